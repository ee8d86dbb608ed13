// Stand-in for the Liquibase Platform API: a small HTTP server on 127.0.0.1 that keeps what it receives.
package com.ralvizo.stubs.platform;

import com.datical.liquibase.ext.platform.AccessTokenMessages;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Platform API the Change Intelligence code talks to, under the root {@code http://127.0.0.1:<port>/api}
 * (configure it as {@code liquibase.platform.apiUrl}, the token as {@code liquibase.platform.apiKey}).
 *
 * <ul>
 *   <li>POST {@code /operations/ingest}: a batch {@code {"batchId","logs":[...],"clientInfo"}}; prints each log line.</li>
 *   <li>GET {@code /connections?search=x}: {@code {"results":[{"identifier","environment":{"name"}}]}}
 *       for the connections added with {@link #addConnection} or {@code --connection=IDENTIFIER=ENVIRONMENT}.</li>
 *   <li>GET {@code /tokens/self}: {@code {"name","type":"service","active":true}}.</li>
 *   <li>POST {@code /operations/<id>/artifacts}: a JSON artifact ({@code name}, {@code blob}, ...).</li>
 * </ul>
 * A missing or wrong bearer token gets 401 {@code {"code":"token_invalid",...}}; while the token is
 * inactive every request gets 401 {@code {"code":"token_inactive",...}}.
 *
 * <p>Usage: {@code java -cp <stubs jar + jackson> com.ralvizo.stubs.platform.PlatformApiServer
 * --port=8765 --token=secret [--inactive] [--connection=IDENTIFIER=ENVIRONMENT ...]}; runs until killed.</p>
 */
public final class PlatformApiServer implements AutoCloseable {

    /** One request as received: method, path with query, bearer header and body. */
    public record Received(String method, String path, String authorization, String body) {
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final String token;
    private volatile boolean tokenActive = true;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, String> environmentsByConnection = new ConcurrentHashMap<>();

    private PlatformApiServer(HttpServer server, String token) {
        this.server = server;
        this.token = token;
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static PlatformApiServer start(int port, String token) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        PlatformApiServer api = new PlatformApiServer(http, token);
        http.createContext("/api/", api::handle);
        http.start();
        return api;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/api";
    }

    public List<Received> received() {
        return new ArrayList<>(received);
    }

    public void setTokenActive(boolean active) {
        tokenActive = active;
    }

    /** Registers a connection that GET /connections finds, with its environment name (may be null). */
    public void addConnection(String identifier, String environmentName) {
        environmentsByConnection.put(identifier, environmentName == null ? "" : environmentName);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api".length());
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            received.add(new Received(method, path + (query == null ? "" : "?" + query), authorization, body));

            if (!("Bearer " + token).equals(authorization)) {
                refuse(exchange, AccessTokenMessages.TOKEN_INVALID, "The access token is missing or not recognised.");
            } else if (!tokenActive) {
                refuse(exchange, AccessTokenMessages.TOKEN_INACTIVE, "The access token is inactive.");
            } else if ("POST".equals(method) && "/operations/ingest".equals(path)) {
                send(exchange, 200, ingest(body));
            } else if ("GET".equals(method) && "/connections".equals(path)) {
                send(exchange, 200, connections(query));
            } else if ("GET".equals(method) && "/tokens/self".equals(path)) {
                send(exchange, 200, Map.of("name", "stand-in service token", "type", "service", "active", true));
            } else if ("POST".equals(method) && path.matches("/operations/[^/]+/artifacts")) {
                System.out.println("[platform-api] artifact " + MAPPER.readTree(body).path("name").asText());
                send(exchange, 201, Map.of("id", UUID.randomUUID().toString()));
            } else {
                send(exchange, 404, Map.of("code", "not_found", "message", "No such endpoint: " + method + " " + path));
            }
        }
    }

    private Map<String, Object> ingest(String body) throws IOException {
        JsonNode logs = MAPPER.readTree(body).path("logs");
        for (JsonNode log : logs) {
            System.out.println("[platform-api] " + log);
        }
        return Map.of("accepted", logs.size());
    }

    private Map<String, Object> connections(String query) {
        // The raw query is split into parameters first and then decoded, as an HTTP server reads it.
        String search = query == null ? "" : java.util.Arrays.stream(query.split("&"))
                .filter(parameter -> parameter.startsWith("search="))
                .map(parameter -> URLDecoder.decode(parameter.substring("search=".length()), StandardCharsets.UTF_8))
                .findFirst().orElse("");
        List<Map<String, Object>> results = new ArrayList<>();
        environmentsByConnection.forEach((identifier, environment) -> {
            if (identifier.contains(search)) {
                results.add(Map.of("identifier", identifier, "environment",
                        environment.isEmpty() ? Map.of() : Map.of("name", environment)));
            }
        });
        return Map.of("results", results);
    }

    private static void refuse(HttpExchange exchange, String code, String message) throws IOException {
        send(exchange, 401, Map.of("code", code, "message", message));
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    public static void main(String[] args) throws IOException {
        int port = 0;
        String token = null;
        boolean inactive = false;
        Map<String, String> connections = new java.util.LinkedHashMap<>();
        for (String arg : args) {
            if (arg.startsWith("--port=")) {
                port = Integer.parseInt(arg.substring("--port=".length()));
            } else if (arg.startsWith("--token=")) {
                token = arg.substring("--token=".length());
            } else if ("--inactive".equals(arg)) {
                inactive = true;
            } else if (arg.startsWith("--connection=") && arg.indexOf('=', "--connection=".length()) > "--connection=".length()) {
                String[] connection = arg.substring("--connection=".length()).split("=", 2);
                connections.put(connection[0], connection[1]);
            } else {
                throw new IllegalArgumentException("Unknown argument " + arg
                        + "; use --port=N --token=T [--inactive] [--connection=IDENTIFIER=ENVIRONMENT ...]");
            }
        }
        if (token == null) {
            throw new IllegalArgumentException("--token=T is required");
        }
        PlatformApiServer api = start(port, token);
        api.setTokenActive(!inactive);
        connections.forEach(api::addConnection);
        System.out.println("[platform-api] listening at " + api.getRootUrl() + (inactive ? " (token inactive)" : ""));
    }
}
