/*
 * Routes callbacks from the sticker, text-editing and photo-picker components into the wrapped
 * PipActivity, changing that activity's fields directly. Picked photos arrive in onPhotoLoaded,
 * which reads lastRequestCode to decide whether the file replaces the foreground or the blurred,
 * square-cropped background, and then resets the code to -1. Sticker and font panels are hidden,
 * added and removed through fragment transactions on the activity's support fragment manager. Text
 * results are turned into matrices relative to tempMatrix before the canvas is redrawn.
 */
package app.pip;

import app.collage.CollageLayouts;
import app.share.PhotoPickerListener;
import app.sticker.StickerView;
import app.sticker.StickerAddListener;
import app.sticker.StickerFragment;
import app.sticker.StickerListener;
import app.textedit.TextEditFragment;
import app.textedit.TextActionListener;
import app.textedit.TextEditCallbacks;
import app.textedit.TextEditor;
import app.textedit.TextItem;
import app.textedit.TextMatrix;
import app.textedit.TextSelectionListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

import java.util.ArrayList;

public final class PipActivityCallbacks
		implements TextEditCallbacks,
		TextActionListener, PhotoPickerListener,
		StickerListener, StickerAddListener, TextSelectionListener {

	public final PipActivity activity;

	public PipActivityCallbacks(PipActivity activity) {
		this.activity = activity;
	}

	/**
	 * Called to allow the owner activity to add the stickers passed as resource ids.
	 *
	 * @param resIds resource ids of the stickers
	 */
	@Override
	public void addStickers(final int[] resIds) {
		final PipActivity pip = activity;
		// The delete and rotate bitmaps are decoded once and shared by every sticker made in the
		// loop. Each sticker bitmap is decoded from its own resource id, which is also passed to
		// the view.
		Bitmap bmpDelete = BitmapFactory.decodeResource(pip.getResources(), R.drawable.border_sticker_view);
		Bitmap bmpRotate = BitmapFactory.decodeResource(pip.getResources(), R.drawable.btn_transform_normal);
		for (int i = 0; i < resIds.length; i++) {
			StickerView sticker = new StickerView(pip.activity,
					BitmapFactory.decodeResource(pip.getResources(), resIds[i]),
					null, bmpDelete, bmpRotate, resIds[i]);
			sticker.setStickerViewSelectedListener(pip.stickerViewListener);
			if (pip.stickerContainer == null) {
				pip.stickerContainer = pip.findViewById(R.id.sticker_view_container);
			}
			pip.stickerContainer.addView(sticker);
		}
		final FragmentManager fm = pip.mFragments.getSupportFragmentManager();
		// The sticker panel is looked up by tag only when the activity holds no reference, and it
		// is hidden once all stickers are added.
		if (pip.stickerFragment == null) {
			pip.stickerFragment = (StickerFragment) fm.findFragmentByTag("myFragmentTag");
		}
		androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
		transaction.hide(pip.stickerFragment);
		transaction.commitInternal(false);
	}

	/**
	 * Called when the picked photo is ready; 443 loads the foreground, 221 the background.
	 */
	@Override
	public void onPhotoLoaded() {
		final PipActivity pip = activity;
		int scale = CollageLayouts.scaledDimension(1, 600.0F);
		String filePath = pip.pickerHelper.imagePath;
		// Handle foreground image selected
		if (pip.lastRequestCode == 443) {
			// Load the selected image
			Bitmap loadedBitmap = com.bumptech.glide.AppUtils.decodeScaled(filePath, scale);
			// A failed decode resets the request code and returns, leaving the current foreground
			// and the view untouched.
			if (loadedBitmap == null) {
				pip.lastRequestCode = -1;
				return;
			}
			// The old source and the edited copy are both recycled, and the edited copy is set to
			// null, so the view must work from the new source that setupMatrices refits.
			if (pip.sourceBitmap != null) {
				pip.sourceBitmap.recycle();
			}
			pip.sourceBitmap = loadedBitmap;
			if (pip.fgEditedBitmap != null) {
				pip.fgEditedBitmap.recycle();
			}
			pip.fgEditedBitmap = null;
			if (pip.pipView != null) {
				pip.pipView.setupMatrices();
				pip.pipView.invalidate();
			}
			// Resetting the code here also keeps the background branch below from running in the
			// same call.
			pip.lastRequestCode = -1;
		}

		// Handle background image selected
		if (pip.lastRequestCode == 221) {
			Bitmap loadedBitmap = com.bumptech.glide.AppUtils.decodeScaled(filePath, scale / 2);
			if (loadedBitmap != null) {
				// The old background is recycled only once the new one is decoded.
				if (pip.blurredBackground != null) {
					pip.blurredBackground.recycle();
				}
				pip.blurredBackground = loadedBitmap;
				Bitmap newBackground = null;
				// Crop the background to a centred square
				if (pip.blurredBackground.getWidth() > pip.blurredBackground.getHeight()) {
					// For a wide image, a height-by-height square is drawn with the source shifted
					// left by half the extra width. For example, 600x400 gives a 400x400 square
					// drawn at x = -100, which keeps columns 100 to 499.
					Bitmap source = pip.blurredBackground;
					newBackground = Bitmap.createBitmap(pip.blurredBackground.getHeight(),
							pip.blurredBackground.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(newBackground);
					Paint paint = new Paint();
					paint.setFilterBitmap(false);
					canvas.drawBitmap(source, -(source.getWidth() / 2 - pip.blurredBackground.getHeight() / 2), 0, paint);
				} else if (pip.blurredBackground.getWidth() < pip.blurredBackground.getHeight()) {
					// For a tall image, the same centring happens on the y axis: 300x500 gives a
					// 300x300 square drawn at y = -100. A square source leaves newBackground null
					// and is used as it is.
					newBackground = Bitmap.createBitmap(pip.blurredBackground.getWidth(),
							pip.blurredBackground.getWidth(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(newBackground);
					Paint paint = new Paint();
					paint.setFilterBitmap(false);
					canvas.drawBitmap(pip.blurredBackground, 0, -(pip.blurredBackground.getHeight() / 2 - pip.blurredBackground.getWidth() / 2), paint);
				}
				// The uncropped decode is still held in blurredBackground here, so it is recycled
				// only after it has been drawn into the square copy.
				if (newBackground != null) {
					if (pip.blurredBackground != newBackground) {
						if (pip.blurredBackground != null) {
							pip.blurredBackground.recycle();
						}
						pip.blurredBackground = newBackground;
					}
				}
				if (pip.bgEditedBitmap != null) {
					pip.bgEditedBitmap.recycle();
				}
				pip.bgEditedBitmap = null;
				// Dynamic blur radius
				int pixels = pip.blurredBackground.getWidth() * pip.blurredBackground.getWidth();
				final float magicNumber = 400 * 400; // For normalizing bitmap size and image blurriness
				final float magicBlurStrength = 9; // For adjusting blur strength
				float blurRadius = (float) Math.sqrt(pixels / magicNumber) * magicBlurStrength;
				int roundRadius = Math.round(blurRadius);
				if (roundRadius < 2) {
					roundRadius = 2;
				}
				pip.blurredBackground = PipActivity.blurBitmap(pip,
						pip.blurredBackground, roundRadius);
			}
		}
		// This is reached after a foreground load, a background load, a failed background decode
		// or no matching code, so the view is refitted in each of these cases.
		if (pip.pipView != null) {
			pip.pipView.setupMatrices();
			pip.pipView.invalidate();
		}
		pip.lastRequestCode = -1;
	}

	@Override
	public void onCancel() {
		final PipActivity pip = activity;
		// Removes the text editor without storing anything in textData, then redraws the canvas.
		pip.showText = true;
		pip.mainLayout.removeView(pip.textEditor);
		pip.pipView.postInvalidate();
	}

	@Override
	public void showFragment() {
		final PipActivity pip = activity;
		final FragmentManager fm = pip.mFragments.getSupportFragmentManager();
		androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
		transaction.hide(pip.stickerFragment);
		transaction.commitInternal(false);
	}

	@Override
	public void onApply(ArrayList textItems) {
		final PipActivity pip = activity;
		// Each non-null item gets relativeMatrix = inverse(tempMatrix) x item matrix, so
		// concatenating tempMatrix with it gives back the item's own matrix. With no tempMatrix,
		// the items are stored unchanged.
		for (TextItem textItem : (ArrayList<TextItem>) textItems) {
			if (textItem != null) {
				final Matrix matrix = pip.tempMatrix;
				if (matrix != null) {
					TextMatrix offset = new TextMatrix(matrix);
					matrix.invert(offset);
					TextMatrix newMatrix = new TextMatrix(matrix);
					newMatrix.set(textItem.matrix);
					offset.preConcat(newMatrix);
					textItem.relativeMatrix = offset;
				}
			}
		}
		pip.textData = textItems;
		pip.showText = true;
		if (pip.mainLayout == null) {
			pip.mainLayout = pip.findViewById(R.id.layout_pip_main);
		}
		pip.mainLayout.removeView(pip.textEditor);
		pip.pipView.postInvalidate();
	}

	@Override
	public void onTextEdited(TextItem textItem) {
		final PipActivity pip = activity;
		// The editor is updated only if it exists, but the font fragment is removed either way.
		TextEditor editView = pip.textEditor;
		if (editView != null) {
			editView.updateText(textItem);
		}
		final FragmentManager fm = pip.mFragments.getSupportFragmentManager();
		androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
		transaction.remove(pip.fontFragment);
		transaction.commitInternal(false);
	}

	@Override
	public void bringStickerToFront(StickerView sticker) {
		sticker.bringToFront();
		sticker.bringToFront();
	}

	@Override
	public void onSelectionCleared() {
	}

	/**
	 * Open the FontFragment.
	 *
	 * @param textItem the current text item selected
	 */
	@Override
	public void openFontFragment(TextItem textItem) {
		final PipActivity pip = activity;
		// A new fragment is made on each call and receives the selected item in its arguments
		// under text_data. It is added to the text fragment container with the tag FONT_FRAGMENT.
		pip.fontFragment = new TextEditFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("text_data", textItem);
		pip.fontFragment.setArguments(bundle);
		final FragmentManager fm = pip.mFragments.getSupportFragmentManager();
		androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fm);
		transaction.doAddOp(R.id.pip_text_view_fragment_container, pip.fontFragment, "FONT_FRAGMENT", 2);
		transaction.commitInternal(false);
		// The text listener is attached only after the commit; onTextEdited later removes this
		// same fragment.
		pip.fontFragment.textListener = pip.textListener;
	}
}
