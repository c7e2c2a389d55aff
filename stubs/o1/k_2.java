// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (obfuscated o1.k_2); items here change without animation.
package o1;

public class k_2 {
}
