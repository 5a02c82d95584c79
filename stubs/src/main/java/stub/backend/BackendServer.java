// Stand-in for the app's backend server, which can't be had here: a small HTTP server on loopback.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loopback stand-in for the app's backend. It stands in for three outside services the app
 * talks to, none of which can be had here:
 * <ul>
 *   <li>the app's business server, reached through Retrofit ({@code api/*.java}, base URL =
 *       system property {@code industrymap.server}, default {@code http://127.0.0.1:18080/})
 *       and through the older xUtils calls ({@code Constants.URL_*}, built on the same base);</li>
 *   <li>the Aliyun OSS bucket the app puts images into (an object PUT is stored in memory and
 *       served back by GET at the same path, path-style, any bucket and key; an image-processing
 *       query such as {@code ?x-oss-process=...} gets the plain object);</li>
 *   <li>the payment back end (orders are created unpaid; only {@link #markPaid(String)}, a
 *       call a test makes on this object, marks one paid; no HTTP route can).</li>
 * </ul>
 * The work itself is done by {@link Backend} with one general rule per verb of the call name.
 *
 * <h3>Answer shape (what HttpResult / HttpResultFunc and the xUtils screens read)</h3>
 * Every API answer is HTTP 200 with a JSON body:
 * <pre>
 *   success: {"code":"0","status":"OK","msg":null,"data":&lt;T&gt;}
 *            list answers add "page":{"currPage":1,"pageSize":10,"countPage":1,"count":3}
 *   failure: {"code":"&lt;name&gt;_error","status":"500","msg":"&lt;Chinese message&gt;","data":null}
 * </pre>
 * So success is {@code "OK".equals(status)}; on failure HttpResultFunc should throw with
 * {@code msg} as the message. {@code data} of a success is never null: a String for
 * save/update/delete calls (the record id), an object for get calls, an array for list calls.
 * A get that finds nothing fails with code {@code <kind>_noExist_error}, e.g.
 * {@code businessCard_noExist_error}, which MyCardFragment and ChatFragment test for.
 *
 * <h3>Paths</h3>
 * Any path prefix is accepted: the last path segment that is not all digits is the action,
 * the segment before it the module ({@code http://h/x/bus/wallet/getWalletByOwnUserId} is
 * module {@code wallet}, action {@code getWalletByOwnUserId}); all-digit segments after the
 * action are ids ({@code .../getTaskContractById/1004}; a second one, as in
 * {@code .../findIntegralDetailList/1004/2}, is passed on as well). Query parameters and a JSON
 * object body (the app sends it as text/plain) are both read; a leading "?" doubled by a URL
 * constant that already ends in "?" is tolerated.
 * A GET of a path whose last segment has a dot and that was never PUT answers 404, unless it
 * is {@code <name>.html} for a {@code <name>} the seed's settings hold: that text is served as
 * the plainest HTML page (e.g. {@code integral/integralRule.html}, the points rules).
 *
 * <h3>Seed</h3>
 * Operator content (news, notices, member plans, shop goods, newest version, customer service,
 * some settings) comes from {@code stub/backend/seed.json} or the file a test names; "${base}" in
 * it stands for this server's own base URL. A test may read a verification code with
 * {@link #verificationCode(String)} and mark an order paid with {@link #markPaid(String)}.
 */
public class BackendServer {

    static final Charset UTF8 = Charset.forName("UTF-8");

    private final int requestedPort;
    private final String seedFile;
    private HttpServer server;
    private ExecutorService executor;
    private Backend backend;
    /** OSS objects by path (without query). */
    private final Map<String, byte[]> objects = new HashMap<String, byte[]>();
    private final Map<String, String> objectTypes = new HashMap<String, String>();

    /**
     * @param port     loopback port, 0 = any free port
     * @param seedFile the operator content to load: a file path, a class-path resource name,
     *                 or null for the shipped {@code stub/backend/seed.json}
     */
    public BackendServer(int port, String seedFile) {
        this.requestedPort = port;
        this.seedFile = seedFile;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        String seed = args.length > 1 ? args[1] : null;
        BackendServer s = new BackendServer(port, seed).start();
        System.out.println("[backend] listening on " + s.getBaseUrl());
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        backend = new Backend(loadSeed());
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(UTF8));
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the value to give {@code industrymap.server}. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Test-only: marks the order paid, so its pay-result query answers paid. */
    public boolean markPaid(String payTradeNumber) {
        synchronized (backend) {
            return backend.markPaid(payTradeNumber);
        }
    }

    /** Test-only: the verification code last made for this mobile (it is also printed). */
    public String verificationCode(String mobile) {
        synchronized (backend) {
            return backend.codeFor(mobile);
        }
    }

    private JsonObject loadSeed() throws IOException {
        String text;
        if (seedFile != null && new File(seedFile).isFile()) {
            text = new String(Files.readAllBytes(new File(seedFile).toPath()), UTF8);
        } else {
            String res = seedFile != null ? seedFile : "stub/backend/seed.json";
            InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(res.startsWith("/") ? res.substring(1) : res);
            if (in == null) {
                throw new IOException("seed file not found: " + res);
            }
            text = new String(readAll(in), UTF8);
        }
        return JsonParser.parseString(text.replace("${base}", getBaseUrl())).getAsJsonObject();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        byte[] body = readAll(ex.getRequestBody());

        // OSS: an object PUT is kept and served back.
        if ("PUT".equals(method)) {
            // Every PUT is stored under any path, with no check of an Authorization signature;
            // Aliyun OSS refuses such a write unless the bucket allows public writes.
            synchronized (objects) {
                objects.put(path, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objectTypes.put(path, type != null ? type : "application/octet-stream");
            }
            // The ETag is the MD5 of the body in lowercase hex, where Aliyun OSS gives the MD5 of
            // a simple PUT in uppercase hex.
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, null, new byte[0]);
            return;
        }
        byte[] object;
        String objectType;
        synchronized (objects) {
            object = objects.get(path);
            objectType = objectTypes.get(path);
        }
        if (object != null && ("GET".equals(method) || "HEAD".equals(method))) {
            ex.getResponseHeaders().add("ETag", "\"" + md5(object) + "\"");
            send(ex, 200, objectType, "HEAD".equals(method) ? null : object);
            return;
        }

        // A page of the seed's settings.
        String page = path.substring(path.lastIndexOf('/') + 1);
        if ("GET".equals(method) && page.endsWith(".html")) {
            JsonObject settings = loadSeed().getAsJsonObject("settings");
            String name = page.substring(0, page.length() - ".html".length());
            if (settings != null && settings.has(name)) {
                String html = "<html><body>" + settings.get(name).getAsString() + "</body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(UTF8));
                return;
            }
        }

        // API call.
        String[] segments = decode(path).split("/");
        java.util.List<String> pathIds = new java.util.ArrayList<String>();
        int i = segments.length - 1;
        while (i >= 0 && (segments[i].isEmpty() || segments[i].matches("\\d+"))) {
            if (!segments[i].isEmpty()) {
                pathIds.add(0, segments[i]);
            }
            i--;
        }
        if (i < 0) {
            send(ex, 404, "text/plain;charset=UTF-8", "no action".getBytes(UTF8));
            return;
        }
        String action = segments[i];
        if (action.contains(".")) {
            // Only a missing object whose last segment has a dot gets this plain-text 404; one
            // without a dot goes on as an API call and answers 200. Aliyun OSS answers any missing
            // key with a 404 NoSuchKey error in XML.
            send(ex, 404, "text/plain;charset=UTF-8", "no such object".getBytes(UTF8));
            return;
        }
        String module = i > 0 ? segments[i - 1] : "";

        Map<String, JsonElement> params = new LinkedHashMap<String, JsonElement>();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            while (rawQuery.startsWith("?")) {
                rawQuery = rawQuery.substring(1);
            }
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(k, new com.google.gson.JsonPrimitive(v));
            }
        }
        String text = new String(body, UTF8).trim();
        boolean jsonBody = text.startsWith("{");
        if (jsonBody) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                params.put(e.getKey(), e.getValue());
            }
        }
        if (!pathIds.isEmpty()) {
            params.put(Backend.PATH_ID, new com.google.gson.JsonPrimitive(pathIds.get(0)));
        }
        if (pathIds.size() > 1) {
            params.put(Backend.PATH_ID + 2, new com.google.gson.JsonPrimitive(pathIds.get(1)));
        }

        JsonObject answer;
        synchronized (backend) {
            answer = backend.call(module, action, params, jsonBody);
        }
        send(ex, 200, "application/json;charset=UTF-8", Backend.GSON.toJson(answer).getBytes(UTF8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String md5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
