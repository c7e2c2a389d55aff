/*
 * Finishes text entry in the collage editor. An empty field is refused with a toast. Otherwise the
 * listener ends editing, releases focus and the keyboard, and resets the five font buttons and the
 * color button. It then renders the text field into a bitmap and adds that bitmap as a locked
 * collage item, closing the text dialog only after the view has been refreshed.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;
import happy.birthday.collage.birthday.photo.editor.collages.maker.stylish.photocollage.lib.CreateCollageActivity;

public final class TextDoneListener implements View.OnClickListener {
   public final CreateCollageActivity activity;


   public TextDoneListener(CreateCollageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Only an empty string is refused; text made only of spaces passes.
      if(this.activity.textInput.getText().toString().length() == 0) {
         Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         this.activity.textInput.setFocusableInTouchMode(false);
         this.activity.textInput.setFocusable(false);
         this.activity.textInput.clearFocus();
         CreateCollageActivity.hideKeyboard(this.activity, this.activity.textInput);
         this.activity.fontButton1.setBackgroundResource(R.drawable.text_font);
         this.activity.fontButton2.setBackgroundResource(R.drawable.text_font);
         this.activity.fontButton3.setBackgroundResource(R.drawable.text_font);
         this.activity.fontButton4.setBackgroundResource(R.drawable.text_font);
         this.activity.fontButton5.setBackgroundResource(R.drawable.text_font);
         this.activity.colorButton.setBackgroundResource(R.color.color_text2);
         this.activity.collageView.textEditing = false;
         Bitmap bitmap;
         Canvas canvas;
         // render the text field into a bitmap so it can be added as a collage item
         if(this.activity.textInput.getMeasuredHeight() <= 0) {
            this.activity.textInput.measure(-2, -2);
            bitmap = Bitmap.createBitmap(this.activity.textInput.getMeasuredWidth(), this.activity.textInput.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            View input = this.activity.textInput;
            input.layout(0, 0, input.getMeasuredWidth(), this.activity.textInput.getMeasuredHeight());
         } else {
            bitmap = Bitmap.createBitmap(this.activity.textInput.getWidth(), this.activity.textInput.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            View input = this.activity.textInput;
            input.layout(input.getLeft(), this.activity.textInput.getTop(), this.activity.textInput.getRight(), this.activity.textInput.getBottom());
         }

         // Draws the field into the bitmap at the size just laid out.
         this.activity.textInput.draw(canvas);
         CollageItem item = new CollageItem(bitmap, this.activity.getResources());
         this.activity.collageView.addItem(item);
         // These flags are set after addItem, but the view holds the same object, so they still
         // apply to the added item.
         item.clipEnabled = false;
         item.locked = true;
         this.activity.collageView.getImage().getWidth();
         this.activity.collageView.getImage().getHeight();
         // refreshItem and invalidate make the view show the new item before the text dialog
         // closes.
         this.activity.collageView.refreshItem(this.activity);
         this.activity.collageView.invalidate();
         this.activity.textDialog.dismiss();
      }
   }
}
