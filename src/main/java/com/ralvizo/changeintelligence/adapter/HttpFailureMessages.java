package com.ralvizo.changeintelligence.adapter;

import com.datical.liquibase.ext.platform.PlatformApiRoot;

/**
 * Turns a status code from the Liquibase Platform into a message the user can act on.
 * {@linkplain #notFound 404} points at {@code liquibase.platform.apiUrl}, while
 * {@linkplain #unauthorized 401/403} point at the credentials, so they do not share a message.
 */
public final class HttpFailureMessages {

    private static final String SETTING = "liquibase.platform.apiUrl";

    private HttpFailureMessages() {
    }

    /** 404: the target URL is reported with its credentials redacted. */
    public static String notFound(String apiUrl) {
        // The URL is passed through redactCredentials before it reaches the message, so
        // credentials embedded in it never appear in user-facing output.
        return "The Liquibase Platform returned 404 for " + PlatformApiRoot.redactCredentials(apiUrl)
                + ". This is usually a configuration problem rather than a missing resource: the "
                + SETTING + " value may be missing the API prefix your deployment exposes, or it may "
                + "still include a resource path that should be removed. It should name the API root "
                + "only, for example https://your-host/api.";
    }

    /** 401 and 403: the advice is about credentials, not about {@code liquibase.platform.apiUrl}. */
    public static String unauthorized(int status, String apiUrl) {
        // Only 403 gets the scope wording; every other status, including 401, gets the
        // missing-or-expired wording.
        String cause = status == 403
                ? "the access token is valid but lacks access to this workspace or resource"
                : "the access token is missing, malformed, or expired";
        return "The Liquibase Platform rejected the request to " + PlatformApiRoot.redactCredentials(apiUrl)
                + " with " + status + ": " + cause
                + ". This is an authorization problem, not a problem with " + SETTING
                + ". Check liquibase.platform.apiKey.";
    }

    /**
     * 403 from the ingest endpoint.
     *
     * <p>When the Platform supplied a specific reason in the response body, that wins. Otherwise
     * the message names the connection and changelog identifiers this run set, or says that
     * neither was set.</p>
     */
    public static String ingestForbidden(
            String apiUrl,
            String connectionIdentifier,
            String changelogIdentifier,
            String serverMessage) {
        String prefix = "The Liquibase Platform rejected the request to "
                + PlatformApiRoot.redactCredentials(apiUrl) + " with 403";
        // A non-blank body reason is returned verbatim and the identifier advice is skipped
        // entirely.
        if (!isBlank(serverMessage)) {
            return prefix + ": " + serverMessage;
        }

        // Blank means null, empty or whitespace only, so "  " counts as unset.
        boolean noConnection = isBlank(connectionIdentifier);
        boolean noChangelog = isBlank(changelogIdentifier);

        StringBuilder message = new StringBuilder(prefix).append(". ");
        // Only reached when neither identifier is set, so the message names both settings instead
        // of describing values.
        if (noConnection && noChangelog) {
            message.append("This run set neither liquibase.platform.connectionIdentifier")
                    .append(" nor liquibase.platform.changelogIdentifier")
                    .append(". Set the one that names what this command runs against, and run again.");
        } else {
            // At least one identifier is set here; describe() names the one or two that are, and
            // the plural wording is used only when both are.
            message.append("The service token may not be scoped to ")
                    .append(describe(connectionIdentifier, changelogIdentifier))
                    .append(!noConnection && !noChangelog
                            ? ", or they are not registered in the Platform. Check the identifiers"
                            : ", or it is not registered in the Platform. Check the identifier")
                    .append(" and the token's project scope.");
        }
        return message.toString();
    }

    /**
     * Callers guarantee at least one argument is non-blank; with both blank this would quote a
     * blank connection.
     */
    private static String describe(String connectionIdentifier, String changelogIdentifier) {
        if (isBlank(changelogIdentifier)) {
            return "connection \"" + connectionIdentifier + "\"";
        }
        if (isBlank(connectionIdentifier)) {
            return "changelog \"" + changelogIdentifier + "\"";
        }
        return "connection \"" + connectionIdentifier + "\" and changelog \"" + changelogIdentifier + "\"";
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * A null reasonPhrase is concatenated as the text "null".
     */
    public static String unexpectedStatus(int status, String reasonPhrase, String apiUrl) {
        return "The Liquibase Platform returned " + status + " " + reasonPhrase
                + " for " + PlatformApiRoot.redactCredentials(apiUrl) + ".";
    }

    /**
     * For a failure that happened before any response arrived. There is no status code to branch on.
     */
    public static String transportFailure(String apiUrl, String detail) {
        return "Could not reach the Liquibase Platform at " + PlatformApiRoot.redactCredentials(apiUrl)
                + ": " + detail
                + ". This is a connectivity problem rather than a configuration or authorization one.";
    }

    /** Picks the right message for a status code this client knows how to interpret. */
    public static String forStatus(int status, String reasonPhrase, String apiUrl) {
        // 404 gets its own message because it usually means a wrong apiUrl, not bad credentials.
        if (status == 404) {
            return notFound(apiUrl);
        }
        if (status == 401 || status == 403) {
            return unauthorized(status, apiUrl);
        }
        // Every other status, including 5xx and other 4xx, gets the generic wording.
        return unexpectedStatus(status, reasonPhrase, apiUrl);
    }
}
