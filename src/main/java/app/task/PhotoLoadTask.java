/*
 * Runs one of two background jobs on an AsyncTask, chosen by the constructor. With an AdLoader it
 * waits briefly for an ad response, builds a request query from the loader's config, lets that
 * response rewrite the query, and loads the resulting URL into the loader's WebView. With a
 * CreateCollageActivity it decodes a picked photo, builds the outline of the selected slot from
 * the active template family, and adds the photo to the collage view on the UI thread while a
 * progress dialog is shown. The mode field routes all three callbacks, and each callback casts
 * target to the type that matches its mode.
 */
package app.task;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.i9;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ts;

import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import request.AdRequestConfig;

import app.collage2.AltCollageApplication;
import app.collage2.BcardTemplatesA;
import app.collage2.BcardTemplatesB;
import app.collage2.CardLayouts;
import app.collage2.CollageApp;
import app.collage2.CollageApp2;
import app.collage2.CollageApplication;
import app.collage2.CollageItem;
import app.collage2.CollageLayouts;
import app.collage2.CollageImage;
import app.collage2.CollageTemplateA;
import app.collage2.CollageTemplateB;
import app.collage2.CollageTemplatesAltApp;
import app.collage2.CollageTemplatesApp;
import app.collage2.LayoutGrid;
import app.collage2.LayoutRing;
import app.collage2.LayoutRow;
import app.collage2.SessionState;
import app.collage2.ShowcaseTemplates;

/**
 * Raw AsyncTask, so params, the result and the callbacks' argument are all Object and are cast by
 * hand in each mode branch.
 */
public final class PhotoLoadTask extends AsyncTask {

    /**
     * 0 for the ad job and 1 for the collage job. Each switch treats any value other than 1 as the
     * ad job.
     */
    public final int mode;
    /**
     * The AdLoader or CreateCollageActivity given to the constructor; its type must match mode, or
     * the casts below throw ClassCastException.
     */
    public final Object target;

    /**
     * Collage job: execute must be called with a String array whose first element is the image
     * path.
     */
    public PhotoLoadTask(CreateCollageActivity activity) {
        this.mode = 1;
        this.target = activity;
    }

    /**
     * Ad job: params are ignored.
     */
    public PhotoLoadTask(AdLoader adLoader) {
        this.mode = 0;
        this.target = adLoader;
    }

    /**
     * Runs off the main thread. The ad branch returns the URL string, and the collage branch
     * returns null after posting its view changes to the UI thread.
     */
    @Override
    public final Object doInBackground(final Object[] params) {
        switch (this.mode) {
            default: {
                try {
                    AdLoader adLoader = (AdLoader) this.target;
                    // Blocks for at most one second. On interruption, failure or timeout,
                    // adResponse keeps whatever value it already had, which may be null, and the
                    // query is still built.
                    adLoader.adResponse = (h9) adLoader.adResponseFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException cause) {
                    ts.h("", cause);
                }

                AdLoader adLoader = (AdLoader) this.target;
                Uri.Builder uriBuilder = new Uri.Builder();
                // The encoded path comes from tf.d.k(). Only the query part of the built Uri ends
                // up in the returned string.
                uriBuilder.scheme("https://").appendEncodedPath((String) tf.d.k());
                AdRequestConfig adRequestConfig = adLoader.requestConfig;
                uriBuilder.appendQueryParameter("query", (String) adRequestConfig.query);
                uriBuilder.appendQueryParameter("pubId", (String) adRequestConfig.pubId);
                uriBuilder.appendQueryParameter("mappver", (String) adRequestConfig.mappver);
                Map extras = (Map) adRequestConfig.extras;
                // Each extras entry becomes one more query parameter after query, pubId and
                // mappver, in the map's own iteration order.
                for (String key : (Set<String>) extras.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri requestUri = uriBuilder.build();
                h9 adResponse = adLoader.adResponse;
                if (adResponse != null) {
                    try {
                        Context context = adLoader.context;
                        // When a response is present, the query is replaced by whatever h9.c
                        // returns. If i9 is thrown, the plain query built above is kept.
                        requestUri = h9.c(requestUri, adResponse.b.h(context));
                    } catch (i9 error) {
                        ts.h("Unable to process ad data", error);
                    }
                }

                String baseUrl = adLoader.buildBaseUrl();
                String encodedQuery = requestUri.getEncodedQuery();
                StringBuilder sb = new StringBuilder();
                sb.append(baseUrl);
                sb.append("#");
                sb.append(encodedQuery);
                // The encoded query becomes the fragment of the base URL. For example, base "B"
                // with query=a and pubId=b gives "B#query=a&pubId=b&mappver=..." plus any extras.
                return sb.toString();
            }

            case 1: {
                CreateCollageActivity activity = (CreateCollageActivity) this.target;
                String targetImage = ((String[]) params)[0];

                float[][] coordinates = null;
                float[][][] polygonalCoordinates = null;

                // Each template family supplies per-slot points and per-slot polygons for the same
                // layoutIndex. Values outside 0 to 15 fall through to family 0.
                switch (SessionState.currentIndex) {

                    default:
                    case 0:
                        coordinates = activity.collageView.showcaseTemplates.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = ShowcaseTemplates.getShape(activity.collageView.layoutIndex);
                        break;
                    case 1:
                        coordinates = activity.collageView.layoutGrid.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = LayoutGrid.getShapeCoordinates(activity.collageView.layoutIndex);
                        break;
                    case 2:
                        coordinates = activity.collageView.layoutRow.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = LayoutRow.getShapeCoordinates(activity.collageView.layoutIndex);
                        break;
                    case 3:
                        coordinates = activity.collageView.collageApp.getCardSize(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageApp.getCardBounds(activity.collageView.layoutIndex);
                        break;
                    case 4:
                        coordinates = activity.collageView.collageTemplateA.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageTemplateA.getPolygons(activity.collageView.layoutIndex);
                        break;
                    case 5:
                        coordinates = activity.collageView.layoutRing.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = LayoutRing.getShapeCoordinates(activity.collageView.layoutIndex);
                        break;
                    case 6:
                        coordinates = activity.collageView.collageTemplatesAltApp.getAnchors(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageTemplatesAltApp.getShapes(activity.collageView.layoutIndex);
                        break;
                    case 7:
                        coordinates = activity.collageView.altCollageApplication.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = AltCollageApplication.getPolygons(activity.collageView.layoutIndex);
                        break;
                    case 8:
                        coordinates = activity.collageView.bcardTemplatesA.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = BcardTemplatesA.getShape(activity.collageView.layoutIndex);
                        break;
                    case 9:
                        coordinates = activity.collageView.collageApp2.getAnchorPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageApp2.getOutlines(activity.collageView.layoutIndex);
                        break;
                    case 10:
                        coordinates = activity.collageView.collageTemplatesApp.getAnchors(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageTemplatesApp.getShapes(activity.collageView.layoutIndex);
                        break;
                    case 11:
                        coordinates = activity.collageView.collageApplication.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageApplication.getPolygons(activity.collageView.layoutIndex);
                        break;
                    case 12:
                        coordinates = activity.collageView.cardLayouts.getSlotCenters(activity.collageView.layoutIndex);
                        polygonalCoordinates = CardLayouts.getShapes(activity.collageView.layoutIndex);
                        break;
                    case 13:
                        coordinates = activity.collageView.collageLayouts.getSlotCenters(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageLayouts.getShapes(activity.collageView.layoutIndex);
                        break;
                    case 14:
                        coordinates = activity.collageView.bcardTemplatesB.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = BcardTemplatesB.getShape(activity.collageView.layoutIndex);
                        break;
                    case 15:
                        coordinates = activity.collageView.collageTemplateB.getPoints(activity.collageView.layoutIndex);
                        polygonalCoordinates = CollageTemplateB.getPolygons(activity.collageView.layoutIndex);
                        break;

                }

                int halfSize = 0;

                // selectedIndex is 1-based and must be at least 1 and no larger than the slot
                // count. The same offset is used for the shapes and the stickers below.
                float[] slotPoint = coordinates[activity.selectedIndex - 1];

                // With halfSize at 0 the rectangle collapses to the slot's point. For example, (120,
                // 80) gives RectF(120, 80, 120, 80).
                RectF slotRect = new RectF(slotPoint[0] - halfSize, slotPoint[1] - halfSize, slotPoint[0] + halfSize, slotPoint[1] + halfSize);

                Point screenSize = activity.displaySize;

                // Decoded to fit the current display width and height, not the slot size.
                Bitmap targetBitmap = com.bumptech.glide.AppUtils.decodeToFit(activity, screenSize.x, screenSize.y, targetImage);

                RectF imgBound = activity.getImageBounds(activity.displaySize, slotRect);

                // Polygon for the chosen slot, using the same zero-based offset as slotPoint, so
                // both arrays must list slots in the same order.
                float[][] currentShapeCoordinates = polygonalCoordinates[activity.selectedIndex - 1];

                final Path slotPath = new Path();
                int j = 0;
                boolean isFirstCoordinate = true;
                // The first vertex starts the path with moveTo and each later vertex adds a
                // lineTo. The path is not closed explicitly, and an empty polygon leaves the path
                // empty.
                while (true) {

                    if (j >= currentShapeCoordinates.length) {
                        break;

                    }
                    if (isFirstCoordinate) {
                        isFirstCoordinate = false;

                        float[] coordinate = currentShapeCoordinates[j];
                        float startX = coordinate[0] * activity.scaleX;


                        RectF imageBoundary = activity.collageView.imageBounds;

                        // Each vertex is scaled from template units into view pixels and then
                        // offset by the top-left corner of the view's image area. For example,
                        // (10, 20) with scale 2 and bounds left 5, top 7 gives (25, 47).
                        slotPath.moveTo(startX + imageBoundary.left, (coordinate[1] * activity.scaleY) + imageBoundary.top);

                    } else {

                        float[] coords = currentShapeCoordinates[j];
                        float x = coords[0] * activity.scaleX;
                        RectF imageBoundary = activity.collageView.imageBounds;
                        float toX = x + imageBoundary.left;

                        float toY = (coords[1] * activity.scaleY) + imageBoundary.top;

                        slotPath.lineTo(toX, toY);

                    }

                    j += 1;
                }

                // The new item starts unlocked and without a border, and it records its source
                // path.
                final CollageItem collageItem = new CollageItem(targetBitmap, activity.getResources());

                collageItem.locked = false;
                collageItem.inputPath = targetImage;
                collageItem.bordered = false;

                // The view's items, stickers and count change on the UI thread, never while it draws.
                activity.runOnUiThread(() -> {
                    // The item is added before updateItem is called with the slot bounds and
                    // outline.
                    activity.collageView.addItem(collageItem);
                    activity.collageView.updateItem(activity.getBaseContext(), imgBound, slotPath);
                    ((CollageImage) activity.collageView.stickers.get(activity.selectedIndex - 1)).selected = true;
                    // Post-increment: when itemCounter is 3, clpos becomes 3 and the counter
                    // becomes 4.
                    activity.collageView.clpos = activity.itemCounter++;
                });
                // The runnable was posted to the main thread's queue before this result is
                // delivered, so it runs before onPostExecute.
                return null;
            }

        }
    }

    /**
     * Runs on the main thread with doInBackground's return value.
     */
    @Override
    public final void onPostExecute(final Object o) {
        switch (this.mode) {
            default: {
                final AdLoader adLoader = (AdLoader) this.target;
                String url = (String) o;
                // Skips loading when there is no WebView or no URL.
                if (adLoader.webView != null && url != null) {
                    adLoader.webView.loadUrl(url);
                }
                return;
            }

            case 1: {
                CreateCollageActivity activity = (CreateCollageActivity) this.target;

                // Relies on onPreExecute having created this dialog for the same task run.
                activity.progressDialog.dismiss();
                // Redraws the view so that it shows the item added in the posted runnable.
                activity.collageView.invalidate();

            }
        }
    }

    /**
     * Runs on the main thread before doInBackground starts.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            default: {
                super.onPreExecute();
                return;
            }

            case 1: {
                CreateCollageActivity activity = (CreateCollageActivity) this.target;
                // The dialog is stored on the activity so that onPostExecute can dismiss it later.
                activity.progressDialog = new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
                activity.progressDialog.setTitle("Please Wait");
                activity.progressDialog.setMessage("Loading Picture...");
                activity.progressDialog.setIndeterminate(false);
                // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.show();
            }

        }
    }
}
