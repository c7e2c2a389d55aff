/*
 * Strategy interface that maps a TransformValue to a result using TransformOptions.
 */
package app.transform;

import options.TransformOptions;

import values.TransformValue;

public interface ValueTransformer {
    TransformValue apply(TransformValue value, TransformOptions options);
}
