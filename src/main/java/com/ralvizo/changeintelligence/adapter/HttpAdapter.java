/*
 * Collects log entries and posts them to the ingest URL as one JSON batch when the buffer reaches
 * batchSize, on flush, or on close. Raw payloads bypass the buffer and are posted at once. Every
 * request carries a fresh UUID idempotency key, bearer auth and any non-empty identifier headers.
 * A failed send throws HttpSendException, with status 0 for transport errors, and 401 or 403 also
 * marks the shared operation context's ingest as rejected. A 403 whose code is
 * credential_type_mismatch is absorbed instead, and every later send in the run is skipped.
 */
package com.ralvizo.changeintelligence.adapter;

import com.datical.liquibase.ext.platform.AccessTokenMessages;
import com.datical.liquibase.ext.platform.PlatformApiRoot;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.BuildInfo;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends Change Intelligence log entries to the Liquibase Platform API. Base URL resolution goes
 * through {@link PlatformApiRoot}.
 *
 * <p>Supports optional X-Connection-Identifier and X-Changelog-Identifier headers. Each batch
 * carries a random batch ID as its idempotency key.
 */
public class HttpAdapter implements LogOutputAdapter {

  private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

  static final String CREDENTIAL_TYPE_MISMATCH = "credential_type_mismatch";

  /**
   * Printed to stderr by refusedForCredentialType when the context reports the refusal as newly
   * marked.
   */
  static final String RESULTS_NOT_SENT =
          "Results were not sent to Change Intelligence: personal access tokens cannot send operation data. "
      + "Runs from CI with a service token are recorded.";

  private final String ingestUrl;
  private final String authToken;
  private final int batchSize;
  private final String connectionIdentifier;
  private final String changelogIdentifier;
  private final List<ChangeIntelligenceLogEntry> buffer;
  private final ObjectMapper objectMapper;
  private final OkHttpClient httpClient;
  /**
   * Holds the JSON of the most recent batch, set before the request so it is kept even when the
   * send fails.
   */
  private String lastSerializedPayload;

  /**
   * Create adapter with all parameters including changelog identifier.
   *
   * @param apiRoot The Platform API root URL
   * @param authToken The API bearer token
   * @param batchSize Number of entries to batch before sending
   * @param connectionIdentifier Optional connection identifier header (may be null)
   * @param changelogIdentifier Optional changelog identifier header (may be null)
   */
  public HttpAdapter(
      String apiRoot,
      String authToken,
      int batchSize,
      String connectionIdentifier,
      String changelogIdentifier) {
    // Resolved once, and the debug line redacts any credentials in the URL.
    this.ingestUrl = PlatformApiRoot.resolve(apiRoot, "/operations/ingest");
    if (ChangeIntelligenceConfig.isDebugEnabled()) {
      System.err.println(
          "[LB-PLATFORM-DEBUG] Operation ingest endpoint: "
              + PlatformApiRoot.redactCredentials(ingestUrl));
    }
    this.authToken = authToken;
    this.batchSize = batchSize;
    this.connectionIdentifier = connectionIdentifier;
    this.changelogIdentifier = changelogIdentifier;
    this.buffer = new ArrayList<>();
    this.objectMapper = new ObjectMapper();
    this.objectMapper.registerModule(new JavaTimeModule());
    this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    this.httpClient = new OkHttpClient();
  }

  /**
   * Create adapter without changelog identifier.
   */
  public HttpAdapter(
      String apiRoot, String authToken, int batchSize, String connectionIdentifier) {
    this(apiRoot, authToken, batchSize, connectionIdentifier, null);
  }

  /**
   * Create adapter without connection identifier.
   */
  public HttpAdapter(String apiRoot, String authToken) {
    // Defaults to batches of 10 entries and no identifier headers.
    this(apiRoot, authToken, 10, null, null);
  }

  /** Full URL used for operation ingest (for tests and diagnostics). */
  String getIngestUrl() {
    return ingestUrl;
  }

  @Override
  public void write(ChangeIntelligenceLogEntry entry) throws Exception {
    buffer.add(entry);
    // With batchSize 10, the tenth buffered entry triggers a send, and a batchSize of 0 or 1 sends
    // every entry in its own request.
    if (buffer.size() >= batchSize) {
      flush();
    }
  }

  /**
   * Send a pre-serialized JSON payload directly without re-serialization.
   */
  @Override
  public void writeRawPayload(String jsonPayload) throws Exception {
    // Once the run is refused, the raw payload is simply dropped, since there is no buffer to
    // clear.
    if (skipForRefusedCredentialType()) {
      return;
    }
    // Generate a unique batch ID for idempotency
    String batchId = UUID.randomUUID().toString();

    RequestBody body = RequestBody.create(jsonPayload, JSON);
    Request.Builder requestBuilder =
        new Request.Builder()
            .url(ingestUrl)
            .post(body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer " + authToken)
            .addHeader("X-Idempotency-Key", batchId);

    // Empty strings are treated like null and the header is left out.
    if (connectionIdentifier != null && !connectionIdentifier.isEmpty()) {
      requestBuilder.addHeader("X-Connection-Identifier", connectionIdentifier);
    }
    if (changelogIdentifier != null && !changelogIdentifier.isEmpty()) {
      requestBuilder.addHeader("X-Changelog-Identifier", changelogIdentifier);
    }

    Request request = requestBuilder.build();

    try (Response response = httpClient.newCall(request).execute()) {
      // Non-2xx responses throw unless they are a credential-type refusal, which returns normally
      // so the caller carries on.
      if (!response.isSuccessful()) {
        if (!refusedForCredentialType(response)) {
          throw sendFailure(response);
        }
      }
    } catch (IOException e) {
      // Status 0 marks a failure that happened before any HTTP status was received, and the
      // original exception is kept as the cause.
      throw new HttpSendException(
          HttpFailureMessages.transportFailure(ingestUrl, e.getMessage()), 0, e);
    }
  }

  @Override
  public void flush() throws Exception {
    // An empty buffer sends nothing, so close on an adapter with no pending entries makes no
    // request.
    if (buffer.isEmpty()) {
      return;
    }

    if (skipForRefusedCredentialType()) {
      // Pending entries are dropped without a request.
      buffer.clear();
      return;
    }

    Map<String, Object> payload = buildPayload();
    // The same UUID goes in the body and in the idempotency header, so the two always match for
    // one batch.
    String batchId = (String) payload.get("batchId");

    lastSerializedPayload = objectMapper.writeValueAsString(payload);

    RequestBody body = RequestBody.create(lastSerializedPayload, JSON);
    Request.Builder requestBuilder =
        new Request.Builder()
            .url(ingestUrl)
            .post(body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer " + authToken)
            .addHeader("X-Idempotency-Key", batchId);

    if (connectionIdentifier != null && !connectionIdentifier.isEmpty()) {
      requestBuilder.addHeader("X-Connection-Identifier", connectionIdentifier);
    }
    if (changelogIdentifier != null && !changelogIdentifier.isEmpty()) {
      requestBuilder.addHeader("X-Changelog-Identifier", changelogIdentifier);
    }

    Request request = requestBuilder.build();

    try (Response response = httpClient.newCall(request).execute()) {
      if (!response.isSuccessful()) {
        if (!refusedForCredentialType(response)) {
          throw sendFailure(response);
        }
      }
    } catch (HttpSendException e) {
      // Rethrown unchanged so the status and message built by sendFailure are not replaced by the
      // transport wrapper below.
      throw e;
    } catch (IOException e) {
      throw new HttpSendException(
          HttpFailureMessages.transportFailure(ingestUrl, e.getMessage()), 0, e);
    }

    // Reached only after success or a credential-type refusal. When the send throws, the entries
    // stay buffered, and a later flush or close sends them again under a new batch ID.
    buffer.clear();
  }

  /**
   * A 403 with code credential_type_mismatch means the Platform refused the ingest for the
   * credential type. Marks the run's ingest as rejected, prints the results-were-not-sent notice
   * (once per run), and returns true so the caller drops this batch instead of failing.
   */
  private boolean refusedForCredentialType(Response response) {
    if (response.code() != 403) {
      return false;
    }
    JsonNode error = errorBody(response);
    // path() and asText(null) yield null for a missing or unparseable body, so any other 403 falls
    // through to the normal failure.
    if (!CREDENTIAL_TYPE_MISMATCH.equals(error.path("code").asText(null))) {
      return false;
    }
    ChangeIntelligenceOperationContext.markIngestRejected();
    if (ChangeIntelligenceOperationContext.markCredentialTypeRefused()) {
      System.err.println("[LB-PLATFORM] " + RESULTS_NOT_SENT);
    }
    return true;
  }

  /**
   * A run already refused for its credential type drops the batch instead of sending it. Returns
   * true when the caller should not send.
   */
  private boolean skipForRefusedCredentialType() {
    if (!ChangeIntelligenceOperationContext.isCredentialTypeRefused()) {
      return false;
    }
    // Marked again on every skip, so artifact uploads keep seeing the ingest as rejected.
    ChangeIntelligenceOperationContext.markIngestRejected();
    return true;
  }

  private HttpSendException sendFailure(Response response) {
    // Both codes mark the ingest rejected, including a 403 that was not a credential-type refusal.
    if (response.code() == 401 || response.code() == 403) {
      ChangeIntelligenceOperationContext.markIngestRejected();
    }
    AccessTokenMessages.Refusal refusal =
        response.code() == 401 ? AccessTokenMessages.refusal(401, errorBodyText(response)) : null;
    if (refusal != null) {
      return new HttpSendException(
          refusal.getMessage() + " " + refusal.getSuggestion(),
          response.code(),
          !refusal.isInactiveToken());
    }
    // A 403 message includes the identifiers and the server's own message, while other statuses
    // get the generic status text.
    String message =
        response.code() == 403
            ? HttpFailureMessages.ingestForbidden(
                ingestUrl, connectionIdentifier, changelogIdentifier, serverMessage(response))
            : HttpFailureMessages.forStatus(response.code(), response.message(), ingestUrl);
    return new HttpSendException(message, response.code());
  }

  private String serverMessage(Response response) {
    JsonNode node = errorBody(response).path("message");
    return node.isTextual() ? node.asText() : null;
  }

  private static String errorBodyText(Response response) {
    try {
      // peekBody copies up to 64 KiB without consuming the body, so one response's body can be
      // read more than once.
      return response.peekBody(64 * 1024).string();
    } catch (IOException e) {
      return null;
    }
  }

  private JsonNode errorBody(Response response) {
    try {
      JsonNode node = objectMapper.readTree(response.peekBody(64 * 1024).string());
      // Empty or unreadable bodies become a missing node, so the callers' path() lookups return
      // missing values instead of failing.
      return node == null ? objectMapper.missingNode() : node;
    } catch (IOException e) {
      return objectMapper.missingNode();
    }
  }

  Map<String, Object> buildPayload() {
    Map<String, Object> payload = new HashMap<>();
    payload.put("batchId", UUID.randomUUID().toString());
    // A copy, so the payload map does not share the live buffer that flush clears.
    payload.put("logs", new ArrayList<>(buffer));
    payload.put("clientInfo", buildClientInfo());
    return payload;
  }

  Map<String, Object> buildClientInfo() {
    Map<String, Object> clientInfo = new HashMap<>();
    clientInfo.put(
        "liquibaseEdition",
        LiquibaseEditionGuard.isLicensed() ? "secure" : "community");
    // Gives "unknown" when pom.properties is not on the classpath, following BuildInfo's fallback.
    clientInfo.put("extensionVersion", BuildInfo.getVersion());
    return clientInfo;
  }

  String getLastSerializedPayload() {
    return lastSerializedPayload;
  }

  void clearBuffer() {
    buffer.clear();
  }

  @Override
  public void discard() {
    // Drops pending entries without a request, and later writes start buffering again.
    buffer.clear();
  }

  @Override
  public void close() throws Exception {
    // Close sends any pending entries and can throw the same failures as flush.
    flush();
  }
}
