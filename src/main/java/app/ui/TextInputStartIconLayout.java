/*
 * Builds the leading strip of a TextInputLayout, which holds the start icon and the prefix text in
 * a row. The constructor reads styled attributes in a fixed order: the tint first, then the
 * drawable, description, checkable flag, size and scale type, and then the prefix appearance,
 * color and text. After that it adds both views. The icon shows only with a drawable, and the
 * prefix only with non-empty text that is not hidden. The strip is GONE when both children are
 * gone, and every visibility change calls the layout's updateDummyDrawables. Prefix padding is
 * recomputed after each measure so it follows the edit text's compound padding.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.compat.LiveRegionHelper;
import app.compat.MarginHelper;
import app.compat.PaddingHelper;
import app.ripple.RippleFactory;
import app.textstyle.TextAppearanceHelper;
import app.viewutil.TintModeParser;

import com.bumptech.glide.AppUtils;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class TextInputStartIconLayout extends LinearLayout {
    /**
     * Tint list and mode are applied whenever a non-null drawable is set.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;
    public final CheckableImageButton startIconView;
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    /**
     * Null when the prefix is empty, which hides the prefix view.
     */
    public CharSequence prefixText;
    /**
     * When true, the prefix stays hidden even with text present.
     */
    public boolean prefixTextHidden;
    /**
     * Starts at 0, so any positive size from attributes counts as a change.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;

    public TextInputStartIconLayout(TextInputLayout textInputLayout, androidx.activity.result.AttributesOrLauncher attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE. updateVisibility at the end of the constructor sets the real state once
        // the icon and prefix are known.
        setVisibility(GONE);
        // Horizontal, so the icon comes first and the prefix text follows it.
        setOrientation(HORIZONTAL);
        // Wraps its width and matches the parent's height. Gravity.START puts the strip at the
        // leading edge in both LTR and RTL.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        CheckableImageButton iconView = (CheckableImageButton) LayoutInflater.from(this.getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = iconView;
        if (Build.VERSION.SDK_INT <= 22) {
            // Older platforms get an oval ripple background with a 4dp padding
            Context context = iconView.getContext();
            // 4 dp: 4 px at density 1 and 12 px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    iconView.getContext().getResources().getDisplayMetrics());
            iconView.setBackground(RippleFactory.createOvalRipple(context, padding));
        }
        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // At large font scales the icon's end margin is dropped.
        if (AppUtils.isLargeFontScale(this.getContext())) {
            MarginHelper.setMarginEnd((MarginLayoutParams) iconView.getLayoutParams(), 0);
        }

        // Clears click and long-click handling on the icon before any attribute is applied.
        iconView.setOnClickListener(null);
        AppUtils.setIconOnLongClickListener(iconView, this.startIconLongClickListener);
        this.startIconLongClickListener = null;
        iconView.setOnLongClickListener(null);
        AppUtils.setIconOnLongClickListener(iconView, null);

        // The tint is read before the drawable because setStartIconDrawable applies these tint
        // fields.
        if (attributes.hasValue(69)) {
            this.startIconTintList = AppUtils.getColorStateList(this.getContext(), attributes, 69);
        }

        if (attributes.hasValue(70)) {
            this.startIconTintMode = TintModeParser.parseTintMode(attributes.getInt(70, -1), null);
        }

        // Description and checkable flag are read only when a drawable attribute exists; checkable
        // defaults to true.
        if (attributes.hasValue(66)) {
            this.setStartIconDrawable(attributes.getDrawable(66));
            if (attributes.hasValue(65)) {
                CharSequence contentDescription = attributes.getText(65);
                // Compared by reference, so the description is set only for a different object.
                if (iconView.getContentDescription() != contentDescription) {
                    iconView.setContentDescription(contentDescription);
                }
            }

            iconView.setCheckable(attributes.getBoolean(64, true));
        }

        // Defaults to the minimum touch target size; a negative value throws before any view is
        // added.
        int startIconSize = attributes.getDimensionPixelSize(67,
                this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        } else {
            // Minimum width and height are updated only when the size changes.
            if (startIconSize != this.startIconSize) {
                this.startIconSize = startIconSize;
                iconView.setMinimumWidth(startIconSize);
                iconView.setMinimumHeight(startIconSize);
            }

            if (attributes.hasValue(68)) {
                ImageView.ScaleType scaleType = AppUtils.convertScaleType(attributes.getInt(68, -1));
                this.startIconScaleType = scaleType;
                iconView.setScaleType(scaleType);
            }

            AppCompatTextView text = this.prefixTextView;
            text.setVisibility(GONE);
            text.setId(R.id.textinput_prefix_text);
            text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A polite live region, so changes to the prefix are announced without interrupting
            // current speech.
            LiveRegionHelper.setAccessibilityLiveRegion(text, ACCESSIBILITY_LIVE_REGION_POLITE);
            TextAppearanceHelper.setTextAppearance(text, attributes.getResourceId(60, 0));
            if (attributes.hasValue(61)) {
                text.setTextColor(attributes.getColorStateList(61));
            }

            CharSequence hint = attributes.getText(59);
            // An empty string is kept as null for visibility, while the view still receives the
            // raw text.
            this.prefixText = TextUtils.isEmpty(hint) ? null : hint;
            text.setText(hint);
            // Computed before the children are added, and it already calls back into the text
            // layout.
            this.updateVisibility();
            this.addView(iconView);
            this.addView(text);
        }
    }

    /**
     * Sums the icon's measured width and end margin when the icon is visible, plus both start
     * paddings; e.g. 48 + 16 + 0 + 12 = 76. This needs a prior measure pass.
     */
    public final int getPrefixAndIconWidth() {
        CheckableImageButton iconView = this.startIconView;
        int width = 0;
        if (iconView.getVisibility() == VISIBLE) {
            int measuredWidth = iconView.getMeasuredWidth();
            width = MarginHelper.getMarginEnd((MarginLayoutParams) iconView.getLayoutParams()) + measuredWidth;
        }

        int paddingStart = PaddingHelper.getPaddingStart(this);
        return PaddingHelper.getPaddingStart(this.prefixTextView) + paddingStart + width;
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton iconView = this.startIconView;
        iconView.setImageDrawable(startIconDrawable);
        // A drawable gets the tint, is shown and has its state refreshed. Null hides the icon and
        // clears its listeners and content description.
        if (startIconDrawable != null) {
            AppUtils.applyIconTint(this.textInputLayout, iconView, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            AppUtils.refreshIconDrawableState(this.textInputLayout, iconView, this.startIconTintList);
        } else {
            this.setStartIconVisible(false);
            iconView.setOnClickListener(null);
            AppUtils.setIconOnLongClickListener(iconView, this.startIconLongClickListener);
            this.startIconLongClickListener = null;
            iconView.setOnLongClickListener(null);
            AppUtils.setIconOnLongClickListener(iconView, null);
            if (iconView.getContentDescription() != null) {
                iconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        CheckableImageButton iconView = this.startIconView;
        int currentVisibility = iconView.getVisibility();
        int newVisibility = VISIBLE;
        boolean isVisible;
        if (currentVisibility == VISIBLE) {
            isVisible = true;
        } else {
            isVisible = false;
        }

        // A no-op when the icon is already in the requested state; otherwise padding and strip
        // visibility are recomputed.
        if (isVisible != visible) {
            if (!visible) {
                newVisibility = GONE;
            }

            iconView.setVisibility(newVisibility);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        // Without an edit text the prefix padding is left unchanged.
        TextView editText = this.textInputLayout.editText;
        if (editText != null) {
            int paddingStart;
            // A visible icon gives the prefix no start padding; otherwise the prefix copies the
            // edit text's start padding so both line up.
            if (this.startIconView.getVisibility() == VISIBLE) {
                paddingStart = 0;
            } else {
                paddingStart = PaddingHelper.getPaddingStart(editText);
            }

            int paddingTop = editText.getCompoundPaddingTop();
            int paddingEnd = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int paddingBottom = editText.getCompoundPaddingBottom();
            PaddingHelper.setPaddingRelative(this.prefixTextView, paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    public final void updateVisibility() {
        CharSequence prefixText = this.prefixText;
        int prefixVisibility;
        if (prefixText != null && !this.prefixTextHidden) {
            prefixVisibility = VISIBLE;
        } else {
            prefixVisibility = GONE;
        }

        // The strip is visible if either the icon or the prefix is.
        this.setVisibility(this.startIconView.getVisibility() == VISIBLE || prefixVisibility == VISIBLE ? VISIBLE : GONE);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.textInputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is refreshed after each measure pass.
        this.updatePrefixPadding();
    }
}
