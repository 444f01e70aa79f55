// Stand-in for the app's backend (stubs/server): a small HTTP server on this machine that answers the app's calls
// from the data in stubs/server/data/*.json. Not part of the app; used by the tests and by the README's start command.
package com.talsalix.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    private final HttpServer http;
    private final String baseUrl;
    private final Store store;
    private final Router router = new Router();
    private final boolean log;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        store.loadDir(Store.dataDir());
        log = Boolean.getBoolean("stub.log");
        AuthEndpoints.register(router, store);
        ShellEndpoints.register(router, store);
        PendingEndpoints.register(router, store);
        InventoryEndpoints.register(router, store); // its jidlist-keyed routes go before the generic ones below
        DprEndpoints.register(router, store); // its jidlist-keyed evaluatesql too
        FormEndpoints.register(router, store);
        DlistEndpoints.register(router, store);
        ProjectEndpoints.register(router, store);
        DashboardEndpoints.register(router, store);
        http.createContext("/", this::serve);
    }

    /** Start on {@code port} (0: any free port) on 127.0.0.1. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:<port>/". */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        Request req = null;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey(), h.getValue().get(0));
            }
            req = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    headers, readAll(ex.getRequestBody()));
            Router.Handler h = router.find(req);
            if (h == null) {
                System.err.println("[stub-server] 404 no route for " + req + "  (endpoint=" + req.endpoint
                        + ", action=" + Router.actionOf(req) + ")");
                reply = Reply.status(404, "stub server: no route for " + req.endpoint + " action=" + Router.actionOf(req));
            } else {
                synchronized (store) {
                    reply = h.handle(req);
                }
                if (log) System.out.println("[stub-server] " + reply.status + " " + req);
            }
        } catch (Exception e) {
            System.err.println("[stub-server] 500 on " + req);
            e.printStackTrace();
            reply = Reply.status(500, "stub server error: " + e);
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Port from the first argument, else system property stub.port, else 8089. Logs each request. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        if (System.getProperty("stub.log") == null) System.setProperty("stub.log", "true");
        StubServer s = start(port);
        System.out.println("Stand-in server listening on " + s.baseUrl() + "  (data: " + Store.dataDir() + ")");
    }
}
