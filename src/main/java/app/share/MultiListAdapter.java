/*
 * Backs several lists and grids with one BaseAdapter, chosen by viewType at construction: 0 shows
 * images from path strings for MyPhotos, 1 sticker categories, 2 status category images, and any
 * other value status texts for BirthdayStatusList. The three untyped fields change meaning with
 * viewType, so getCount, getView and the click listeners cast them to what the matching
 * constructor stored. Listeners on type 0 and status rows receive this adapter and the row
 * position.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.handlers.BaseApplication;
import app.status.CopyStatusClickListener;
import app.status.SetStatusClickListener;
import app.status.ShareStatusClickListener;

import app.stickers.ListItemViewHolder;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.MyPhotos;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusCategoeris;
import happy.birthday.collage.birthday.photo.editor.collages.maker.status.free.BirthdayStatusList;

import java.util.ArrayList;

public final class MultiListAdapter extends BaseAdapter {
    // 0: photo grid, 1: sticker categories, 2: status categories, other: status list
    public final int viewType;
    /**
     * Type 0: the MyPhotos activity; type 1: category names indexed like data; other types: the
     * activity that getView casts to.
     */
    final public Object host;
    /**
     * Type 0: a LayoutInflater; other types: a Context, which type 1 also casts to Activity to get
     * its inflater.
     */
    final public Object inflater;
    /**
     * Type 0: an ArrayList of image path strings that starts empty, so getCount is 0 until entries
     * are added to that same list; types 1 and 2: drawable ids; status list: a String array.
     */
    final public Object data;

    @Override
    public final int getCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList)this.data).size();
            case 1:
                return ((int[])this.data).length;
            case 2:
                return ((int[])this.data).length;
            default: {
                return ((String[])this.data).length;
            }
        }
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        switch (this.viewType) {
            case 0:
                return position;
            case 1:
                return 0;
            case 2:
                return position;
            default: {
                return position;
            }
        }
    }

    /**
     * Only type 1 reuses convertView, through a ListItemViewHolder kept in the view's tag.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        switch (this.viewType) {
            case 0: {
                // Type 0 inflates a fresh row on every call and ignores convertView.
                view = ((LayoutInflater)this.inflater).inflate(R.layout.grid_item2, viewGroup, false);
                ImageView imageView = view.findViewById(R.id.img_id);
                imageView.setOnClickListener(new OpenImageClickListener(this, position));
                MyPhotos activity = (MyPhotos) this.host;
                // A null host fails here before any Glide request is made.
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
                String uri = (String) ((ArrayList)this.data).get(position);

                Context context = requestManager.context;
                Glide glide = requestManager.glide;
                // The request is built by hand from the manager's Glide instance and context and
                // loads the path string as a Drawable into the image view.
                new RequestBuilder(glide, requestManager, Drawable.class, context)
                        .load(uri)
                        .into(imageView);
                break;
            }
            case 1: {
                ListItemViewHolder holder;
                // A row view is inflated only when none is recycled, and its holder goes into the
                // tag so the else branch can read it back.
                if (view == null) {
                    LayoutInflater inflater = ((Activity) this.inflater).getLayoutInflater();
                    view = inflater.inflate(R.layout.sticker_nav_list_item, viewGroup, false);
                    holder = new ListItemViewHolder();
                    view.setTag(holder);
                    holder.textView = view.findViewById(R.id.nav_list_text);
                    holder.imageView = view.findViewById(R.id.nav_list_image);
                } else {
                    holder = (ListItemViewHolder) view.getTag();
                }
                // Names come from host and drawables from data at the same index; with the second
                // constructor both hold three entries.
                holder.textView.setText(((String[])this.host)[position]);
                Context context = (Context) this.inflater;
                Resources resource = context.getResources();
                Drawable image = resource.getDrawable(((int[])this.data)[position]);
                holder.imageView.setImageDrawable(image);
                break;
            }
            case 2: {
                view = ((BirthdayStatusCategoeris) this.host).getLayoutInflater().inflate(R.layout.birthdaystatuscatory_item, viewGroup, false);
                ((ImageView) view.findViewById(R.id.img_adp_cat_name)).setImageResource(
                        ((int[])this.data)[position]
                );
                break;
            }
            default: {
                // The views found here are written to fields on the host, so afterwards they point
                // at the last row built; the listeners capture position instead.
                view = ((BirthdayStatusList) this.host).getLayoutInflater().inflate(R.layout.adepter_listview, viewGroup, false);

                ((BirthdayStatusList) this.host).titleView = view.findViewById(R.id.txt_status);
                ((BirthdayStatusList) this.host).titleView.setText(((String[])this.data)[position]);

                ((BirthdayStatusList) this.host).headerImage = view.findViewById(R.id.img_copy123);
                ((BirthdayStatusList) this.host).headerImage.setOnClickListener(new CopyStatusClickListener(this, position));
                ((BirthdayStatusList) this.host).footerImage = view.findViewById(R.id.img_share456);
                ((BirthdayStatusList) this.host).iconImage = view.findViewById(R.id.img_direct);
                // The direct icon is hidden unless a wish is being picked, but its click listener is
                // still attached.
                if (BaseApplication.pickingWish == false) {
                    ((BirthdayStatusList) this.host).iconImage.setVisibility(View.GONE);
                }
                ((BirthdayStatusList) this.host).iconImage.setOnClickListener(new SetStatusClickListener(this, position));
                ((BirthdayStatusList) this.host).footerImage.setOnClickListener(
                    new ShareStatusClickListener(this, position)
                );
            }
        }

        return view;
    }

    public MultiListAdapter(MyPhotos myPhotos, Context context) {
        super();
        this.viewType = 0;
        this.host = myPhotos;
        this.data = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Type 1 with three fixed categories; the FragmentActivity serves as both Context and Activity
     * in getView.
     */
    public MultiListAdapter(FragmentActivity context) {
        super();
        this.viewType = 1;
        this.data = new int[]{
                R.drawable.birthdaysticker18, R.drawable.emoji_1,
                R.drawable.love7
        };
        this.host = new String[]{
            "Birthday", "Emoji",
            "Love"
        };
        this.inflater = context;
    }

    /**
     * The caller must match data to viewType: an int array of drawable ids for 2, a String array
     * for any other value except 0 and 1, with host the activity getView casts to.
     */
    public MultiListAdapter(Activity activity, Context context, Object data, int viewType) {
        super();
        this.viewType = viewType;
        this.host = activity;
        this.inflater = context;
        this.data = data;
    }
}
