/*
 * Stand-in for the app's backends, not a real server. One loopback HTTP server (the JDK's
 * com.sun.net.httpserver) serves, on one port, everything the app calls:
 *
 *   /api/...                                      the Retrofit API (StandInApi)
 *   /RestServices.svc/get_estaciones/             legacy stations (data/stations.json)
 *   /index.php/banners_serv/banners/format/json   legacy banners (data/banners.json)
 *   /price-service/api/prices                     gas prices; needs the header x-api-key with the
 *                                                 key JsonHelper sends, else 401 (missing) or 403
 *   /InterfaceAGL_AX/RestServices.svc/AX_Get_PedidosORANGE/?_SaleID=<order code>
 *                                                 tracking, built from the stored orders
 *   /images/...                                   the picture host: uploaded profile pictures
 *                                                 and the banner images in data/images
 *
 * State lives in memory and starts from the JSON files in stubs/server/data (found under the
 * working directory, or at the system property propagas.standin.data).
 *
 * Run it alone, on port 8080: mvn -B -q test-compile exec:java
 *     -Dexec.mainClass=com.brasavik.android.propagas.standin.StandInServer -Dexec.classpathScope=test
 * (exec.args would also replace the arguments of the build's aapt step; java -cp ... StandInServer PORT
 * takes another port.)
 */
package com.brasavik.android.propagas.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Starts the stand-in on a loopback port and points the app's six URL settings at it.
 */
public class StandInServer {

    /** The key JsonHelper sends in x-api-key for BackEndHelper.URL_GAS_PRICE_PROD. */
    static final String PRICES_API_KEY = "PROD_API_KEY_PLACEHOLDER";

    /**
     * Set to the base URL once a server runs in this JVM. Robolectric may load this class once per
     * sandbox class loader, so the property, not a static field, makes the server one per JVM.
     */
    private static final String PROPERTY_SHARED_URL = "propagas.standin.url";
    /** A Runnable that stops the shared server, reachable from any class loader. */
    private static final String PROPERTY_SHARED_STOP = "propagas.standin.stop";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer sShared;

    private final HttpServer mServer;
    private final String mBaseUrl;
    private final File mDataDir;
    private final StandInApi mApi;

    private StandInServer(int port) throws IOException {
        mDataDir = findDataDir();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        mApi = new StandInApi(mDataDir);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        mServer.start();
    }

    /** A handle on the server that another class loader of this JVM started. */
    private StandInServer(String baseUrl) {
        mServer = null;
        mBaseUrl = baseUrl;
        mDataDir = null;
        mApi = null;
    }

    /**
     * The first call starts the server on a free loopback port and sets the app's URL system
     * properties to it; later calls return the same server.
     */
    public static synchronized StandInServer shared() {
        String url = System.getProperty(PROPERTY_SHARED_URL);
        if (sShared == null || !sShared.mBaseUrl.equals(url)) {
            if (url != null) {
                sShared = new StandInServer(url);
            } else {
                try {
                    sShared = new StandInServer(0);
                } catch (IOException e) {
                    throw new IllegalStateException("stand-in server did not start", e);
                }
                sShared.pointAppHere();
                HttpServer server = sShared.mServer;
                System.getProperties().put(PROPERTY_SHARED_STOP, (Runnable) () -> server.stop(0));
            }
        }
        return sShared;
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        Object stop = System.getProperties().get(PROPERTY_SHARED_STOP);
        if (mServer != null) {
            mServer.stop(0);
        } else if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        synchronized (StandInServer.class) {
            if (sShared == this) {
                sShared = null;
                System.clearProperty(PROPERTY_SHARED_URL);
                System.getProperties().remove(PROPERTY_SHARED_STOP);
            }
        }
    }

    /** Usage: StandInServer [port], 8080 by default. Prints the settings for the app, then blocks. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port);
        Map<String, String> settings = server.pointAppHere();
        System.out.println("Stand-in server for the app's backends on " + server.baseUrl());
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            System.out.println("-D" + setting.getKey() + "=" + setting.getValue());
        }
        Thread.currentThread().join();
    }

    private Map<String, String> pointAppHere() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("propagas.api.url", mBaseUrl + "/api/");
        settings.put("propagas.catalog.url", mBaseUrl + "/RestServices.svc/");
        settings.put("propagas.prices.url", mBaseUrl + "/price-service/api/prices");
        settings.put("propagas.banners.url", mBaseUrl + "/index.php/banners_serv/banners/format/json");
        settings.put("propagas.tracking.url", mBaseUrl + "/InterfaceAGL_AX/RestServices.svc/AX_Get_PedidosORANGE/");
        settings.put("propagas.picture.url", mBaseUrl);
        settings.put(PROPERTY_SHARED_URL, mBaseUrl);
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            System.setProperty(setting.getKey(), setting.getValue());
        }
        settings.remove(PROPERTY_SHARED_URL);
        return settings;
    }

    private static File findDataDir() {
        String property = System.getProperty("propagas.standin.data");
        if (property != null) {
            return new File(property);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dpropagas.standin.data");
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            StandInApi.Reply reply;
            synchronized (mApi) {
                reply = route(exchange, path, query, body);
            }
            send(exchange, reply);
        } catch (JsonParseException | IllegalStateException e) {
            send(exchange, StandInApi.Reply.error(400, "Cuerpo JSON no válido: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, StandInApi.Reply.error(500, "Error interno del servidor de prueba: " + e));
        } finally {
            exchange.close();
        }
    }

    private StandInApi.Reply route(HttpExchange exchange, String path, Map<String, String> query, byte[] body)
            throws IOException {
        String method = exchange.getRequestMethod();
        if (path.startsWith("/api/")) {
            return mApi.handle(method, path.substring("/api/".length()), query,
                    exchange.getRequestHeaders().getFirst("auth_key"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }
        if (path.startsWith("/images/") && !path.contains("..")) {
            return image(path);
        }
        if (!"GET".equals(method)) {
            return StandInApi.Reply.error(405, "Método no permitido");
        }
        switch (stripSlash(path)) {
            case "/RestServices.svc/get_estaciones":
                return StandInApi.Reply.json(items("stations.json"));
            case "/index.php/banners_serv/banners/format/json":
                return StandInApi.Reply.json(new JsonParser().parse(
                        GSON.toJson(items("banners.json")).replace("{base}", mBaseUrl)));
            case "/price-service/api/prices":
                return prices(exchange.getRequestHeaders().getFirst("x-api-key"));
            case "/InterfaceAGL_AX/RestServices.svc/AX_Get_PedidosORANGE":
                return StandInApi.Reply.json(mApi.tracking(query.get("_SaleID")));
            default:
                return StandInApi.Reply.error(404, "No existe " + path);
        }
    }

    private StandInApi.Reply prices(String apiKey) throws IOException {
        if (apiKey == null) {
            return StandInApi.Reply.error(401, "Falta el encabezado x-api-key");
        }
        if (!PRICES_API_KEY.equals(apiKey)) {
            return StandInApi.Reply.error(403, "Clave x-api-key no válida");
        }
        JsonObject prices = readJson(mDataDir, "prices.json").getAsJsonObject();
        prices.remove("_note");
        LocalDate from = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        prices.addProperty("fromDate", from + "T00:00:00");
        prices.addProperty("toDate", from.plusDays(6) + "T00:00:00");
        return StandInApi.Reply.json(prices);
    }

    /** Uploaded pictures first, then the files under data/images. */
    private StandInApi.Reply image(String path) throws IOException {
        StandInApi.Reply picture = mApi.picture(path);
        if (picture != null) {
            return picture;
        }
        File file = new File(mDataDir, path.substring(1));
        if (!file.isFile()) {
            return StandInApi.Reply.error(404, "No existe la imagen " + path);
        }
        String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        return new StandInApi.Reply(200, type, Files.readAllBytes(file.toPath()));
    }

    private JsonArray items(String file) throws IOException {
        return readJson(mDataDir, file).getAsJsonObject().getAsJsonArray("items");
    }

    static JsonElement readJson(File dataDir, String file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(dataDir, file).toPath()),
                StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, StandInApi.Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static String stripSlash(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
