// Stand-in for the picture feed's web server: serves the pictures (.jpg, .jpeg, .png) of one folder
// and, at /feed, the list built from them in the shape the app reads:
// {"frame_img_list":[{"thumb":URL,"image":URL},...]} (name order; the thumb is the picture itself).
// Run: java stubs/feed/FeedServer.java <folder> [port]   (port 8080 by default)
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class FeedServer {

    /** Starts serving folder on this machine's loopback; port 0 picks a free one. */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feed", exchange -> {
            StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            String[] names = pictures(folder);
            for (int i = 0; i < names.length; i++) {
                String url = base + names[i];
                json.append(i == 0 ? "" : ",").append("{\"thumb\":\"").append(url)
                        .append("\",\"image\":\"").append(url).append("\"}");
            }
            send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/images/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/images/".length());
            if (!Arrays.asList(pictures(folder)).contains(name)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(new File(folder, name).toPath()));
        });
        server.start();
        return server;
    }

    static String[] pictures(File folder) {
        String[] names = folder.list((dir, name) -> name.matches("(?i)[^/]+\\.(jpe?g|png)"));
        if (names == null) names = new String[0];
        Arrays.sort(names);
        return names;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Feed at http://localhost:" + server.getAddress().getPort() + "/feed");
    }
}
