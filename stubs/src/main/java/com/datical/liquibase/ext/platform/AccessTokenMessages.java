// Stand-in for the host's Platform access-token refusal messages (only what the plug-ins call).
package com.datical.liquibase.ext.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Recognises the Platform's token-refusal bodies: a 401 with
 * {@code {"code":"token_inactive"|"token_invalid","message":"..."}}.
 */
public final class AccessTokenMessages {

    public static final String TOKEN_INACTIVE = "token_inactive";
    public static final String TOKEN_INVALID = "token_invalid";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private AccessTokenMessages() {
    }

    /** What the Platform refused and what to do about it. */
    public static final class Refusal {
        private final String message;
        private final String suggestion;
        private final boolean inactiveToken;

        Refusal(String message, String suggestion, boolean inactiveToken) {
            this.message = message;
            this.suggestion = suggestion;
            this.inactiveToken = inactiveToken;
        }

        public String getMessage() {
            return message;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public boolean isInactiveToken() {
            return inactiveToken;
        }
    }

    /** The refusal a 401 body describes, or null when the body is not a recognised token refusal. */
    public static Refusal refusal(int httpStatus, String responseBody) {
        if (httpStatus != 401 || responseBody == null || responseBody.isBlank()) {
            return null;
        }
        JsonNode body;
        try {
            body = MAPPER.readTree(responseBody);
        } catch (Exception e) {
            return null;
        }
        String code = body == null ? null : body.path("code").asText(null);
        if (TOKEN_INACTIVE.equals(code)) {
            return new Refusal(text(body, "The Liquibase Platform access token is inactive."),
                    "Reactivate the token in the Liquibase Platform or set liquibase.platform.apiKey to an active one.",
                    true);
        }
        if (TOKEN_INVALID.equals(code)) {
            return new Refusal(text(body, "The Liquibase Platform did not recognise the access token."),
                    "Check liquibase.platform.apiKey.", false);
        }
        return null;
    }

    private static String text(JsonNode body, String fallback) {
        JsonNode message = body.path("message");
        return message.isTextual() && !message.asText().isBlank() ? message.asText() : fallback;
    }
}
