/*
 * Receives the outcome of text editing: onCancel, or onApply with the resulting list.
 */
package app.textedit;

import java.util.ArrayList;

public interface TextActionListener {
	void onCancel();

	void onApply(ArrayList t);

}
