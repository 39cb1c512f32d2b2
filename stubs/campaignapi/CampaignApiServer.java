// Small working replacement of the campaign API server, which can't be had here. It listens on
// 127.0.0.1, takes the UpdateToken form POST as JsonPlaceHolderApi sends it, records the token for
// that application, device and mobile, and answers with that record as JSON. Point
// Variables.API_URL at url().
package campaignapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignApiServer {
    private final HttpServer server;
    private final List<Map<String, String>> records = new CopyOnWriteArrayList<>();

    public CampaignApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/UpdateToken", this::updateToken);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Each token update taken, as its form fields (Application, DeviceId, Mobile, Token). */
    public List<Map<String, String>> records() {
        return records;
    }

    public void stop() {
        server.stop(0);
    }

    private void updateToken(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> record = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                record.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = "POST".equals(exchange.getRequestMethod()) && record.containsKey("Token") ? 200 : 400;
        if (status == 200) {
            records.add(record);
        }
        byte[] answer = new Gson().toJson(record).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
