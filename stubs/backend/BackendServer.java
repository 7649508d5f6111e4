// Stand-in for the app's HTTP backend, which can't be had: a small working server on the JDK's HttpServer, bound to
// 127.0.0.1. Each request key of ConsultationApi is served at <base>api/<key> (GET query or url-encoded form) and
// answered in the envelope {code, msg, data}, code 1 = success; every key but the open ones needs a known login
// token in the `token` header, else code 401. Handlers live in one class per area (AccountApi, DirectoryApi,
// SocialApi, ProfileApi, WalletApi, ConsultApi, ImRelay); FilesApi serves the upload, the uploaded files, QR images
// and the schedule pages.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    /** One endpoint: computes the envelope's data from the request, or throws ApiError. */
    interface Handler {
        Object handle(Call call);
    }

    /** A refused request: its code and msg go into the envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its params, its token, and the user that token belongs to (null for open keys). */
    static final class Call {
        final Map<String, String> params;
        final String token;
        final Store.Doctor user;

        Call(Map<String, String> params, String token, Store.Doctor user) {
            this.params = params;
            this.token = token;
            this.user = user;
        }

        String param(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The param as a number; absent, empty or -1 (the app's "全部") = any. */
        Integer filter(String key) {
            String v = param(key);
            try {
                return v.isEmpty() || v.equals("-1") || v.equals("null") ? null : Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new ApiError(0, "参数错误: " + key);
            }
        }

        int intParam(String key, int byDefault) {
            Integer v = filter(key);
            return v == null ? byDefault : v;
        }

        /** One page (params page, limit) of rows, each answered by row: {current_page, data, last_page, per_page, total}. */
        <T> Map<String, Object> page(List<T> rows, Function<T, Object> row) {
            int limit = Math.max(1, intParam("limit", 10)), page = Math.max(1, intParam("page", 1));
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
                data.add(row.apply(rows.get(i)));
            }
            return Store.map("current_page", page, "data", data, "last_page", Math.max(1, (rows.size() + limit - 1) / limit),
                    "per_page", String.valueOf(limit), "total", rows.size());
        }

        /** The logged-in user, who must be an approved doctor. */
        Store.Doctor doctor() {
            if (user.register_status == 601) {
                throw new ApiError(601, "您提交成为医护人员的申请正在审核中~");
            }
            if (!user.approved()) {
                throw new ApiError(0, "请先注册成为医护人员");
            }
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> OPEN = Set.of("sendVerifyCode", "loginWithVerify", "privacyInfo");

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    private final ImRelay im;
    private volatile int maintenance;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        new AccountApi(this);
        new DirectoryApi(this);
        new SocialApi(this);
        new ProfileApi(this);
        new WalletApi(this);
        new ConsultApi(this);
        new FilesApi(this);
        im = new ImRelay(this);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port), seeded from stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of("stubs/backend/seed.json"));
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        return new BackendServer(Store.load(seed), port);
    }

    /** "http://127.0.0.1:<port>/", the value for the app's System property app.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The maintenance switch: while code (10000 short, 10001 long) is set, every api request is answered with it; 0 ends it. */
    public void setMaintenance(int code) {
        maintenance = code;
    }

    /** Sends the user with this im_id a call signal: a message from "administrator" holding json (see ImRelay). */
    public void signal(String toImId, String json) {
        im.signal(toImId, json);
    }

    /** The last SMS code sent to this phone and not yet used, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** A login waiting to be authorised from the app (job: scan to authorise a login): the QR text the app scans. */
    public String requestQrLogin() {
        synchronized (store) {
            String id = "login" + (store.qrLogins.size() + 1);
            store.qrLogins.put(id, 0);
            return GSON.toJson(Store.map("type", "applogin", "data", Store.map("id", id)));
        }
    }

    /** That login's state: 0 waiting, -1 refused, else the id of the doctor who authorised it; null if unknown. */
    public Integer qrLoginState(String id) {
        synchronized (store) {
            return store.qrLogins.get(id);
        }
    }

    void on(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** Serves paths under prefix outside the api envelope. */
    void page(String prefix, HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.startsWith("/api/") ? path.substring(5) : "";
        Handler handler = routes.get(key);
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        try {
            if (maintenance != 0) {
                throw new ApiError(maintenance, "服务器正在升级维护中");
            }
            if (handler == null) {
                status = 404;
                throw new ApiError(404, "没有这个接口: " + path);
            }
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String token = exchange.getRequestHeaders().getFirst("token");
            Object data;
            synchronized (store) {
                Store.Doctor user = token == null ? null : store.tokens.get(token);
                if (user == null && !OPEN.contains(key)) {
                    throw new ApiError(401, "登录失效");
                }
                data = handler.handle(new Call(params, token, user));
            }
            envelope.put("code", 1);
            envelope.put("msg", "成功");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("msg", "服务器错误: " + e);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Adds the pairs of a query string or url-encoded form. */
    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the server alone: args [port (default 8080, the app's default base URL)] [seed file]. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("backend serving at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
