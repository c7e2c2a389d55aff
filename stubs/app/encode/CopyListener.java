// Stand-in for Universal Image Loader's IoUtils.CopyListener: told of each copied block.
package app.encode;

public interface CopyListener {
    /** Returns false to stop the copy. */
    boolean onBytesCopied(int current, int total);
}
