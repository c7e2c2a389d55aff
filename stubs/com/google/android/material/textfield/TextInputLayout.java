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

    /** placeholder disabled while the hint is collapsed */
    public boolean B0;
    /** start icon and prefix */
    public TextInputStartIconLayout j;
    /** helper and error texts */
    public final Indicators r = new Indicators();
    /** end icon */
    public final EndLayout k_3 = new EndLayout();
    /** the edit text */
    public TextView l;

    public TextInputLayout(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return l instanceof EditText ? (EditText) l : null;
    }

    public CharSequence getHint() {
        return l == null ? null : l.getHint();
    }

    public CharSequence getError() {
        return l == null ? null : l.getError();
    }

    public CharSequence getPlaceholderText() {
        return null;
    }

    public int getCounterMaxLength() {
        return -1;
    }

    public CharSequence getCounterOverflowDescription() {
        return null;
    }

    /** updateDummyDrawables */
    public boolean q() {
        return false;
    }

    public static class Indicators {

        public AppCompatTextView helperTextView;
    }

    public static class EndLayout {

        private final EndIconDelegate iconDelegate = new EndIconDelegate();

        public EndIconDelegate getIconDelegate() {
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
