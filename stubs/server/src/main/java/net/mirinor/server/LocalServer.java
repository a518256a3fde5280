// Stands in for the app's server, which can't be had: starts the in-memory replacement on 127.0.0.1.
package net.mirinor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP side: reads a request (query, form, JSON or multipart body, bearer token), hands it to the
 * {@link Router} and writes the envelope {"code","msg","data"} with HTTP 200. `stub/` and `files/` paths
 * go to the {@link Relay}; a `files/` path that nobody uploaded is one of the server's own files ({@link Seed#file}).
 */
public final class LocalServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A running server: what {@link #start(int)} returns. */
    public static final class Handle {
        private final HttpServer http;
        private final ExecutorService pool;
        private final State state;

        Handle(HttpServer http, ExecutorService pool, State state) {
            this.http = http;
            this.pool = pool;
            this.state = state;
        }

        public int port() {
            return http.getAddress().getPort();
        }

        /** Base URL with the trailing slash, as the app keeps it under `sp_switch_ip`. */
        public String baseUrl() {
            return "http://127.0.0.1:" + port() + "/";
        }

        public void stop() {
            state.relay.close();
            http.stop(0);
            pool.shutdownNow();
        }
    }

    private LocalServer() {
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static Handle start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        State state = new State(Seed.load("http://127.0.0.1:" + http.getAddress().getPort() + "/"));
        Handle handle = new Handle(http, pool, state);
        state.relay.baseUrl = handle::baseUrl;
        Router router = new Router(state);
        http.createContext("/", ex -> serve(ex, router, state));
        http.setExecutor(pool);
        http.start();
        return handle;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Handle h = start(port);
        System.out.println("local server at " + h.baseUrl());
    }

    private static void serve(HttpExchange ex, Router router, State state) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.startsWith("/") ? raw.substring(1) : raw;
            byte[] body = readAll(ex.getRequestBody());
            Router.Req q = new Router.Req(ex.getRequestMethod().toUpperCase(), path, body);
            parseQuery(ex.getRequestURI().getRawQuery(), q.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) q.token = auth.substring(7).trim();
            String version = ex.getRequestHeaders().getFirst("AppVersion");
            if (path.startsWith("files/")) {
                String key = URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8);
                Relay.Blob blob = state.relay.file(key);
                if (blob == null) blob = Seed.file(key);
                if (blob == null) {
                    write(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    write(ex, 200, blob.type, blob.bytes);
                }
                return;
            }
            if (path.startsWith("stub/upload/")) {
                q.type = type;
            } else {
                parseBody(type, body, q, state);
            }
            if (version != null) q.p.putIfAbsent("AppVersion", version);
            Object reply = path.startsWith("stub/") ? state.relay.handle(q, state) : router.dispatch(q);
            writeJson(ex, reply);
        } catch (Router.Fail f) {
            writeJson(ex, Router.envelope(f.code, f.getMessage(), ""));
        } catch (Exception e) {
            e.printStackTrace();
            writeJson(ex, Router.envelope(500, String.valueOf(e), ""));
        } finally {
            ex.close();
        }
    }

    private static void writeJson(HttpExchange ex, Object reply) throws IOException {
        write(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Form fields, a JSON object's members, or multipart text parts go into the params; file parts are stored. */
    private static void parseBody(String type, byte[] body, Router.Req q, State state) {
        if (body.length == 0) return;
        String t = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (t.startsWith("multipart/")) {
            int b = t.indexOf("boundary=");
            if (b >= 0) parseMultipart(body, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), q, state);
        } else if (text.trim().startsWith("{")) {
            // A JSON body may come with the form Content-Type the app's header map sets on every call.
            Map<?, ?> json = GSON.fromJson(text, Map.class);
            if (json != null) {
                for (Map.Entry<?, ?> e : json.entrySet()) {
                    Object v = e.getValue();
                    q.p.put(String.valueOf(e.getKey()), v instanceof String ? (String) v
                            : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue())
                            : v == null ? "" : GSON.toJson(v));
                }
            }
        } else {
            parseQuery(text, q.p);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Router.Req q, State state) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Map<String, String> disp = new HashMap<>();
            String ctype = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    for (String item : line.substring(20).split(";")) {
                        int eq = item.indexOf('=');
                        if (eq > 0) disp.put(item.substring(0, eq).trim().toLowerCase(), item.substring(eq + 1).trim().replace("\"", ""));
                    }
                } else if (lower.startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            String name = disp.get("name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (disp.containsKey("filename")) {
                q.p.put(name, state.relay.store("upload/" + state.nextId() + "/" + disp.get("filename"), ctype, bytes));
            } else {
                q.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
