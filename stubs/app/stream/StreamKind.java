// Stand-in for Universal Image Loader's ImageDownloader.Scheme: the kind of an image address by its scheme.
package app.stream;

public enum StreamKind {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String prefix;

    StreamKind(String scheme) {
        prefix = scheme + "://";
    }

    public static StreamKind of(String uri) {
        if (uri != null) {
            for (StreamKind kind : values()) {
                if (kind != UNKNOWN && uri.toLowerCase(java.util.Locale.US).startsWith(kind.prefix)) return kind;
            }
        }
        return UNKNOWN;
    }
}
