// Stand-in for Material's TextInputLayout with the members the library-internal app.ui files read.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.accessibility.AccessibilityNodeInfoWrapper;
import app.ui.TextInputStartIconLayout;

public class TextInputLayout extends LinearLayout {

    /** whether the hint sits expanded in the field; the placeholder is then left out */
    public boolean hintExpanded;
    /** start icon and prefix */
    public TextInputStartIconLayout startLayout;
    /** helper and error texts */
    public final Indicators indicatorViewController = new Indicators();
    /** end icon */
    public final EndLayout endLayout = new EndLayout();
    public TextView editText;

    public TextInputLayout(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return editText instanceof EditText ? (EditText) editText : null;
    }

    /**
     * Edit text's hint here; Material returns the layout's own hint.
     */
    public CharSequence getHint() {
        return editText == null ? null : editText.getHint();
    }

    /**
     * Edit text's error here; Material returns the layout's error text.
     */
    public CharSequence getError() {
        return editText == null ? null : editText.getError();
    }

    /**
     * Always null, unlike Material, which returns the set placeholder.
     */
    public CharSequence getPlaceholderText() {
        return null;
    }

    public int getCounterMaxLength() {
        return -1;
    }

    public CharSequence getCounterOverflowDescription() {
        return null;
    }

    public boolean updateDummyDrawables() {
        return false;
    }

    public static class Indicators {

        public AppCompatTextView helperTextView;
    }

    public static class EndLayout {

        private final EndIconDelegate iconDelegate = new EndIconDelegate();

        public EndIconDelegate getEndIconDelegate() {
            return iconDelegate;
        }
    }

    public static class EndIconDelegate {

        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoWrapper info) {
        }

        public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        }
    }
}
