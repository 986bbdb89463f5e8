package com.zennelio.sbmgeotagging.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the programme's web API server (unreachable here): HTTPS on 127.0.0.1 with a
 * certificate for that IP made at start (JDK keytool), no gzip. Requests are dispatched on the
 * path (leading slashes and "api/" dropped, case ignored) and the query parameter "mode"; the
 * handlers live in one class per area (StartApi, MasterDataApi, ToiletSurveyApi, RetrofittingApi,
 * SbmSurveyApi), each registering with {@link #on}. Answers are computed from stubs/seed.json
 * (copied into {@link #db} by {@link #reset}) plus what the app posts.
 *
 * start() also writes target/standin/trust.p12 and points javax.net.ssl.trustStore at it, sets
 * sbm.api.base (read by ApiClass.BaseURL) to https://127.0.0.1:port//, sbm.photo.host (the photo
 * host of the phase-2 report and edit screens) to https://127.0.0.1:port/ and starts SntpServer.
 */
public class StandInServer {

    public interface Handler {
        /** Returns the reply: a Reply, or anything Gson writes as the JSON body with status 200. */
        Object handle(Req req) throws Exception;
    }

    public static final class Reply {
        final int code;
        final byte[] body;

        public Reply(int code, String body) {
            this(code, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
        }

        public Reply(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }

    public static final class Req {
        public final String method, path, mode;
        public final Map<String, String> query;
        public final Headers headers;
        public final byte[] body;

        Req(String method, String path, Map<String, String> query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.mode = query.get("mode");
            this.headers = headers;
            this.body = body;
        }

        public String q(String name) {
            return query.get(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return JsonParser.parseString(text());
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final File DIR = new File("target/standin");
    private static final String PASS = "changeit";

    private static StandInServer instance;

    public final int port;
    /** The live data: a copy of the seed plus what the app posted. Guard with synchronized(db). */
    public JsonObject db;
    private final JsonObject seed;
    private final HttpsServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();

    /** Starts the stand-ins once per class loader (JVM/Robolectric sandbox) and returns the web API server. */
    public static synchronized StandInServer start() throws Exception {
        if (instance == null) {
            instance = new StandInServer();
            StartApi.register(instance);
            MasterDataApi.register(instance);
            ToiletSurveyApi.register(instance);
            RetrofittingApi.register(instance);
            SbmSurveyApi.register(instance);
            SntpServer.start();
            AndroidPlatform.install();
        }
        return instance;
    }

    private StandInServer() throws Exception {
        File seedFile = new File(System.getProperty("sbm.stubs.seed", "stubs/seed.json"));
        try (Reader r = Files.newBufferedReader(seedFile.toPath(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        reset();
        DIR.mkdirs();
        File keys = new File(DIR, "server.p12");
        // One key per JVM: a second sandbox (another Robolectric config) starts its own server, and
        // the JVM's default HTTPS trust (HttpsURLConnection) keeps the store it read first.
        if (System.getProperty("sbm.standin.key") == null) {
            keys.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", PASS, "-keypass", PASS)
                    .redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
            System.setProperty("sbm.standin.key", keys.getAbsolutePath());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASS.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", ks.getCertificate("standin"));
        File trustFile = new File(DIR, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASS.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // The server side keeps to the JDK's own provider. Robolectric puts Conscrypt first, and the
        // JDK's TLS classes cannot initialise their curve table through it, so that table is built
        // once with Conscrypt set aside.
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt")) {
                Security.removeProvider("Conscrypt");
                try {
                    SSLContext warm = SSLContext.getInstance("TLS", "SunJSSE");
                    warm.init(null, null, null);
                    warm.createSSLEngine();
                } finally {
                    Security.insertProviderAt(providers[i], i + 1);
                }
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in web API");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        port = server.getAddress().getPort();
        System.setProperty("sbm.api.base", base() + "/");
        System.setProperty("sbm.photo.host", base());
    }

    /** https://127.0.0.1:port/ */
    public String base() {
        return "https://127.0.0.1:" + port + "/";
    }

    /** Registers a handler for a path (without "api/") and a mode (null: calls without mode). */
    public void on(String path, String mode, Handler handler) {
        handlers.put(key(path, mode), handler);
    }

    /** Makes every call of path/mode answer with this HTTP status until reset(). */
    public void fail(String path, String mode, int code) {
        synchronized (failures) {
            failures.put(key(path, mode), code);
        }
    }

    /** Back to the seed data: forgets devices, OTPs, PINs, saved surveys, uploads and failures. */
    public void reset() {
        db = seed.deepCopy();
        synchronized (failures) {
            failures.clear();
        }
    }

    private static String key(String path, String mode) {
        return (path + "?" + (mode == null ? "" : mode)).toLowerCase();
    }

    private void serve(HttpExchange ex) {
        int code = 500;
        byte[] out;
        try {
            // the raw target: java.net.URI reads "//APIURL/..." as a host name
            String target = ex.getRequestURI().toString();
            int mark = target.indexOf('?');
            String path = (mark < 0 ? target : target.substring(0, mark)).replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.toLowerCase().startsWith("api/")) path = path.substring(4);
            Map<String, String> query = new LinkedHashMap<>();
            String raw = mark < 0 ? null : target.substring(mark + 1);
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Req req = new Req(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            String k = key(path.toLowerCase().startsWith("upload/") ? "upload" : path, req.mode);
            Handler h = handlers.get(k);
            Integer failure;
            synchronized (failures) {
                failure = failures.get(k);
            }
            Object result;
            if (failure != null) {
                result = new Reply(failure, "{\"Message\":\"stand-in failure " + failure + "\"}");
            } else if (h == null) {
                result = new Reply(404, "{\"Message\":\"No stand-in for " + k + "\"}");
            } else {
                result = h.handle(req);
            }
            if (result instanceof Reply) {
                code = ((Reply) result).code;
                out = ((Reply) result).body == null ? new byte[0] : ((Reply) result).body;
            } else {
                code = 200;
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = ("{\"Message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Exception", String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    // ---- small helpers for the area classes ----

    /** db[name], an array (created when absent). */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** Rows of db[name] whose fields equal the given name/value pairs (a null value matches anything). */
    public JsonArray where(String name, String... pairs) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : table(name)) {
            if (matches(e.getAsJsonObject(), pairs)) rows.add(e.deepCopy());
        }
        return rows;
    }

    public static boolean matches(JsonObject row, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null && !pairs[i + 1].equalsIgnoreCase(str(row, pairs[i]))) return false;
        }
        return true;
    }

    /** The first row of db[name] with the given field values, or null. */
    public JsonObject find(String name, String... pairs) {
        for (JsonElement e : table(name)) {
            if (matches(e.getAsJsonObject(), pairs)) return e.getAsJsonObject();
        }
        return null;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Next id of a counter kept in db (starts after the seed's "next_<counter>" value, default 1000). */
    public String nextId(String counter) {
        String k = "next_" + counter;
        int n = db.has(k) ? db.get(k).getAsInt() : 1000;
        db.addProperty(k, n + 1);
        return String.valueOf(n);
    }
}
