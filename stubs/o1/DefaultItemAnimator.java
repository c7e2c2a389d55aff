// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (in the build's package o1); items here change without animation.
package o1;

public class DefaultItemAnimator {
}
