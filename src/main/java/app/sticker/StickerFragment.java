/*
 * Builds the sticker panel: a category list whose row taps rebuild a strip of 64 dp pictures from
 * the stickers table, and a header that shows the sticker count. Taps on a picture and on the
 * close button both reach onClick, which tells listener. setStickerCount may run before the view
 * exists, because the count is stored and shown once onCreateView finds the header.
 */
package app.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.share.MultiListAdapter;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * The sticker panel: the categories (MultiListAdapter type 1) and the pictures of the chosen
 * one; a tap on a picture hands it to listener, the close button dismisses the panel.
 */
public class StickerFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /** The pictures of each category, in MultiListAdapter's order (Birthday, Emoji, Love). */
    public static final int[][] stickers = {
            {R.drawable.birthdaysticker18, R.drawable.birthdaysticker1, R.drawable.birthdaysticker2},
            {R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3},
            {R.drawable.love7, R.drawable.love1, R.drawable.love2}};
    /**
     * Must be set before the user taps a picture or the close button, since onClick and
     * dismissPanel call it without a null check.
     */
    public StickerPickListener listener;
    public int stickerCount;
    public LinearLayout pictures;
    public TextView header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        ListView categories = view.findViewById(R.id.sticker_category_list);
        // Row positions must line up with the rows of stickers, because onItemClick passes the
        // position straight to showCategory as an array index.
        categories.setAdapter(new MultiListAdapter(getActivity()));
        categories.setOnItemClickListener(this);
        pictures = view.findViewById(R.id.sticker_picture_list);
        header = view.findViewById(R.id.sticker_header);
        view.findViewById(R.id.button_sticker_close).setOnClickListener(this);
        // Opens on the first category, then shows any count stored before the header existed.
        showCategory(0);
        setStickerCount(stickerCount);
        return view;
    }

    public void showCategory(int category) {
        pictures.removeAllViews();
        // 64 dp in pixels, truncated. At density 2.75 that is 176 px square.
        int size = (int) (64 * pictures.getResources().getDisplayMetrics().density);
        for (int id : stickers[category]) {
            ImageView picture = new ImageView(pictures.getContext());
            picture.setImageResource(id);
            // The resource id rides on the tag, so onClick can hand it back without a separate
            // map.
            picture.setTag(id);
            picture.setOnClickListener(this);
            pictures.addView(picture, new LinearLayout.LayoutParams(size, size));
        }
    }

    /** How many stickers the picture holds already. */
    public void setStickerCount(int count) {
        stickerCount = count;
        if (header != null) {
            header.setText(header.getResources().getString(R.string.sticker_count, count));
        }
    }

    public void dismissPanel() {
        listener.onStickerPickerClosed();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        showCategory(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_sticker_close) {
            dismissPanel();
        } else {
            listener.onStickersPicked(new int[]{(Integer) view.getTag()});
        }
    }
}
