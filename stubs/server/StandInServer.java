package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Stand-in for the app's remote services, which can't be had here: its REST/JSON API (https://api.[environment]/),
 * its OpenID Connect sign-in (https://auth.[environment]), its conversational-search assistant and the Slack
 * workspace that the in-app feedback form posts to. One HTTPS server
 * answers them all from data.json beside this file, with state in memory for the run; each response is computed
 * from the request and that data. The app keeps its own https URLs: {@link #start} points this JVM at the stand-in
 * through the JDK's own settings (https.proxyHost/https.proxyPort to the stand-in's proxy port, and
 * javax.net.ssl.trustStore holding the certificate it makes at its first start; feedback.slack.url, the Slack base URL that
 * the feedback form reads, to the workspace's host), and the proxy lets through only the host names that data.json
 * lists, so every other host stays unreachable, as offline.
 */
public final class StandInServer {

    static final ObjectMapper JSON = new ObjectMapper();
    static final String DATA_FILE = "stubs/server/data.json";
    private static final String[] SETTINGS = {"https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType", "feedback.slack.url"};

    private static StandInServer running;
    private static final Map<String, String> previousSettings = new HashMap<>();

    final JsonNode data;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in server");
        thread.setDaemon(true);
        return thread;
    });
    private final HttpsServer https;
    private final ServerSocket proxy;
    private static Path keyStore;
    private static final String keyStorePassword = UUID.randomUUID().toString();
    final Auth auth;
    final Listings listings;
    final Member members;
    final Sold sold;

    private StandInServer(int port) throws IOException {
        data = JSON.readTree(new File(DATA_FILE));
        data.get("hosts").forEach(host -> hosts.add(host.asText()));
        if (keyStore == null) {
            keyStore = makeKeyStore();
        }
        auth = new Auth(this);
        listings = new Listings(this);
        members = new Member(this);
        sold = new Sold(this);
        auth.routes(this);
        new Catalogue(this).routes(this);
        new Account(this).routes(this);
        new Insights(this).routes(this);
        new Search(this).routes(this);
        listings.routes(this);
        members.routes(this);
        sold.routes(this);
        new Assistant(this).routes(this);
        new Slack(this).routes(this);

        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handle);
        https.setExecutor(executor);
        https.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        executor.execute(this::acceptTunnels);
    }

    /**
     * Starts the stand-in with its proxy on the given port (0: any free one) and points this JVM at it; returns the
     * proxy port.
     */
    public static synchronized int start(int port) throws IOException {
        if (running != null) {
            throw new IllegalStateException("The stand-in server is already running");
        }
        running = new StandInServer(port);
        String[] values = running.settings();
        for (int i = 0; i < SETTINGS.length; i++) {
            previousSettings.put(SETTINGS[i], System.getProperty(SETTINGS[i]));
            System.setProperty(SETTINGS[i], values[i]);
        }
        return running.proxy.getLocalPort();
    }

    /**
     * Stops the stand-in and gives this JVM back the settings it had before {@link #start}.
     */
    public static synchronized void stop() {
        if (running == null) {
            return;
        }
        running.close();
        running = null;
        previousSettings.forEach((name, value) -> {
            if (value == null) {
                System.clearProperty(name);
            } else {
                System.setProperty(name, value);
            }
        });
        previousSettings.clear();
    }

    /**
     * Runs the stand-in on its own (proxy port from the first argument, 8443 by default) and prints the JVM options
     * that point another JVM at it.
     */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        StringBuilder options = new StringBuilder();
        String[] values = server.settings();
        for (int i = 0; i < SETTINGS.length; i++) {
            options.append(" -D").append(SETTINGS[i]).append('=').append(values[i]);
        }
        System.out.println("Stand-in server for " + server.hosts + " on port " + server.proxy.getLocalPort() + ".");
        System.out.println("JVM options for the app:" + options);
        Thread.currentThread().join();
    }

    private String[] settings() {
        return new String[]{"127.0.0.1", String.valueOf(proxy.getLocalPort()), keyStore.toString(), keyStorePassword,
                "PKCS12", "https://slack.market.example/api/"};
    }

    private void close() {
        https.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
            // already closed
        }
        executor.shutdownNow();
    }

    // ---- TLS and the proxy ----

    /**
     * A key store with a fresh self-signed certificate for the served host names, made by the JDK's keytool; it is
     * also the trust store that the app's JVM is pointed at. It is made once a JVM: the JVM's default TLS context
     * (HttpsURLConnection's, which AppAuth's token request uses) keeps the trust store it first read, so a later
     * start that served another certificate would be refused there.
     */
    private Path makeKeyStore() throws IOException {
        Path file = Files.createTempDirectory("stand-in").resolve("stand-in.p12");
        file.toFile().deleteOnExit();
        file.getParent().toFile().deleteOnExit();
        StringBuilder names = new StringBuilder("SAN=");
        for (String host : hosts) {
            names.append(names.length() > 4 ? "," : "").append("dns:").append(host);
        }
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=stand-in", "-ext", names.toString(), "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", keyStorePassword, "-keypass", keyStorePassword)
                .redirectErrorStream(true).start();
        byte[] output = keytool.getInputStream().readAllBytes();
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return file;
    }

    /**
     * TLS with the stand-in's key through the provider that the JVM has when a connection comes. Under Robolectric,
     * Conscrypt becomes the first security provider once a test starts, and the app's clients speak TLS through it;
     * the JDK's own TLS can't start then (its named groups need curves that Conscrypt lacks), so the server uses
     * Conscrypt too.
     */
    private SSLContext sslContext() throws IOException {
        KeyManager[] keys;
        try (InputStream in = Files.newInputStream(keyStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, keyStorePassword.toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(store, keyStorePassword.toCharArray());
            keys = factory.getKeyManagers();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        Map<String, SSLContext> byProvider = new ConcurrentHashMap<>();
        SSLContextSpi current = new SSLContextSpi() {
            private SSLContext context() {
                Provider conscrypt = Security.getProvider("Conscrypt");
                return byProvider.computeIfAbsent(conscrypt == null ? "" : conscrypt.getName(), name -> {
                    try {
                        SSLContext context = name.isEmpty() ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", conscrypt);
                        context.init(keys, null, null);
                        return context;
                    } catch (GeneralSecurityException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }

            @Override
            protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) {
            }

            @Override
            protected SSLSocketFactory engineGetSocketFactory() {
                return context().getSocketFactory();
            }

            @Override
            protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return context().getServerSocketFactory();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine() {
                return context().createSSLEngine();
            }

            @Override
            protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return context().createSSLEngine(host, port);
            }

            @Override
            protected SSLSessionContext engineGetServerSessionContext() {
                return context().getServerSessionContext();
            }

            @Override
            protected SSLSessionContext engineGetClientSessionContext() {
                return context().getClientSessionContext();
            }
        };
        return new SSLContext(current, null, "TLS") {
        };
    }

    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                try {
                    executor.execute(() -> tunnel(client));
                } catch (RejectedExecutionException stopped) {
                    client.close(); // a connection that came in as the stand-in stopped
                    return;
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * Answers a CONNECT to a served host by joining the client to the HTTPS server; any other request is refused.
     */
    private void tunnel(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            String[] line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0].split(" ");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            if (!line[0].equals("CONNECT") || !serves(host)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                executor.execute(() -> pipe(server, client));
                pipe(client, server);
            }
        } catch (IOException | RejectedExecutionException ignored) {
            // the client went away, or the stand-in stopped
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // one side closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private boolean serves(String host) {
        for (String served : hosts) {
            if (served.equalsIgnoreCase(host)
                    || served.startsWith("*.") && host.toLowerCase().endsWith(served.substring(1).toLowerCase())
                    && host.indexOf('.') == host.length() - served.length() + 1) {
                return true;
            }
        }
        return false;
    }

    // ---- routing ----

    /** What a route answers: the JSON body of a 200, or one of the replies below. */
    interface Handler {
        Object handle(Call call) throws IOException;
    }

    /** A route; all but the long-lived ones (the assistant's event stream) run one at a time, over the shared state. */
    private record Route(String method, Pattern path, Handler handler, boolean exclusive) {
    }

    /** A reply other than a JSON 200: a status, content type and body, with extra headers. */
    record Reply(int status, String contentType, String body, Map<String, String> headers) {
        static Reply redirect(String location, Map<String, String> headers) {
            Map<String, String> all = new LinkedHashMap<>(headers);
            all.put("Location", location);
            return new Reply(302, "text/plain", "", all);
        }
    }

    /** A refused request: the HTTP status and the API's error code and description. */
    static final class Fault extends RuntimeException {
        final int status;
        final String code;

        Fault(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** Marks a response that the handler wrote itself (the assistant's event stream). */
    static final Object WRITTEN = new Object();

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path, Pattern.CASE_INSENSITIVE), handler, true));
    }

    void streamRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path, Pattern.CASE_INSENSITIVE), handler, false));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Object out;
            try {
                out = dispatch(exchange, method, path);
            } catch (Fault fault) {
                ObjectNode error = object("Request", path, "Success", false, "ErrorDescription", fault.getMessage(),
                        "Error", object("Code", fault.code, "UserDescription", fault.getMessage(),
                                "DeveloperDescription", method + " " + path + ": " + fault.getMessage()));
                out = new Reply(fault.status, "application/json", JSON.writeValueAsString(error), Map.of());
            } catch (RuntimeException e) {
                ObjectNode error = object("Request", path, "Success", false, "ErrorDescription", String.valueOf(e),
                        "Error", object("Code", "Unknown", "UserDescription", "The request could not be read",
                                "DeveloperDescription", String.valueOf(e)));
                out = new Reply(400, "application/json", JSON.writeValueAsString(error), Map.of());
            }
            if (out == WRITTEN) {
                return;
            }
            Reply reply = out instanceof Reply r ? r
                    : new Reply(200, "application/json", out == null ? "" : JSON.writeValueAsString(out), Map.of());
            reply.headers().forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
            byte[] body = reply.body().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.contentType() + "; charset=utf-8");
            exchange.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                exchange.getResponseBody().write(body);
            }
        }
    }

    private Object dispatch(HttpExchange exchange, String method, String path) throws IOException {
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher matcher = route.path().matcher(path);
            if (matcher.matches()) {
                pathFound = true;
                if (route.method().equals(method)) {
                    Call call = new Call(this, exchange, matcher);
                    if (!route.exclusive()) {
                        return route.handler().handle(call);
                    }
                    synchronized (routes) {
                        return route.handler().handle(call);
                    }
                }
            }
        }
        throw pathFound ? new Fault(405, "MethodNotAllowed", method + " is not allowed on " + path)
                : new Fault(404, "NotFound", "There is no resource at " + path);
    }

    // ---- a request ----

    /** One request: its path parameters, query, body and the member whose credentials it carries. */
    static final class Call {
        final StandInServer server;
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;

        Call(StandInServer server, HttpExchange exchange, Matcher path) throws IOException {
            this.server = server;
            this.exchange = exchange;
            this.path = path;
            this.query = form(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String query(String name, String fallback) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int queryInt(String name, int fallback) {
            String value = query.get(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Fault(400, "InvalidParameter", "'" + value + "' is not a number for " + name);
            }
        }

        /** The JSON body; a missing or unreadable one is refused. */
        JsonNode json() {
            try {
                JsonNode node = body.length == 0 ? null : JSON.readTree(body);
                if (node == null || node.isMissingNode()) {
                    throw new Fault(400, "MissingBody", "The request needs a JSON body");
                }
                return node;
            } catch (IOException e) {
                throw new Fault(400, "InvalidBody", "The request body is not JSON: " + e.getMessage());
            }
        }

        /** A field of the JSON body that must be there and not blank. */
        String required(String field) {
            JsonNode value = json().get(field);
            if (value == null || value.isNull() || value.asText().isBlank()) {
                throw new Fault(400, "MissingField", field + " is required");
            }
            return value.asText();
        }

        Map<String, String> formBody() {
            return form(new String(body, StandardCharsets.UTF_8));
        }

        /** The signed-in member whose token the request carries, or null for a request signed by the app alone. */
        ObjectNode member() {
            return server.auth.memberOf(this);
        }

        /** The signed-in member; without one the request is refused as the API does (401). */
        ObjectNode requireMember() {
            ObjectNode member = member();
            if (member == null) {
                throw new Fault(401, "MemberNotAuthenticated", "You need to be logged in to do this");
            }
            return member;
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.merge(name, value, (a, b) -> a + "," + b);
        }
        return values;
    }

    // ---- JSON helpers ----

    static ObjectNode object(Object... namesAndValues) {
        ObjectNode node = JSON.createObjectNode();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            if (value != null) {
                node.set((String) namesAndValues[i], JSON.valueToTree(value));
            }
        }
        return node;
    }

    static ArrayNode array(Iterable<? extends JsonNode> items) {
        ArrayNode array = JSON.createArrayNode();
        items.forEach(array::add);
        return array;
    }

    /** A time in the API's form, "/Date(milliseconds)/". */
    static String date(long millis) {
        return "/Date(" + millis + ")/";
    }

    /**
     * The API's success answer. The flag is given under both spellings that the app's clients read: "success" (the
     * Jackson GenericResponse of wrapper.api) and "Success" (the kotlinx responses of the feature modules), as some
     * endpoints are called through both.
     */
    static ObjectNode success(String description) {
        return object("Success", true, "success", true, "Description", description);
    }

    static boolean removeIf(ArrayNode array, java.util.function.Predicate<JsonNode> test) {
        boolean removed = false;
        for (java.util.Iterator<JsonNode> items = array.elements(); items.hasNext(); ) {
            if (test.test(items.next())) {
                items.remove();
                removed = true;
            }
        }
        return removed;
    }

    static List<ObjectNode> list(JsonNode array) {
        List<ObjectNode> items = new ArrayList<>();
        if (array != null) {
            array.forEach(item -> items.add((ObjectNode) item));
        }
        return items;
    }
}
