package happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.handlers.BaseApplication;
import app.share.MultiListAdapter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.Activity_Launcher_Main;
import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Grid of the pictures the app saved in the collage folder, newest first. The camera's scratch
 * pic.jpg and the temp folder are left out. The list is read again on every resume, so a picture
 * deleted in the preview is gone on return.
 */
public class MyPhotos extends Activity {
    public MultiListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_photos);
        adapter = new MultiListAdapter(this, this);
        ((GridView) findViewById(R.id.grid_my_photos)).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList paths = (ArrayList) adapter.data;
        paths.clear();
        File[] files = BaseApplication.collageDirectory.listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && !name.equals("pic.jpg") && (name.endsWith(".jpg") || name.endsWith(".png"))) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Back opens the main screen, which was finished when this screen opened. */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Activity_Launcher_Main.class));
        finish();
    }
}
