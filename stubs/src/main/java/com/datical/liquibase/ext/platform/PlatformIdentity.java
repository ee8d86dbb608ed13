// Stand-in for the host's Platform token identity lookup (only what the plug-ins call).
package com.datical.liquibase.ext.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Asks the Platform who the access token belongs to: GET {@code <root>/tokens/self} with the
 * bearer token. 200 answers {@code {"name":...,"type":"service"|"personal"}}; a 401 carries a
 * token-refusal body (see {@link AccessTokenMessages}).
 */
public final class PlatformIdentity {

    static final String IDENTITY_PATH = "/tokens/self";

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Duration TIMEOUT = Duration.ofSeconds(5);
    private static final AtomicBoolean ANNOUNCED = new AtomicBoolean();
    /** The refusal from the latest lookup; null while the token is usable or unknown. */
    private static volatile AccessTokenMessages.Refusal lastRefusal;

    private PlatformIdentity() {
    }

    /** Once per JVM: looks the token up and returns the lines to print; later calls return none. */
    public static Iterable<String> announcementOnce(String apiRoot, String apiKey, String warningPrefix,
                                                    Consumer<String> debug) {
        if (!ANNOUNCED.compareAndSet(false, true)) {
            return Collections.emptyList();
        }
        HttpResponse<String> response = lookup(apiRoot, apiKey, debug);
        if (response == null) {
            return Collections.emptyList();
        }
        if (response.statusCode() != 200) {
            AccessTokenMessages.Refusal refusal = AccessTokenMessages.refusal(response.statusCode(), response.body());
            return refusal == null ? Collections.emptyList()
                    : List.of(warningPrefix + refusal.getMessage() + " " + refusal.getSuggestion());
        }
        try {
            JsonNode identity = MAPPER.readTree(response.body());
            String name = identity.path("name").asText("unnamed");
            if ("personal".equals(identity.path("type").asText())) {
                return List.of(warningPrefix + "the access token \"" + name + "\" is a personal access token; "
                        + "personal access tokens cannot send operation data. Use a service token.");
            }
            return List.of("Access token: " + identity.path("type").asText("unknown") + " token \"" + name + "\".");
        } catch (Exception e) {
            debug.accept("Could not read the token identity: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    /** The verdict of the identity lookup made at activation: a refusal when the token is inactive. */
    public static AccessTokenMessages.Refusal inactiveTokenRefusal() {
        return lastRefusal;
    }

    /** Asks the Platform again; null when the token is usable or the Platform cannot be asked. */
    public static AccessTokenMessages.Refusal recheckInactiveToken(String apiRoot, String apiKey,
                                                                   Consumer<String> debug) {
        return lookup(apiRoot, apiKey, debug) == null ? null : lastRefusal;
    }

    /** GETs the identity and records the refusal it carries; null (verdict unchanged) on errors. */
    private static HttpResponse<String> lookup(String apiRoot, String apiKey, Consumer<String> debug) {
        if (apiRoot == null || apiKey == null) {
            debug.accept("Token identity not checked: API root or access token is not set");
            return null;
        }
        String url = PlatformApiRoot.resolve(apiRoot, IDENTITY_PATH);
        debug.accept("Token identity endpoint: " + PlatformApiRoot.redactCredentials(url));
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(TIMEOUT)
                    .header("Authorization", "Bearer " + apiKey).GET().build();
            HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(TIMEOUT).build()
                    .send(request, HttpResponse.BodyHandlers.ofString());
            AccessTokenMessages.Refusal refusal = AccessTokenMessages.refusal(response.statusCode(), response.body());
            lastRefusal = refusal != null && refusal.isInactiveToken() ? refusal : null;
            debug.accept("Token identity lookup answered " + response.statusCode());
            return response;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            debug.accept("Token identity lookup failed: " + e);
            return null;
        }
    }
}
