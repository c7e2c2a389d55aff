/*
 * Fills the accessibility node for a Material text field from its TextInputLayout. The wrapped
 * delegate supplies the defaults first, and then the spoken text, hint, showing-hint flag, max
 * length, error and labeling relations are written over them. The spoken text comes from the typed
 * text, the hint or the placeholder. The labeling links the field to the prefix or start icon and
 * to the helper text. Both node setup and event population end by handing over to the end icon
 * delegate so the end icon can add its own details.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import app.accessibility.AccessibilityNodeInfoWrapper;
import app.compat.AccessibilityDelegateBase;
import app.labels.LabeledByHelper;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
   public final TextInputLayout textInputLayout;


   public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
      this.textInputLayout = textInputLayout;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper nodeInfo) {
      // Defaults come first so every later setter here overrides them.
      this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
      TextInputLayout layout = this.textInputLayout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hint = layout.getHint();
      CharSequence error = layout.getError();
      CharSequence placeholderText = layout.getPlaceholderText();
      int counterMaxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
      // XOR with true negates, so hasText is true for non-empty text.
      boolean hasText = TextUtils.isEmpty(text) ^ true;
      boolean hasHint;
      if (!TextUtils.isEmpty(hint)) {
         hasHint = true;
      } else {
         hasHint = false;
      }

      boolean placeholderAllowed;
      // The placeholder is spoken alongside the hint only while the hint is collapsed.
      if (this.textInputLayout.hintExpanded) {
         placeholderAllowed = false;
      } else {
         placeholderAllowed = true;
      }

      boolean hasError = TextUtils.isEmpty(error) ^ true;
      boolean showError;
      // An error is reported when either an error message or a counter overflow description
      // exists.
      if (!hasError && TextUtils.isEmpty(counterOverflowDescription)) {
         showError = false;
      } else {
         showError = true;
      }

      String hintText;
      if (hasHint) {
         hintText = hint.toString();
      } else {
         hintText = "";
      }

      TextInputStartIconLayout startLayout = this.textInputLayout.startLayout;
      AppCompatTextView prefixView = startLayout.prefixTextView;
      int visibility = prefixView.getVisibility();
      // A visible prefix becomes the field's label target; otherwise, on API 22 and up, the start
      // icon labels the field.
      if (visibility == View.VISIBLE) {
         nodeInfo.info.setLabelFor(prefixView);
         if (Build.VERSION.SDK_INT >= 22) {
            LabeledByHelper.setLabeledBy(prefixView, nodeInfo.info);
         }
      } else if (Build.VERSION.SDK_INT >= 22) {
         CheckableImageButton startIcon = startLayout.startIconView;
         LabeledByHelper.setLabeledBy(startIcon, nodeInfo.info);
      }
      // Priority is typed text, then the hint, then the placeholder; with empty text, hint "City"
      // and placeholder "Type here", the node says "City, Type here".
      if (hasText) {
         nodeInfo.setText(text);
      } else if (!TextUtils.isEmpty(hintText)) {
         nodeInfo.setText(hintText);
         if (placeholderAllowed && placeholderText != null) {
            StringBuilder hintWithPlaceholder = new StringBuilder();
            hintWithPlaceholder.append(hintText);
            hintWithPlaceholder.append(", ");
            hintWithPlaceholder.append(placeholderText);
            nodeInfo.setText(hintWithPlaceholder.toString());
         }
      } else if (placeholderText != null) {
         nodeInfo.setText(placeholderText);
      }

      if (!TextUtils.isEmpty(hintText)) {
         // API 26 and up gets a separate hint. Older versions fold it into the text, e.g. "abc,
         // City", or the hint alone when there is no text, replacing the text set above.
         if (Build.VERSION.SDK_INT >= 26) {
            nodeInfo.setHintText(hintText);
         } else {
            CharSequence textWithHint;
            if (hasText) {
               StringBuilder builder = new StringBuilder();
               builder.append(text);
               builder.append(", ");
               builder.append(hintText);
               textWithHint = builder.toString();
            } else {
               textWithHint = hintText;
            }

            nodeInfo.setText(textWithHint);
         }

         if (Build.VERSION.SDK_INT >= 26) {
            // The node shows hint text only while the field is empty.
            nodeInfo.info.setShowingHintText(hasText ^ true);
         } else {
            // Older platforms store the same flag as boolean property 4.
            nodeInfo.setBooleanProperty(4, hasText ^ true);
         }
      }

      boolean lengthReached;
      // The limit is reported only when the length equals it exactly: max 10 with 10 characters
      // gives 10, and 9 characters give -1.
      if (text != null && text.length() == counterMaxLength) {
         lengthReached = true;
      } else {
         lengthReached = false;
      }

      AccessibilityNodeInfo node = nodeInfo.info;
      if (!lengthReached) {
         counterMaxLength = -1;
      }

      node.setMaxTextLength(counterMaxLength);
      if (showError) {
         if (!hasError) {
            // Without an error message, the counter overflow description serves as the error.
            error = counterOverflowDescription;
         }

         node.setError(error);
      }

      AppCompatTextView helperView = layout.indicatorViewController.helperTextView;
      if (helperView != null) {
         // A helper text view, when present, is marked as labeled by this node.
         nodeInfo.info.setLabelFor(helperView);
      }

      // The end icon delegate finishes the node after all the field's own values are set.
      this.textInputLayout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(nodeInfo);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      // Event population follows the same order: base behavior first, then the end icon delegate.
      this.textInputLayout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(event);
   }
}
