/*
 * Lists the birthday wishes for one category, read from a bundled SQLite table, with a banner ad
 * underneath when the network is available. onCreate sets the window flags, builds the banner
 * inside a try that swallows errors, then reads the intent extras. It runs the query and keeps one
 * column per row, chosen by the category number, then feeds the strings to the list. The banner
 * follows the activity lifecycle through pause, resume and destroy. The database stays open from
 * onCreate until onDestroy.
 */
package happy.birthday.collage.birthday.photo.editor.collages.maker.status.free;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import admanager.ManagerAdRequest;
import admanager.ManagerBannerView;
import admanager.ManagerRequestBuilder;

import ads.BannerSize;

import callbacks.ItemClickHandler;
import callbacks.TaskRunnable;

import client.ClientSettings;

import app.handlers.BaseApplication;
import app.handlers.InterstitialAdLoader;
import app.share.MultiListAdapter;
import app.status.BirthdayWishesDbHelper;

import com.bumptech.glide.SharedBase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.os;

import o3.PublisherPrivacyPersonalizationState;
import o3.RequestConfiguration;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;
import java.util.List;

public class BirthdayStatusList extends Activity {
    public SQLiteDatabase database;
    public Cursor cursor;
    /**
     * Holds one string per table row, taken from the column picked by category. wishTextList is a
     * copy of it used to build wishArray.
     */
    public ArrayList wishTexts;
    public ArrayList wishTextList;
    public String[] wishArray;
    public Intent intent;
    public ImageView headerImage;
    public ImageView footerImage;
    public ImageView iconImage;
    public TextView titleView;
    public String title;
    /**
     * Comes from the "gotostatus" extra, defaulting to 0, and selects which table column is read.
     */
    public int category;
    public ListView listView;
    public Boolean textFlag = false;
    /*admob*/
    public ManagerBannerView adView;
    public FrameLayout adContainer;
    public String ad_unit_id;
    /*admob*/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birthdaystatuslist);

        // Any exception during ad setup is swallowed, so the wish list below is still built when
        // the ad fails.
        try {
            if (BaseApplication.isNetworkAvailable(getApplicationContext())) {

                // InterstitialAdLoader is passed as the SDK initialization listener.
                MobileAds.initialize(BirthdayStatusList.this,new InterstitialAdLoader(BirthdayStatusList.this, 4));

                List<String> testDeviceIds = new ArrayList<String>();
                // Applies a request configuration with an empty test-device list before any banner
                // is requested.
                RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds, PublisherPrivacyPersonalizationState.DEFAULT);
                MobileAds.setRequestConfiguration(configuration);

                adContainer = findViewById(R.id.ad_view_container);

                final Display defaultDisplay = getWindowManager().getDefaultDisplay();
                final DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float density = outMetrics.density;
                // The container usually has no width yet during onCreate, so 0 falls back to the
                // screen width. For example, 1080 px at density 2.75 gives a 392 dp banner.
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0.0f) adWidthPixels = outMetrics.widthPixels;
                loadBanner(BannerSize.forWidth(this, (int) (adWidthPixels / density)));
            } else {
                // When offline, the container height is set to 0 so no empty ad space is reserved.
                // No banner is created in this case, so adView stays null.
                adContainer = findViewById(R.id.ad_view_container);
                ViewGroup.LayoutParams params = adContainer.getLayoutParams();
                params.height=0;
            }
        }catch(Exception e) {}

        listView =  findViewById(R.id.list_second);

        TextView txtAppName = findViewById(R.id.txt_appname);
        intent = getIntent();
        textFlag = intent.getBooleanExtra("text_1", false);

        category = intent.getIntExtra("gotostatus", 0);
        String name = intent.getStringExtra("category_status");
        txtAppName.setText(name);
        database = new BirthdayWishesDbHelper(this).openDatabase();


        wishTexts = new ArrayList();
        // Reads every row. Each row contributes one entry to the list.
        cursor = database.rawQuery(" SELECT * FROM brithdaywishesfree", null);
        String wishText;
        // An empty table makes isAfterLast true at once, so the list ends up empty.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            // Category n reads column n + 1, so 0 through 12 map to columns 1 through 13. For
            // example, category 5 reads column 6. Any other value, such as 13 or -1, falls back to
            // column 1.
            switch (category) {
                case 0:
                    wishText = cursor.getString(1);
                    break;

                case 1:
                    wishText = cursor.getString(2);
                    break;
                case 2:
                    wishText = cursor.getString(3);

                    break;
                case 3:
                    wishText = cursor.getString(4);
                    break;
                case 4:
                    wishText = cursor.getString(5);

                    break;
                case 5:
                    wishText = cursor.getString(6);
                    break;
                case 6:
                    wishText = cursor.getString(7);
                    break;
                case 7:
                    wishText = cursor.getString(8);
                    break;
                case 8:
                    wishText = cursor.getString(9);

                    break;
                case 9:
                    wishText = cursor.getString(10);
                    break;

                case 10:
                    wishText = cursor.getString(11);
                    break;
                case 11:
                    wishText = cursor.getString(12);
                    break;
                case 12:
                    wishText = cursor.getString(13);
                    break;
                default:
                    wishText = cursor.getString(1);
            }
            wishTexts.add(wishText);
        }
        cursor.close();
        wishTextList = new ArrayList();
        wishTextList.addAll(wishTexts);
        // A correctly sized array lets toArray fill it in place rather than allocate a new one.
        wishArray= new String [wishTextList.size()];
        wishArray =(String[]) wishTextList.toArray(wishArray);

        // Adapter mode 3 renders text rows, and click handler code 4 receives this activity.
        ListAdapter namesAdapter = new MultiListAdapter(BirthdayStatusList.this, BirthdayStatusList.this,wishArray,3 );
        listView.setAdapter(namesAdapter);
        listView.setOnItemClickListener(new ItemClickHandler(4, this));
    }

    @Override
    public final void onBackPressed() {
        // Back returns to the category grid and finishes this list.
        Intent intent = new Intent(this, BirthdayStatusCategoeris.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        // adView is null when the device was offline or ad setup failed, so each lifecycle call
        // checks it first.
        if (adView != null)
            adView.destroy();
        // The database opened in onCreate is closed here, not after the query, because it lives as
        // long as the activity.
        if (database != null)
            database.close();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed only after super.onResume.
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * Builds a banner view and replaces anything already in the container with it. It then applies
     * the size and builds a request. The load runs on a background executor when both SDK flags
     * are set; otherwise it runs directly on the calling thread. It must be called on the main
     * thread.
     */
    public final void loadBanner(BannerSize adSize) {
        adView = new ManagerBannerView(this);

        adView.setAdUnitId(getResources().getString(R.string.admob_Banner));

        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSizes(adSize);
        ManagerAdRequest adRequest = new ManagerAdRequest(new ManagerRequestBuilder());
        ManagerBannerView view = adView;
        SharedBase.checkMainThread("#008 Must be called on the main UI thread.");
        ef.a(view.getContext());
        // Hand the load to a background executor when the SDK flags ask for it
        if ((Boolean) dg.f.k()) {
            af flag = ef.x9;
            if ((Boolean) ClientSettings.instance.flags.a(flag)) {
                os.b.execute(new TaskRunnable(view, adRequest, 16));
                return;
            }
        }
        // This is the direct load path, used when either flag is off.
        view.loader.loadAd(adRequest.requestData);
    }
}
