// Stand-in for Universal Image Loader's ImageDownloader: opens the stream of an image address.
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(Object extra, String imageUri) throws IOException;
}
