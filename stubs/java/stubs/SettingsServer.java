// Stand-in for the app's settings server (BuildConfig.B_U); not the real one. It serves the files
// of one folder by name over HTTP on 127.0.0.1:8089: settings.json (the settings the start loads)
// and contact.html (the contact page). The start and the tests that need the server start it.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class SettingsServer {
    private static HttpServer server;

    private SettingsServer() {
    }

    /** Serves folder's files at http://127.0.0.1:8089/<name>; a running server is restarted on it. */
    public static synchronized void start(File folder) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type",
                        file.getName().endsWith(".json") ? "application/json" : "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
