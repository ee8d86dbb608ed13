package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeFlow;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeRequestUrl;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.HttpTransport;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.json.gson.GsonFactory;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.AccessToken;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.UserCredentials;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.core.propertyutils.PrivateServiceConnectUris;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is for handling the Authentication for BigQuery driver using Interactive Oauth.
 */
public class UserAccountInteractiveAuth extends AbstractAuthentication {
  private final String m_authUri;
  private final String m_tokenUri;
  private final Set<String> m_scopes;
  private String m_clientId;
  private String m_clientSecret;
  private GoogleCredentials m_userCredentials;

  /**
   * Asks for a refresh token along with the access token, so the built UserCredentials can renew
   * access without another browser round trip.
   */
  private static final String OAUTH_ACCESS_TYPE = "offline";
  /**
   * Forces the consent screen each time, so the token response includes a refresh token even when
   * the user has already approved the client.
   */
  private static final String OAUTH_APPROVAL_PROMPT = "force";
  /**
   * The listening port is appended at run time. The same string must go into the authorization URL
   * and the token request, because the token endpoint matches the two.
   */
  private static final String OAUTH_REDIRECT_URI = "http://localhost";
  private static final String OAUTH_TOKEN_SERVICE_ENDPOINT = "/token";

  /**
   * Sent to the browser when the redirect request carries an empty code. The connection is closed
   * after one request.
   */
  private static final String INVALID_TOKEN_REQUEST_RESPONSE = "HTTP/1.1 400 Bad Request\r\n"
                                                               + "Content-Length: 95\r\n"
                                                               + "Connection: close\r\n"
                                                               + "Content-Type: text/html; charset=utf-8\r\n"
                                                               + "\r\n"
                                                               + "<!DOCTYPE html><html><body>"
                                                               + "The request could not be understood by the server!"
                                                               + "</p></body></html>";

  /**
   * Sent to the browser once a non-empty code is read. The user sees it before the token exchange
   * has run.
   */
  private static final String VALID_TOKEN_REQUEST_RESPONSE = "HTTP/1.1 200 OK\r\n"
                                                            + "Content-Length: 300\r\n"
                                                            + "Connection: close\r\n"
                                                            + "Content-Type: text/html; charset=utf-8\r\n"
                                                            + "\r\n"
                                                            + "<!DOCTYPE html><html><body>\n"
                                                            + "Thank you for using Acme's"
                                                            + " JDBC Driver for Google BigQuery!\nYou may now close the "
                                                            + "window.</body></html>";

  /**
   * Constructs a new {@link UserAccountInteractiveAuth}.
   * @param uris An object encapsulating Service Connection Uris.
   * @param trustStoreSettings An object encapsulating server
   *  certificate trust store settings.
   * @param proxySettings An object encapsulating Proxy Settings.
   * @throws ErrorException If the authentication setup fails.
   */
  public UserAccountInteractiveAuth(final PrivateServiceConnectUris uris,
                                    final BQConnectionOptions.TrustStoreSettings trustStoreSettings,
                                    final BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
    super(BQConnectionOptions.OAuthMechanism.USER_ACCOUNT, trustStoreSettings, proxySettings);

    m_authUri = uris.getAccountsUri();
    m_tokenUri = uris.getOAuth2Uri();
    m_scopes = new HashSet<String>();
    m_scopes.add("https://www.googleapis.com/auth/bigquery");
    m_userCredentials = null;
  }

  /**
   * Add a scope to the credentials configuration.
   *
   * @param scope The scope to add. The scope is not validated.
   */
  public void addScope(String scope) {
    m_scopes.add(scope);
  }

  /**
  *
  * {@inheritDoc}
  */
  @Override
  public GoogleCredentials buildCredentials() throws ErrorException {
    // Return the credentials if they were already built.
    if (null != m_userCredentials) {
      // Credentials are built once per instance. Later calls reuse them and never reopen the
      // browser.
      return m_userCredentials;
    }

    // Verify that the current machine supports desktop interaction to determine
    // whether embedded browser code can run.
    if (!Desktop.isDesktopSupported()) {
      throw BQDriver.s_BQMessages.createGeneralException(
          BQMessageKey.CONN_GOOGLE_AUTH_ERR.name(), "Cannot use browser flow when desktop is not supported.");
    }

    // Client ID and secret are checked before any socket is opened or browser launched, so a
    // missing value fails fast.
    validateConfiguration();

    GoogleClientSecrets.Details clientSecretsDetails = new GoogleClientSecrets.Details().setAuthUri(m_authUri)
                                    .setTokenUri(m_tokenUri).setClientId(m_clientId).setClientSecret(m_clientSecret);

    GoogleClientSecrets clientSecrets = new GoogleClientSecrets().setInstalled(clientSecretsDetails);

    StringBuilder redirectUri = new StringBuilder();
    redirectUri.append(OAUTH_REDIRECT_URI).append(":");

    // Connect to a local socket server to handle the authorization code and get
    // credentials after authenticating the user from the web.
    try (ServerSocket serverSocket = new ServerSocket(0)) {
      redirectUri.append(serverSocket.getLocalPort());

      String authorizationUrl = new GoogleAuthorizationCodeRequestUrl(clientSecrets, redirectUri.toString(),
                                                                      m_scopes).setAccessType(OAUTH_ACCESS_TYPE)
                                                                      .setApprovalPrompt(OAUTH_APPROVAL_PROMPT).build();

      // Blocks in accept() below until the browser follows the redirect. There is no timeout, so
      // an abandoned login leaves this call waiting.
      Desktop.getDesktop().browse(new URI(authorizationUrl));

      // Wait for authorization code from the user.
      Socket socket = serverSocket.accept();
      BufferedReader input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      PrintWriter output = new PrintWriter(socket.getOutputStream(), true);

      // Only the first line of the HTTP request is read, such as "GET /?code=abc&scope=...
      // HTTP/1.1". That line is where the query string is.
      String code = parseAuthCode(input.readLine());
      RuntimeException authError = null;

      if (code.isEmpty()) {
        output.println(INVALID_TOKEN_REQUEST_RESPONSE);
        authError = new RuntimeException("No authorization code obtained from the server.");
      } else {
        output.println(VALID_TOKEN_REQUEST_RESPONSE);
      }

      // The browser gets its reply and the socket is closed before any error is thrown, so the
      // page never hangs waiting for a response.
      socket.close();

      if (null != authError) {
        // Thrown inside the try so the catch below wraps it as a CONN_GOOGLE_AUTH_ERR
        // ErrorException.
        throw authError;
      }

      HttpTransport transport = m_transportFactory.create();
      GsonFactory jsonFactory = new GsonFactory();
      // Using the client secrets and code, request tokens from the APIs.
      GoogleAuthorizationCodeFlow codeFlow = new GoogleAuthorizationCodeFlow.Builder(transport, jsonFactory,
                                                                                     clientSecrets, m_scopes)
                                                   .setAccessType(OAUTH_ACCESS_TYPE)
                                                   .setApprovalPrompt(OAUTH_APPROVAL_PROMPT).build();
      GoogleTokenResponse codeResponse = codeFlow.newTokenRequest(code).setRedirectUri(redirectUri.toString())
                                                 .execute();

      // Compute the expiry time of the access token.
      long interval = codeResponse.getExpiresInSeconds() * 1000L;
      // Expiry is the current time plus expires_in. For example, 3600 seconds becomes 3,600,000 ms
      // added to now.
      Date tokenDate = new Date(Calendar.getInstance().getTimeInMillis() + interval);
      // Built with the refresh token and token server URI so the credentials can renew the access
      // token after tokenDate on their own.
      m_userCredentials =
        UserCredentials.newBuilder().setClientSecret(m_clientSecret).setClientId(m_clientId)
                                   .setRefreshToken(codeResponse.getRefreshToken())
                                   .setAccessToken(new AccessToken(codeResponse.getAccessToken(), tokenDate))
                                   .setTokenServerUri(URI.create(m_tokenUri + OAUTH_TOKEN_SERVICE_ENDPOINT))
                                   .setHttpTransportFactory(m_transportFactory)
                                   .build();
    } catch (Exception exception) {
      // Every failure after validation surfaces as one CONN_GOOGLE_AUTH_ERR. This covers the
      // socket, the browser launch, parsing and the token request.
      throw BQDriver.s_BQMessages.createGeneralException(
          BQMessageKey.CONN_GOOGLE_AUTH_ERR.name(), exception);
    }

    return m_userCredentials;
  }

  /**
   * Sets the Client ID.
   * @param clientId The client ID.
   */
  public void setClientId(final String clientId) {
    m_clientId = clientId;
  }

  /**
   * Sets the Client Secret.
   * @param clientSecret The client secret.
   */
  public void setClientSecret(final String clientSecret) {
    m_clientSecret = clientSecret;
  }

  /**
   * Parses out the authorization code in the redirect URL.
   * @param getLine Url with the Redirect Url.
   * @return The authorization code.
   */
  private String parseAuthCode(final String getLine) {
    // Assumes "code=" is present. If it is missing, indexOf returns -1 and substring throws. That
    // exception is caught by buildCredentials and wrapped.
    String code = getLine.substring(getLine.indexOf("code="));

    // The code starts after the first '='. For example, "code=4/abc&scope=x HTTP/1.1" gives
    // "4/abc".
    int codeIdx = code.indexOf('=');
    int paramsIdx = code.indexOf('&');

    if (-1 == paramsIdx) {
      // When code is the last query parameter, it ends at the space before the HTTP version.
      paramsIdx = code.indexOf(' ');
    }

    // The returned value is not URL-decoded.
    return code.substring(codeIdx + 1, paramsIdx);
  }

  /**
   * Method for Validation of Connection Properties.
   * @throws ErrorException If Some property is missing.
   */
  private void validateConfiguration() throws ErrorException {
    // Verify that the client ID is provided.
    if (null == m_clientId || m_clientId.isEmpty()) {
      throw BQDriver.s_BQMessages.createGeneralException(
          BQMessageKey.CONN_MISSING_CLIENT_ID.name());
    }

    // Verify that the client secret is provided.
    if (null == m_clientSecret || m_clientSecret.isEmpty()) {
      throw BQDriver.s_BQMessages.createGeneralException(
          BQMessageKey.CONN_MISSING_CLIENT_SECRET.name());
    }
  }
}
