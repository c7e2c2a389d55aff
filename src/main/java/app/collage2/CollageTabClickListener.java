/*
 * Click handler that switches the collage screen to its font list. It gives the second tab a
 * different background, hides the keyboard, shows the item list while hiding the three option
 * panels, and fills the list with a new CollageItemAdapter over the activity's font paths. It
 * keeps only a reference to the activity and changes that activity's views directly.
 */
package app.collage2;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class CollageTabClickListener implements View.OnClickListener
{
    public final CreateCollageActivity activity;

    public CollageTabClickListener(CreateCollageActivity createCollageActivity)
    {
        this.activity = createCollageActivity;
    }

    @Override
    public void onClick(View v)
    {
        CreateCollageActivity createCollagaActivity = activity;

        // Only the second tab gets color_text2 and the other five are reset to text_font, so
        // exactly one tab stands apart.
        createCollagaActivity.firstTabButton.setBackgroundResource(R.drawable.text_font);
        createCollagaActivity.secondTabButton.setBackgroundResource(R.color.color_text2);
        createCollagaActivity.thirdTabButton.setBackgroundResource(R.drawable.text_font);
        createCollagaActivity.fourthTabButton.setBackgroundResource(R.drawable.text_font);
        createCollagaActivity.fifthTabButton.setBackgroundResource(R.drawable.text_font);
        createCollagaActivity.sixthTabButton.setBackgroundResource(R.drawable.text_font);

        CreateCollageActivity.hideKeyboard(createCollagaActivity, createCollagaActivity.selectionView);

        // Only the list stays visible. The panels use GONE rather than INVISIBLE, so they take no
        // layout space.
        createCollagaActivity.itemRecyclerView.setVisibility(View.VISIBLE);
        createCollagaActivity.secondOptionPanel.setVisibility(View.GONE);
        createCollagaActivity.thirdOptionPanel.setVisibility(View.GONE);
        createCollagaActivity.fourthOptionPanel.setVisibility(View.GONE);

        // A new adapter over fontPaths is built on every click.
        CollageItemAdapter collageItemAdapter = new CollageItemAdapter(createCollagaActivity,
                createCollagaActivity.fontPaths, createCollagaActivity, 3);

        // The adapter is replaced on each click, so the list always reflects the current
        // fontPaths.
        createCollagaActivity.itemRecyclerView.setAdapter(collageItemAdapter);

    }
}
