package com.fensator.bearing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * Serves stubs/catalog on a loopback port for the tests, as the README's catalog server does, and
 * points catalog.url at it. A path in {@link #answers} gets that status and body instead.
 */
public final class CatalogServer {
    public static final Path ROOT = Paths.get("stubs/catalog");
    public static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    /** While set, each answer waits until it counts down (a catalog that is slow to answer). */
    public static volatile CountDownLatch held;
    private static HttpServer server;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                CountDownLatch latch = held;
                try {
                    if (latch != null) latch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                Object[] answer = answers.get(path);
                Path file = ROOT.resolve(path.substring(1));
                int status = answer != null ? (int) answer[0] : Files.isRegularFile(file) ? 200 : 404;
                byte[] body = answer != null ? ((String) answer[1]).getBytes(StandardCharsets.UTF_8)
                        : status == 200 ? Files.readAllBytes(file) : "not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        System.setProperty("catalog.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Runs the main looper until the condition holds (Volley answers on it), for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
