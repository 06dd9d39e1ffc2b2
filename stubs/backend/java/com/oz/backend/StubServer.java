// Stands in for the app's server (ApiService, base path /api/): a loopback HTTP server run in-process by tests and the start.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.oz.backend.Store.o;

public class StubServer {
    private static final List<String> OPEN = Arrays.asList("PUT register", "POST login", "PUT refer");
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private volatile Store db;
    private volatile Api[] apis;

    /** One request as it arrived: verb, path below /api/, form/multipart/query fields, an optional file. */
    static class Req {
        String verb, path, fileName;
        byte[] file;
        boolean multipart;
        JsonObject user;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        String f(String name) {
            return fields.get(name);
        }

        /** The field trimmed, "" when absent. */
        String t(String name) {
            return fields.containsKey(name) ? fields.get(name).trim() : "";
        }
    }

    /** A group of endpoints; answers null for a route it does not own. */
    abstract static class Api {
        final Store db;

        Api(Store db) {
            this.db = db;
        }

        abstract JsonObject handle(String route, Req r);
    }

    private StubServer(HttpServer http) {
        this.http = http;
        load("http://127.0.0.1:" + http.getAddress().getPort() + "/api/");
        http.createContext("/api/", this::serve);
    }

    /** Binds 127.0.0.1 on a free port with fresh state from the seed. */
    public static StubServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            StubServer server = new StubServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load(String base) {
        Store store = new Store(base);
        apis = new Api[]{new Accounts(store), new Learn(store), new Forum(store), new Quizzes(store), new Shop(store)};
        db = store;
    }

    /** Back to the seed: every account, token, attempt and post as the seed file has it. */
    public void reset() {
        load(db.base);
    }

    /** The base URL the app's relative paths resolve against, e.g. http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return db.base;
    }

    /** For tests only: the payment gateway's part; the token proves one payment, so that an order it names is settled. */
    public void acceptPayment(String token) {
        synchronized (db) {
            db.payments.add(token);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Live state for tests to inspect (users, subs, forum, answers, onlineattempts, orders, ...). */
    public JsonArray table(String name) {
        synchronized (db) {
            return db.table(name);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        try {
            Req r = read(ex);
            if (r.verb.equals("GET") && r.path.startsWith("media/")) {
                out = db.media.get(r.path.substring(6));
                if (out == null) throw new Store.Fail(404, o("message", "No such file"));
                type = r.path.endsWith(".pdf") ? "application/pdf" : r.path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                String route = r.verb + " " + r.path;
                synchronized (db) {
                    if (!OPEN.contains(route)) r.user = auth(r);
                    body = null;
                    for (int i = 0; i < apis.length && body == null; i++) body = apis[i].handle(route, r);
                }
                if (body == null) throw new Store.Fail(404, o("message", "No such endpoint: " + route));
                out = body.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Store.Fail f) {
            code = f.code;
            out = f.body == null ? null : f.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = o("message", "Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject auth(Req r) {
        String h = r.headers.get("authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        JsonObject u = token.isEmpty() ? null : db.first("users", "token", token);
        if (u == null) throw new Store.Fail(401, o("message", "Unauthorized"));
        if (!Store.empty(r.headers.get("gcm"))) u.addProperty("gcm", r.headers.get("gcm")); // the device's push token
        return u;
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.verb = ex.getRequestMethod().toUpperCase();
        // The app declares "channel/unfollow " with a trailing space; accept it trimmed or encoded.
        r.path = ex.getRequestURI().getPath().substring("/api/".length()).trim();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String ct = r.headers.getOrDefault("content-type", "");
        if (ct.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!m.find()) throw Store.fail("Missing multipart boundary");
            r.multipart = true;
            multipart(body, m.group(1), r);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void form(String s, Req r) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            r.fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.fileName = file.group(1);
                r.file = bytes;
            } else {
                r.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
