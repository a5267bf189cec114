package com.th.supcom.hlwyy.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.xuexiang.xutil.XUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Sets the libraries up as the app's start does, against a gateway on 127.0.0.1 whose answers the
 * test gives; every request it sees is kept, with its body.
 */
public class LibTestSupport {
    public final HttpServer server;
    public final List<HttpExchange> requests = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    public volatile int status = 200;
    public volatile String body = "{\"code\":\"0\",\"desc\":\"ok\",\"data\":null}";
    /** Answers by the end of the request path; other paths get body. */
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    public LibTestSupport() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(exchange);
            String path = exchange.getRequestURI().getPath();
            String answer = body;
            for (Map.Entry<String, String> entry : answers.entrySet()) {
                if (path.endsWith(entry.getKey())) {
                    answer = entry.getValue();
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        XUtil.init(app);
        HlwyyLib.init(HlwyyLib.HlwyyBuilder.builder(app, "BASE_IN-DOCTOR_ANDROID01", "BASE_IN-DOCTOR_WEB", false)
                .configProductGatewayUrl(gateway())
                .configTerminalId("T-1")
                .configDefaultWebActivity(Activity.class));
        HlwyyLib.getInstance().clear();
        RequestSignInterceptor.tokenSupplier = () -> "TOKEN-1";
    }

    public String gateway() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/rds-gw/";
    }

    /** Stops once the calls have gone quiet: one still being answered would fail into the next test. */
    public void stop() {
        int seen;
        do {
            seen = requests.size();
            LockSupport.parkNanos(150_000_000L);
        } while (seen != requests.size());
        server.stop(0);
    }

    /**
     * Runs the main looper until the condition holds: background HTTP answers reach the UI thread
     * only through it.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
