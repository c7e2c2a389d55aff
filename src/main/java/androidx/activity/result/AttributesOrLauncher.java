/*
 * Holds either a launch setup (contract, value provider, registry and a kind code, all set by the
 * constructor) or an attribute array read through index getters that forward to values. The
 * constructor never sets values, so any getter needs values to be assigned from outside first.
 */
package androidx.activity.result;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.activityresult.ValueProvider;
import app.contract.ResultContract;
import app.registry.ResultRegistry;

/**
 * Two roles the build merged into one class: a result launcher (contract, value source, registry)
 * and a themed attribute array (values) read by index.
 */
public class AttributesOrLauncher {

    public ResultContract contract;
    public ValueProvider valueProvider;
    public ResultRegistry registry;
    public int kind;
    /**
     * Null until assigned from outside, and every getter below dereferences it.
     */
    public TypedArray values;

    public AttributesOrLauncher(ResultContract contract, ValueProvider valueProvider, ResultRegistry registry, int kind) {
        this.contract = contract;
        this.valueProvider = valueProvider;
        this.registry = registry;
        this.kind = kind;
    }

    public boolean hasValue(int index) {
        return values.hasValue(index);
    }

    public CharSequence getText(int index) {
        return values.getText(index);
    }

    /**
     * def comes back when the attribute at index has no value; the same rule holds for the other
     * getters that take a def.
     */
    public boolean getBoolean(int index, boolean def) {
        return values.getBoolean(index, def);
    }

    public int getDimensionPixelSize(int index, int def) {
        return values.getDimensionPixelSize(index, def);
    }

    public int getInt(int index, int def) {
        return values.getInt(index, def);
    }

    public Drawable getDrawable(int index) {
        return values.getDrawable(index);
    }

    public int getResourceId(int index, int def) {
        return values.getResourceId(index, def);
    }

    public ColorStateList getColorStateList(int index) {
        return values.getColorStateList(index);
    }
}
