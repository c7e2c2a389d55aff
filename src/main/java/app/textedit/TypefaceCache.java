/*
 * Caches Typefaces by asset path, so each font is loaded from assets only on the first request for
 * that path.
 */
package app.textedit;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public abstract class TypefaceCache {
	
	public static final Hashtable cache = new Hashtable();

	public static Typeface getTypeface(Context c, String assetPath) {
		// The lookup and insert happen under one lock, so two threads cannot both create and store
		// a typeface for the same path.
		synchronized (cache) {
			// A null or empty path returns null without touching the assets.
			if (assetPath == null
					|| assetPath.length() == 0
					|| assetPath.compareTo("") == 0) {
				return null;
			}
			if (!cache.containsKey(assetPath)) {
				AssetManager assetManager = c.getAssets();
				Typeface t = Typeface.createFromAsset(assetManager, assetPath);
				cache.put(assetPath, t);
			}
			return (Typeface) cache.get(assetPath);
		}
	}

}
