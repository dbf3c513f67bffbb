// Stand-in for the tips feed site that the loaders read. It serves the sample pages under
// stubs/pages to whatever host a request names, and is reached as the JVM's HTTP proxy
// (http.proxyHost / http.proxyPort), so the loaders' URLs stay as written. See README, "Stand-ins".
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FeedServer {
    private final HttpServer server;
    private final Path pages;

    /** Listens on this machine's loopback address; port 0 takes a free port. */
    public FeedServer(int port, Path pages) throws IOException {
        this.pages = pages.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A proxied request line carries the whole URL; its path picks the page. */
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path page = pages.resolve(path.substring(1)).normalize();
        byte[] body;
        int status;
        if (page.startsWith(pages) && Files.isRegularFile(page)) {
            body = Files.readAllBytes(page);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        } else {
            body = ("No page " + path).getBytes("UTF-8");
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: the port (default 8080) and the pages folder (default stubs/pages). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path pages = Paths.get(args.length > 1 ? args[1] : "stubs/pages");
        FeedServer feed = new FeedServer(port, pages);
        feed.start();
        System.out.println("Feed stand-in on 127.0.0.1:" + feed.port() + ", pages from " + pages.toAbsolutePath());
    }
}
