// Stand-in for Material's carousel keyline parameters (obfuscated); only its type is used.
package carousel;

public class CarouselParams {
}
