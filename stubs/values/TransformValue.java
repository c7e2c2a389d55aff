// Stand-in for the value type of a value-transform library interface (only its type is used).
package values;

public class TransformValue {
}
