package com.ralvizo.changeintelligence.adapter;

import com.datical.liquibase.ext.platform.PlatformApiRoot;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches connection metadata from the Platform API to resolve the environment name.
 */
public class ConnectionMetadataFetcher {

    private ConnectionMetadataFetcher() {}

    /**
     * Look up a connection by identifier and extract the environment name.
     *
     * @param apiRoot The Platform API root URL
     * @param authToken The API bearer token
     * @param connectionIdentifier The connection identifier string
     * @return The environment name, or null if not found or on any error
     */
    public static String fetchEnvironmentName(String apiRoot, String authToken, String connectionIdentifier) {
        if (apiRoot == null || authToken == null || connectionIdentifier == null) {
            return null;
        }

        // The identifier is encoded, so characters such as &, #, + or % stay part of the search value.
        String url = PlatformApiRoot.resolve(apiRoot, "/connections") + "?search="
                + URLEncoder.encode(connectionIdentifier, StandardCharsets.UTF_8);
        logDebug("Connection metadata endpoint: " + PlatformApiRoot.redactCredentials(url));

        // A fresh client with 5-second connect and read timeouts, so a slow Platform delays this
        // lookup by a bounded amount.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("Authorization", "Bearer " + authToken)
                .build();

        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                logDebug(HttpFailureMessages.forStatus(response.code(), response.message(), url));
                return null;
            }

            String body = response.body() != null ? response.body().string() : null;
            if (body == null || body.isEmpty()) {
                logDebug("Connection metadata fetch returned empty body");
                return null;
            }

            return extractEnvironmentName(body, connectionIdentifier);
        } catch (Exception e) {
            logDebug("Connection metadata fetch failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Extract the environment name from the Platform API JSON response.
     *
     * Handles both a flat array and an object holding the connections under
     * "results" or "data".
     *
     * Only matches when the search result's identifier exactly equals the requested value.
     */
    static String extractEnvironmentName(String jsonBody, String connectionIdentifier) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            JsonNode root = mapper.readTree(jsonBody);

            // Handle both flat array and wrapped response formats
            JsonNode connections;
            // Checked in order: a top-level array wins, then "results", then "data".
            if (root.isArray()) {
                connections = root;
            } else if (root.has("results")) {
                connections = root.get("results");
            } else if (root.has("data")) {
                connections = root.get("data");
            } else {
                logDebug("Unexpected response structure for connection metadata");
                return null;
            }

            // Only match exact identifier
            for (JsonNode conn : connections) {
                String identifier = conn.has("identifier") ? conn.get("identifier").asText() : null;
                // Comparing from the requested side handles connections without an identifier,
                // where identifier is null.
                if (connectionIdentifier.equals(identifier)) {
                    // Found the exact connection, extract environment.name
                    JsonNode envNode = conn.get("environment");
                    if (envNode != null && !envNode.isNull()) {
                        JsonNode nameNode = envNode.get("name");
                        if (nameNode != null && !nameNode.isNull()) {
                            String envName = nameNode.asText();
                            if (!envName.isEmpty()) {
                                return envName;
                            }
                        }
                    }
                    // The first exact match decides the result; later entries with the same
                    // identifier are never examined.
                    logDebug("Connection found but no environment assigned");
                    return null;
                }
            }

            logDebug("No connection found with exact identifier: " + connectionIdentifier);
            return null;
        } catch (Exception e) {
            logDebug("Failed to parse connection metadata response: " + e.getMessage());
            return null;
        }
    }

    private static void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }
}
