/*
 * Shows a grid of collage frame thumbnails for the category stored in the shared
 * SessionState.currentIndex. The same index chooses the header text from
 * ThumbnailResources.categoryNames and one of 16 thumbnail arrays. The chosen resource ids are
 * boxed into a list for ThumbnailGridAdapter, and taps go to ItemClickHandler with code 5. Back
 * opens the launcher screen and finishes this one.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.ThumbnailGridAdapter;

import callbacks.ItemClickHandler;

import app.collage2.SessionState;
import app.collage2.ThumbnailResources;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

public class CollageSubCatagory extends Activity {
    public GridView gridView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first here, which is allowed because requestWindowFeature only has
        // to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.k7531_8);

        ((AppCompatTextView) findViewById(R.id.textViewHeader))
                .setText(ThumbnailResources.categoryNames[SessionState.currentIndex].toString());
        gridView = findViewById(R.id.loadFrameGrid);
        ArrayList thumbIds = new ArrayList();

        // Stays null when currentIndex is outside 0 to 15, and the loop below would then throw a
        // NullPointerException.
        int[] resourceArray = null;


        // Indices 0 to 15 each map to one fixed array. For example, index 2 selects
        // cakeOnPhotoThumbs.
        if (SessionState.currentIndex == 0)
        {
            resourceArray = ThumbnailResources.birthdayFrameThumbs;
        } else if (SessionState.currentIndex == 1)
        {
            resourceArray = ThumbnailResources.birthdayThumbs;
        }else if (SessionState.currentIndex == 2)
        {
            resourceArray = ThumbnailResources.cakeOnPhotoThumbs;
        }else if (SessionState.currentIndex == 3)
        {
            resourceArray = ThumbnailResources.birthdayCardThumbs;
        }else if (SessionState.currentIndex == 4)
        {
            resourceArray = ThumbnailResources.journeyThumbs;
        }else if (SessionState.currentIndex == 5)
        {
            resourceArray = ThumbnailResources.fashionThumbs;
        }else if (SessionState.currentIndex == 6)
        {
            resourceArray = ThumbnailResources.friendshipThumbs;
        }else if (SessionState.currentIndex == 7)
        {
            resourceArray = ThumbnailResources.funTimesThumbs;
        }else if (SessionState.currentIndex == 8)
        {
            resourceArray = ThumbnailResources.inVogueThumbs;
        }else if (SessionState.currentIndex == 9)
        {
            resourceArray = ThumbnailResources.lifeThumbs;
        }else if (SessionState.currentIndex == 10)
        {
            resourceArray = ThumbnailResources.loveThumbs;
        }else if (SessionState.currentIndex == 11)
        {
            resourceArray = ThumbnailResources.musicThumbs;
        }else if (SessionState.currentIndex == 12)
        {
            resourceArray = ThumbnailResources.petThumbs;
        }else if (SessionState.currentIndex == 13)
        {
            resourceArray = ThumbnailResources.schoolThumbs;
        }else if (SessionState.currentIndex == 14)
        {
            resourceArray = ThumbnailResources.sportsThumbs;
        }else if (SessionState.currentIndex == 15)
        {
            resourceArray = ThumbnailResources.thanksGivingThumbs;
        }

        // Each int resource id is boxed to Integer because the adapter takes a list.
        for (int thumbId : resourceArray) {
            thumbIds.add(Integer.valueOf(thumbId));
        }

        this.gridView.setAdapter(new ThumbnailGridAdapter(this,thumbIds));
        // Code 5 tells the shared click handler which screen the tap came from.
        this.gridView.setOnItemClickListener(new ItemClickHandler(5,this));
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Back explicitly opens the launcher and then calls finish, so this screen leaves the back
        // stack.
        intent.setClass(CollageSubCatagory.this, Activity_Launcher_Main.class);
        startActivity(intent);
        finish();
    }
}
