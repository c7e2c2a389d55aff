// Stand-in for Material carousel KeylineState.Keyline (only its type is used).
package app.carousel;

public class Keyline {
}
