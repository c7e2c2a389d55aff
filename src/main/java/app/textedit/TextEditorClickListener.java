/*
 * Handles clicks on the text editor's buttons. It hides the soft keyboard first, then dispatches
 * on the view id to open a color picker, apply, cancel, or add a text. Apply strips placeholder
 * entries and hands the editor's own texts list to actionListener. Cancel refills that same list
 * from savedTexts before calling onCancel.
 */
package app.textedit;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.consent.ConsentCallbackAdapter;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import app.colorpicker.ColorPickerDialog;

public final class TextEditorClickListener implements View.OnClickListener {

	
	public final TextEditor editor;
	public TextEditorClickListener(TextEditor editor) {
		this.editor=editor;
	}
	@Override
	public void onClick(View v) {
		  Activity activity = (Activity) editor.context;
	        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	        // getCurrentFocus can be null when nothing has focus, so both the service and the
	        // focused view are checked before taking the window token.
	        if (inputMethodManager != null && activity.getCurrentFocus() != null)
	            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	        int id = v.getId();
	        
	    	       
	        if (id == R.id.button_text_color) {
				ColorPickerDialog colorPicker = new ColorPickerDialog(editor.context);
				colorPicker.onColorSelectedListener = new ConsentCallbackAdapter(6, this);
				colorPicker.show();
	            

	        } else if (id == R.id.button_apply_action) {
	        	// drop the placeholder text before handing the list back
	        	for(int i=0;i<editor.texts.size();i++){
		        	// compareTo returning 0 means exact string equality, so only entries whose
		        	// text is exactly the placeholder are dropped.
		        	if(editor.texts.get(i).text.compareTo("Preview Text") ==0){
		        		editor.texts.remove(i);
		        		// remove shifts later entries down by one, so i is stepped back to recheck
		        		// the same index. For example, with placeholders at 2 and 3, removing
		        		// index 2 moves the second one to 2, and without i-- it would be skipped.
		        		i--;
		        	}
		        }
	        	editor.actionListener.onApply(editor.texts);

	        } else if (id == R.id.button_cancel_action) {
	        	// restore the texts saved before editing
	        	editor.texts.clear();
	        	// The same element objects from savedTexts are re-added, not copies.
	        	for(int i=0;i<editor.savedTexts.size();i++){
	        		editor.texts.add(editor.savedTexts.get(i));
	        	}
	        	editor.actionListener.onCancel();

	        } else if (id == R.id.button_add_text_action) {
	        	editor.addText(null);

	        }
		
	}

}
