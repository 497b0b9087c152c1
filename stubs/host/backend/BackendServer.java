// Stand-in for the Fendeno backend, which cannot be had: the device API that fendeno.app.DeviceApi
// calls (register, heartbeat, commands, secret code, locations, events), kept in memory and served
// on 127.0.0.1, with the owner's console as methods (mark a device LOST or ACTIVE, queue a command).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    /** One registered phone, as the owner's console sees it. */
    public static final class Device {
        public final String id = "device-" + UUID.randomUUID().toString().substring(0, 8);
        public final String token = UUID.randomUUID().toString();
        public final String email;
        public final String name;
        public String secretCode;
        public String status = "ACTIVE";
        public String lostMessage;
        public JSONObject lastHeartbeat;
        public int heartbeats;
        public final List<JSONObject> locations = new ArrayList<>();
        public final List<JSONObject> events = new ArrayList<>();
        public final List<JSONObject> pendingCommands = new ArrayList<>();
        public final List<JSONObject> commandResults = new ArrayList<>();

        Device(String email, String name, String secretCode) {
            this.email = email;
            this.name = name;
            this.secretCode = secretCode;
        }
    }

    private final Map<String, String> passwords = new LinkedHashMap<>();
    public final List<Device> devices = new ArrayList<>();
    private HttpServer server;
    private int port;

    /** Serves on 127.0.0.1, on the port of the previous start if there was one. */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        server.stop(0);
        server = null;
    }

    public synchronized boolean running() {
        return server != null;
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** The device of that id, or the last one registered. */
    public synchronized Device device(String id) {
        for (Device device : devices) {
            if (device.id.equals(id)) {
                return device;
            }
        }
        return devices.isEmpty() ? null : devices.get(devices.size() - 1);
    }

    public synchronized void markLost(Device device, String message) {
        device.status = "LOST";
        device.lostMessage = message;
    }

    public synchronized void markActive(Device device) {
        device.status = "ACTIVE";
        device.lostMessage = null;
    }

    public synchronized JSONObject queueCommand(Device device, String type) throws JSONException {
        JSONObject command = new JSONObject().put("id", UUID.randomUUID().toString()).put("type", type);
        device.pendingCommands.add(command);
        return command;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            reply(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void reply(HttpExchange exchange) throws IOException, JSONException {
        int status = 200;
        JSONObject answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                answer = answer(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), body, auth);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = new JSONObject().put("error", refusal.getMessage());
        } catch (RuntimeException | JSONException e) {
            status = 400;
            answer = new JSONObject().put("error", "Requête invalide");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String route, JSONObject body, String auth) throws JSONException {
        if (route.equals("POST /api/device/register")) {
            String email = body.getString("email");
            String password = body.getString("password");
            if (body.getBoolean("newAccount")) {
                if (passwords.containsKey(email)) {
                    throw new Refusal(409, "Un compte existe déjà pour cet e-mail");
                }
                passwords.put(email, password);
            } else if (!passwords.containsKey(email)) {
                throw new Refusal(404, "Aucun compte pour cet e-mail");
            } else if (!passwords.get(email).equals(password)) {
                throw new Refusal(403, "Mot de passe incorrect");
            }
            Device device = new Device(email, body.getString("name"), body.getString("secretCode"));
            devices.add(device);
            return new JSONObject().put("deviceId", device.id).put("deviceToken", device.token);
        }
        Device device = devices.stream().filter(d -> ("Bearer " + d.token).equals(auth)).findFirst()
                .orElseThrow(() -> new Refusal(401, "Appareil inconnu"));
        switch (route) {
            case "POST /api/device/heartbeat":
                device.heartbeats++;
                device.lastHeartbeat = body;
                return new JSONObject().put("status", device.status).put("lostMessage", device.lostMessage);
            case "GET /api/device/commands":
                JSONArray commands = new JSONArray(device.pendingCommands);
                device.pendingCommands.clear();
                return new JSONObject().put("commands", commands);
            case "POST /api/device/secret-code":
                if (!device.secretCode.equals(body.getString("oldCode"))) {
                    throw new Refusal(403, "Code actuel incorrect");
                }
                device.secretCode = body.getString("newCode");
                return new JSONObject();
            case "POST /api/device/locations":
                device.locations.add(body);
                return new JSONObject();
            case "POST /api/device/events":
                device.events.add(body);
                return new JSONObject();
            default:
                if (route.matches("POST /api/device/commands/[^/]+/result")) {
                    device.commandResults.add(body.put("id", route.split("/")[4]));
                    return new JSONObject();
                }
                throw new Refusal(404, "Introuvable");
        }
    }

    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
