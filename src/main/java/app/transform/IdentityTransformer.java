/*
 * Shared ValueTransformer that returns its input value unchanged and ignores the options.
 */
package app.transform;

import options.TransformOptions;

import values.TransformValue;

public final class IdentityTransformer implements ValueTransformer {
    /**
     * One shared instance is enough, since the class holds no fields.
     */
    public static final IdentityTransformer instance = new IdentityTransformer();
    @Override
    public final TransformValue apply(TransformValue value, TransformOptions options) {
        return value;
    }
}
