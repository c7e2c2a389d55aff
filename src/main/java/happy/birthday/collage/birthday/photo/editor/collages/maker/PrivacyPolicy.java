/*
 * Shows a bundled HTML asset in a full-screen WebView with JavaScript enabled and a progress bar
 * during loading, and passes pause and resume on to the WebView. The back key and the action-bar
 * home item both start Activity_Launcher_Main and finish this screen instead of returning through
 * the back stack.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.task.PageLoadClient;

import app.handlers.BackPressClickListener;

public class PrivacyPolicy extends Activity {
    public ImageView backButton;

    public ProgressBar progressBar;

    public WebView webView;


    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public final void onPause() {
        // The WebView is paused before the activity pauses and resumed after the activity resumes,
        // so it is active only while the activity is resumed.
        this.webView.onPause();
        super.onPause();
    }


    public final void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    public final void onBackPressed() {
        // Starts a new home screen instead of going back through the back stack, then finishes
        // this screen.
        Intent intent = new Intent();
        intent.setClass(this, Activity_Launcher_Main.class);
        startActivity(intent);
        finish();
    }


    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ly_activity_privacy_policy);
        this.backButton = findViewById(R.id.imgBackApps);
        this.progressBar = findViewById(R.id.prgLoading);
        this.webView = findViewById(R.id.webView1);
        this.backButton.setOnClickListener(new BackPressClickListener(this));
        // Exceptions thrown while setting up the WebView or starting the first load are caught and
        // ignored.
        try {
            this.webView.setClickable(true);
            this.webView.setFocusableInTouchMode(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            loadPage();
        } catch (Exception e) {

        }

    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadPage() {
        // The progress bar is shown again on every load.
        if (!this.progressBar.isShown()) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        // Overview mode together with a wide viewport scales the page so its width fits the
        // screen.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new PageLoadClient(2,this));
        // The page loads from the app's assets folder, not from the network.
        this.webView.loadUrl("file:///android_asset/videomixer.html");
    }

public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar up button is handled the same as back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
