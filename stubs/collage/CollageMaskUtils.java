// Stand-in for a helper the build outlined from Material's AnimationUtils.lerp: (a - b) * c + d.
package collage;

public class CollageMaskUtils {

    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
