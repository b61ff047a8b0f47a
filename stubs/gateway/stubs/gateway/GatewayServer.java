// Stand-in for the hospital's app gateway (the HTTP back end behind http/api/*Api.java, NewCommonResApi,
// hlw-upgrade/findUpgrade, uni-res/ uploads and the web resource download). A plain local server on 127.0.0.1
// written from this project's calls; not the real back end. Data: stubs/gateway-data/gateway-seed.json.
package stubs.gateway;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Serves the gateway under {@code http://127.0.0.1:<port>/app-gateway/} (the prefix is optional). Every answer
 * is a CommonResponse {code, desc, data}; code "0" is success. Signed calls are checked as
 * lib.http.interceptor.RequestSignInterceptor makes them; a bad signature or an unknown token gets HTTP 401.
 */
public final class GatewayServer {

    public static final String PREFIX = "/app-gateway";

    /** Calls that may come without a signature: the @IgnoreSign ones, the upgrade check, downloads, tracker, crash. */
    static final Set<String> UNSIGNED = Set.of("ys-app/account/login", "ys-app/account/getSmsCodeForLogin",
            "ys-app/account/verifyLoginSmsCode", "hlw-upgrade/findUpgrade", "ys-app/sde/doc/pdf", "files/*", "tracker", "crash", "crash/report");

    /** Calls that need no logged-in token. */
    static final Set<String> PUBLIC = Set.of("ys-app/account/loginSecretly", "ys-app/account/refreshToken",
            "ys-app/account/outLoginBySecret", "runtime-params/getRuntimeParam", "uniMsg/updateToken");

    private static HttpServer server;
    private static Store store;
    private static Routes routes;

    /** Starts on the given port (0 = a free one) with a fresh store from the seed; returns the port. */
    public static synchronized int start(int port) throws Exception {
        stop();
        store = new Store(GatewayServer.class.getResourceAsStream("/gateway-seed.json"));
        routes = new Routes(store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GatewayServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gateway");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The gateway URL the app is pointed at (GlobalConfig's debug config / LibConfigs.gatewayUrl). */
    public static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The live store, so a test can read what the app sent or put data in. */
    public static Store store() {
        return store;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Gateway stand-in listening: http://127.0.0.1:" + port + PREFIX);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request handling

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String fileType = "application/octet-stream";
        try {
            Req r = read(ex);
            if (r.path.endsWith(".html")) {
                fileType = "text/html;charset=UTF-8"; // a page served under files/
            }
            Routes.Handler h = routes.find(r.method, r.path);
            if (h == null) {
                status = 404;
                out = Routes.resp("404", "no such path: " + r.path, null);
            } else {
                String key = routes.keyOf(r.method, r.path).substring(r.method.length() + 1);
                ObjectNode slow = store.one("delays", "path", r.path); // a test may slow a path's answer: {path, millis}
                if (slow != null) {
                    Thread.sleep(slow.path("millis").asLong());
                }
                synchronized (store) {
                    checkSign(r, key);
                    out = h.handle(r);
                }
                if (!(out instanceof byte[])) {
                    out = Routes.resp("0", "success", out);
                }
            }
        } catch (Routes.ApiError e) {
            status = e.http;
            out = Routes.resp(e.code, e.getMessage(), e.data);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Routes.resp("500", String.valueOf(e), null);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : Store.M.writeValueAsBytes(out);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? fileType : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(PREFIX + "/")) {
            path = path.substring(PREFIX.length());
        }
        r.rawPath = ex.getRequestURI().getPath();
        r.path = path.replaceAll("^/+", "");
        r.headers = ex.getRequestHeaders();
        String host = r.headers.getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + PREFIX;
        r.query = parseQuery(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            r.raw = in.readAllBytes();
        }
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            r.parts = Multipart.parse(r.raw, type);
        } else if (r.raw.length > 0) {
            try {
                r.body = Store.M.readTree(r.raw);
            } catch (IOException e) {
                r.body = null; // not JSON (a crash report as text, for one): kept in raw
            }
        }
        return r;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * S-Signature = md5("Path=..&S-App-ID=..&S-Terminal-ID=..&S-Timestamp=..[&S-Token=..]"); Path is the last two
     * segments of the decoded URL path. An unsigned call is let through only on the UNSIGNED paths; a token must
     * be a live one, except on the UNSIGNED and PUBLIC paths, where an unknown or expired token counts as no
     * session (the app keeps sending the token of an ended session); a call with no token only reaches those paths.
     */
    private static void checkSign(Req r, String key) {
        String sig = r.header("S-Signature");
        String token = r.header("S-Token");
        if (sig == null) {
            if (!UNSIGNED.contains(key)) {
                throw new Routes.ApiError(401, "401", "缺少签名");
            }
        } else {
            String[] seg = r.rawPath.split("/");
            String path = seg.length < 2 ? r.rawPath : "/" + seg[seg.length - 2] + "/" + seg[seg.length - 1];
            String base = "Path=" + path + "&S-App-ID=" + r.header("S-App-ID") + "&S-Terminal-ID="
                    + r.header("S-Terminal-ID") + "&S-Timestamp=" + r.header("S-Timestamp");
            boolean ok = path.equals(r.header("Path")) && (sig.equalsIgnoreCase(md5(base + "&S-Token=" + (token == null ? "" : token)))
                    || ((token == null || token.isEmpty()) && sig.equalsIgnoreCase(md5(base))));
            if (!ok) {
                throw new Routes.ApiError(401, "401", "签名校验失败");
            }
        }
        if (token != null && !token.isEmpty()) {
            r.session = store.one("sessions", "token", token);
            if (r.session != null && r.session.path("tokenExpiredTime").asLong() < System.currentTimeMillis()) {
                store.remove("sessions", n -> n == r.session);
                r.session = null;
            }
            if (r.session == null && !UNSIGNED.contains(key) && !PUBLIC.contains(key)) {
                throw new Routes.ApiError(401, "401", "登录已失效");
            }
        } else if (!UNSIGNED.contains(key) && !PUBLIC.contains(key)) {
            throw new Routes.ApiError(401, "401", "未登录");
        }
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, rawPath, base;
        Map<String, String> query;
        com.sun.net.httpserver.Headers headers;
        byte[] raw;
        JsonNode body;
        Map<String, Multipart.Part> parts = new HashMap<>();
        ObjectNode session;

        String header(String name) {
            return headers.getFirst(name);
        }

        /** A value from the query or the JSON body ("" when absent). */
        String p(String k) {
            if (query.containsKey(k)) {
                return query.get(k);
            }
            JsonNode v = body == null ? null : body.get(k);
            return v == null || v.isNull() ? "" : v.isValueNode() ? v.asText() : v.toString();
        }

        int pi(String k, int def) {
            String v = p(k);
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        }

        /** The logged-in account of this call. */
        ObjectNode account() {
            if (session == null) {
                throw new Routes.ApiError(401, "401", "未登录");
            }
            return store.one("accounts", "doctorCode", session.path("doctorCode").asText());
        }

        String doctorCode() {
            return account().path("doctorCode").asText();
        }
    }

    /** Small multipart/form-data reader: name, filename, content type and bytes of each part. */
    static final class Multipart {
        static final class Part {
            String name, filename, type;
            byte[] data;
        }

        static Map<String, Part> parse(byte[] body, String contentType) {
            Map<String, Part> parts = new LinkedHashMap<>();
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (int pos = all.indexOf(boundary); pos >= 0 && !all.startsWith("--", pos + boundary.length()); ) {
                int head = pos + boundary.length() + 2, data = all.indexOf("\r\n\r\n", head) + 4, next = all.indexOf(boundary, data);
                if (data < 4 || next < 0) {
                    break;
                }
                String h = new String(all.substring(head, data).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                Part p = new Part();
                p.name = h.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                p.filename = h.contains("filename=\"") ? h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
                p.type = h.toLowerCase().contains("content-type:") ? h.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : null;
                p.data = all.substring(data, next - 2).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(p.name, p);
                pos = next;
            }
            return parts;
        }
    }
}
