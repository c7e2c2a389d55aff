package app.collage2;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;
import f7.TextBackgroundColors;

/**
 * Listener che mostra il pannello con l'elenco degli elementi.
 */
public final class PanelSwitchListener implements View.OnClickListener {
    public final CreateCollageActivity activity;
    public PanelSwitchListener(CreateCollageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Reimposta sfondi pulsanti
        activity.firstTextButton.setBackgroundResource(R.drawable.text_font);
        activity.secondTextButton.setBackgroundResource(R.drawable.text_font);
        activity.thirdTextButton.setBackgroundResource(R.drawable.text_font);
        activity.listPanelButton.setBackgroundResource(R.color.color_text2);
        activity.alignButton.setBackgroundResource(R.drawable.text_font);
        activity.lastTextButton.setBackgroundResource(R.drawable.text_font);

        CreateCollageActivity.hideKeyboard(activity, activity.textInput);
        // Both editing panels leave the layout so the list takes their place.
        activity.primaryPanel.setVisibility(View.GONE);
        activity.secondaryPanel.setVisibility(View.GONE);
        activity.itemRecyclerView.setVisibility(View.VISIBLE);
        activity.recyclerContainer.setVisibility(View.VISIBLE);

        // A new adapter over TextBackgroundColors.items is built on every click, so the list starts
        // fresh each time the panel opens.
        CollageItemAdapter adapter = new CollageItemAdapter(activity, TextBackgroundColors.items, activity, 1);
        activity.itemRecyclerView.setAdapter(adapter);
    }
}
