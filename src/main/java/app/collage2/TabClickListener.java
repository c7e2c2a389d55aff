/*
 * Click handler that marks the third tab as selected and shows the list panel with a freshly built
 * CollageItemAdapter. It keeps only the activity reference and reaches into that activity's public
 * tab buttons and panels, so those fields must be set before the first click.
 */
package app.collage2;

import android.view.View;

import data.TextColors;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

/**
 * Switches the editor to the third tab and fills listPanel with TextColors.items.
 */
public final class TabClickListener implements View.OnClickListener {

    public final CreateCollageActivity activity;

    public TabClickListener(CreateCollageActivity createCollageActivity) {
        this.activity = createCollageActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateCollageActivity createCollageActivity = this.activity;
        // Only the third button gets the color_text2 background and the other five are reset to
        // text_font, so whichever tab was highlighted before loses its highlight.
        createCollageActivity.firstTabButton.setBackgroundResource(R.drawable.text_font);
        createCollageActivity.secondTabButton.setBackgroundResource(R.drawable.text_font);
        createCollageActivity.thirdTabButton.setBackgroundResource(R.color.color_text2);
        createCollageActivity.fourthTabButton.setBackgroundResource(R.drawable.text_font);
        createCollageActivity.fifthTabButton.setBackgroundResource(R.drawable.text_font);
        createCollageActivity.sixthTabButton.setBackgroundResource(R.drawable.text_font);
        CreateCollageActivity.hideKeyboard(createCollageActivity, createCollageActivity.tabContainer);
        createCollageActivity.firstPanel.setVisibility(View.GONE);
        createCollageActivity.listPanel.setVisibility(View.VISIBLE);
        createCollageActivity.thirdPanel.setVisibility(View.GONE);
        createCollageActivity.fourthPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the list's previous one. The activity
        // is passed both as context and as the third argument.
        CollageItemAdapter arrayAdapter = new CollageItemAdapter(createCollageActivity, TextColors.items, createCollageActivity, 0);
        createCollageActivity.listPanel.setAdapter(arrayAdapter);
    }
}
