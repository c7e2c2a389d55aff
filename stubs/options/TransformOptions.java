// Stand-in for the options type of a value-transform library interface (only its type is used).
package options;

public class TransformOptions {
}
