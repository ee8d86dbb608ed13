/*
 * Turns a captured HTML report into a JSON artifact record and posts it, with a bearer token, to
 * the artifacts URL of one operation. Each accepted upload is recorded in the artifact tracker.
 * Every failure is logged to stderr and reported as false rather than thrown, from null input
 * through a non-2xx status to a transport or serialization error. The upload is skipped when the
 * shared operation context shows that this operation's ingest was already rejected, which the
 * ingest adapter marks on 401 and 403 responses.
 */
package com.ralvizo.changeintelligence.adapter;

import com.datical.liquibase.ext.platform.PlatformApiRoot;
import com.datical.liquibase.ext.platform.PlatformEndpoints;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.BuildInfo;
import com.ralvizo.changeintelligence.capture.HtmlReportCapture;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceArtifactTracker;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client adapter for uploading report artifacts to the Platform.
 * POSTs to the operation's artifacts endpoint — requires Bearer token auth.
 */
public class ArtifactUploadAdapter {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Built once at class load from the pom version, plus the short commit hash (marked dirty when
     * so) when git.properties is present.
     */
    private static final String USER_AGENT = "liquibase-platform-extension/" + BuildInfo.getFullVersion();

    private final String apiRoot;
    private final String authToken;
    private final ObjectMapper objectMapper;
    private final OkHttpClient httpClient;

    /**
     * Create adapter from direct values.
     *
     * @param apiRoot The Platform API root URL
     * @param authToken The API key for Bearer token auth
     */
    public ArtifactUploadAdapter(String apiRoot, String authToken) {
        this.apiRoot = apiRoot;
        this.authToken = authToken;
        this.objectMapper = new ObjectMapper();
        this.objectMapper.registerModule(new JavaTimeModule());
        this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Uses OkHttp's default timeouts, unlike the five-second client in the connection lookup.
        this.httpClient = new OkHttpClient();
    }

    /**
     * Upload a captured report as an artifact to the Platform.
     *
     * @param report      The captured report with base64-encoded content
     * @param operationId The operation UUID from the log entry
     * @return true if the upload succeeded, false otherwise
     */
    public boolean uploadReport(HtmlReportCapture.CapturedReport report, String operationId) {
        if (report == null || operationId == null) {
            logError("Cannot upload artifact: report or operationId is null");
            return false;
        }

        // Logged only at debug level, and no request is made.
        if (ChangeIntelligenceOperationContext.isIngestRejected()) {
            logDebug("Skipping artifact upload for " + report.getFilename()
                     + ": the Platform refused this operation's ingest");
            return false;
        }

        // Resolved before the try block so the transport-failure message in the catch can name the
        // URL.
        String uploadUrl = PlatformApiRoot.resolve(apiRoot, PlatformEndpoints.operationArtifacts(operationId));

        try {
            Map<String, Object> artifactPayload = new HashMap<>();
            artifactPayload.put("name", report.getFilename());
            artifactPayload.put("type", report.getReportType());
            artifactPayload.put("content_type", "text/html");
            artifactPayload.put("blob", report.getBase64Content());
            artifactPayload.put("operation_id", operationId);
            // Sent explicitly as null
            artifactPayload.put("project_id", null);
            artifactPayload.put("changelog_id", null);
            artifactPayload.put("connection_id", null);

            String jsonPayload = objectMapper.writeValueAsString(artifactPayload);
            // Credentials embedded in the URL are redacted for the log only, and the request
            // itself uses the full URL.
            logDebug("Artifact upload endpoint: " + PlatformApiRoot.redactCredentials(uploadUrl));

            RequestBody body = RequestBody.create(jsonPayload, JSON);
            Request request = new Request.Builder()
                    .url(uploadUrl)
                    .post(body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + authToken)
                    .addHeader("User-Agent", USER_AGENT)
                    .build();

            try (Response response = httpClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // Only successful uploads are recorded, together with the report's byte size.
                    ChangeIntelligenceArtifactTracker.record(report.getFilename(), report.getByteSize());
                    logDebug("Successfully uploaded artifact: " + report.getFilename() +
                             " (" + formatByteSize(report.getByteSize()) + ")");
                    return true;
                } else {
                    // The whole error body is read into the log message.
                    String responseBody = response.body() != null ? response.body().string() : "no body";
                    logError("Failed to upload artifact " + report.getFilename() + ". "
                             + HttpFailureMessages.forStatus(response.code(), response.message(), uploadUrl)
                             + " Response body: " + responseBody);
                    return false;
                }
            }

        } catch (IOException e) {
            // Also reached when writeValueAsString fails, because Jackson's processing exception
            // is an IOException, so that case also gets the transport message.
            logError(HttpFailureMessages.transportFailure(uploadUrl, e.getMessage()));
            return false;
        }
    }

    /**
     * Factory method to create an ArtifactUploadAdapter from config.
     *
     * @return ArtifactUploadAdapter or null if config values are missing
     */
    public static ArtifactUploadAdapter fromConfig(ChangeIntelligenceConfig config) {
        String apiRoot = config.getApiRoot();
        String authToken = config.getApiKey();

        // Both values are required, so callers get null and must check for it before use.
        if (apiRoot == null || authToken == null) {
            return null;
        }

        return new ArtifactUploadAdapter(apiRoot, authToken);
    }

    /**
     * Uses binary units with one decimal: 512 gives "512 B", 1536 gives "1.5 KB" and 3145728 gives
     * "3.0 MB", with the decimal separator following the default locale.
     */
    private String formatByteSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format("%.1f KB", bytes / 1024.0);
        return String.format("%.1f MB", bytes / (1024.0 * 1024));
    }

    private static void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    /**
     * Errors print regardless of the debug setting.
     */
    private static void logError(String message) {
        System.err.println("[LB-PLATFORM-ERROR] " + message);
    }
}
