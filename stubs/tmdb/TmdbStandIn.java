// Stand-in for The Movie Database API (api.themoviedb.org, and its picture host image.tmdb.org): serves
// GET /3/person/popular?api_key=..&language=..&page=N from invented people, 20 a page, 500 pages as the real API
// allows at most (HTTP 422 for a page outside them), and a small picture for every /t/p/... path, on 127.0.0.1.
// Start: java -cp target/classes tmdb.TmdbStandIn [port] (default 8089).
package tmdb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class TmdbStandIn {

    public static final int PAGES = 500, PER_PAGE = 20;

    static final String[] PARTS = {"ka", "lo", "mi", "ra", "ven", "tor", "si", "an",
            "del", "mo", "ri", "zu", "ba", "ne", "fa", "gil"};

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("The Movie Database stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/3/person/popular", TmdbStandIn::popular);
        server.createContext("/t/p/", TmdbStandIn::picture);
        server.start();
        return server;
    }

    /** The i-th person (from 0): four of PARTS chosen by the digits of a scrambled i, so no two names are alike. */
    public static String name(int i) {
        int j = (i * 40503) & 0xFFFF; // an odd factor: each i below 65536 gets its own j
        return cap(PARTS[j & 15] + PARTS[(j >> 4) & 15]) + " " + cap(PARTS[(j >> 8) & 15] + PARTS[j >> 12]);
    }

    static String cap(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    static void popular(HttpExchange exchange) throws IOException {
        int page = 1;
        String query = exchange.getRequestURI().getQuery();
        // Only page is read: api_key and language are ignored, so any key works here, unlike the
        // real API, which answers 401 to an invalid key.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("page=")) {
                page = pair.substring(5).matches("\\d{1,4}") ? Integer.parseInt(pair.substring(5)) : 0;
            }
        }
        if (page < 1 || page > PAGES) {
            send(exchange, 422, "application/json", "{\"success\":false,\"status_code\":22,"
                    + "\"status_message\":\"Invalid page: pages start at 1 and max at " + PAGES + ".\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"page\":" + page + ",\"results\":[");
        for (int i = (page - 1) * PER_PAGE; i < page * PER_PAGE; i++) {
            json.append(i % PER_PAGE == 0 ? "" : ",").append("{\"name\":\"").append(name(i))
                    .append("\",\"profile_path\":\"/p").append(i + 1).append(".png\"}");
        }
        json.append("],\"total_pages\":").append(PAGES).append(",\"total_results\":").append(PAGES * PER_PAGE).append('}');
        send(exchange, 200, "application/json", json.toString());
    }

    /** Any picture path: a 64x64 PNG of one colour taken from the path. */
    static void picture(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = exchange.getRequestURI().getPath().hashCode() | 0x404040;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
