package app.share;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.photocreation.LargeImageActivity;

public final class ShareClickListener implements View.OnClickListener {

    final public LargeImageActivity activity;

    public ShareClickListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent share = new android.content.Intent();
            java.io.File imageFile = new java.io.File(activity.imagePath);
            share.setAction(Intent.ACTION_SEND);
            android.net.Uri uri = LargeImageActivity.getImageUri(activity.getApplicationContext(), imageFile);

            share.setType("image/*");
            Resources res = activity.getResources();
            share.putExtra(Intent.EXTRA_TEXT, " Created By : " + res.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, uri);

            Intent shareCopy = new Intent(share);
            shareCopy.putExtra(Intent.EXTRA_INITIAL_INTENTS, "Share image using");
            // The send intent is started directly, not wrapped in a chooser.
            activity.startActivity(shareCopy);
        } catch (Exception e) {
            // Any failure, including no app able to handle the send, is only logged;
            // String.valueOf turns a null message into the text null.
            android.util.Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }
}
