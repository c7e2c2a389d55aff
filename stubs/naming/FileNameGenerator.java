// Stand-in for Universal Image Loader's FileNameGenerator: a file name for an image URI.
package naming;

public interface FileNameGenerator {
    String getSafeKey(String imageUri);
}
