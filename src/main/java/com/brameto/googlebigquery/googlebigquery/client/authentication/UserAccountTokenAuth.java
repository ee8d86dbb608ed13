package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.AccessToken;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.UserCredentials;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.core.propertyutils.PrivateServiceConnectUris;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.net.URI;

/**
 * This class is for handling the Authentication for BigQuery driver using Access Token.
 */
public class UserAccountTokenAuth extends AbstractAuthentication {
  private final String m_tokenUri;
  private String m_accessToken;
  private String m_refreshToken;
  private String m_clientId;
  private String m_clientSecret;

  private static final String OAUTH_TOKEN_SERVICE_ENDPOINT = "/token";
  /**
   * Constructs a new {@link UserAccountTokenAuth}.
   * @param uris An object encapsulating Service Connection Uris.
   * @param trustStoreSettings An object encapsulating server
   *  certificate trust store settings.
   * @param proxySettings An object encapsulating Proxy Settings.
   * @throws ErrorException If the authentication setup fails.
   */
  public UserAccountTokenAuth(final PrivateServiceConnectUris uris,
    final BQConnectionOptions.TrustStoreSettings trustStoreSettings,
    final BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
    super(BQConnectionOptions.OAuthMechanism.TOKEN, trustStoreSettings, proxySettings);

    m_tokenUri = uris.getOAuth2Uri();
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public GoogleCredentials buildCredentials() throws ErrorException {
    // At least one of the access token or the refresh token must be non-empty.
    validateConfiguration();

    // In case of only an access token, use token based auth.
    if ((null != m_accessToken) && ((null == m_refreshToken) || m_refreshToken.isEmpty())) {
      // Constructs a Google Credential object from the OAuth 2.0 access token and return.
      return GoogleCredentials.newBuilder().setAccessToken(new AccessToken(m_accessToken, null)).build();
    } else {

      // Client ID and secret are needed only when a refresh token is present. They are used to
      // exchange it at the token endpoint.
      if ((null == m_clientId) || m_clientId.isEmpty()) {
        throw BQDriver.s_BQMessages.createGeneralException(
            BQMessageKey.CONN_MISSING_CLIENT_ID.name());
      }

      if ((null == m_clientSecret) || m_clientSecret.isEmpty()) {
        throw BQDriver.s_BQMessages.createGeneralException(
            BQMessageKey.CONN_MISSING_CLIENT_SECRET.name());
      }

      // In case of a refresh token, use client, token details & auth the request.
      GoogleCredentials.Builder userCredentialsBuilder =
          UserCredentials.newBuilder().setClientId(m_clientId).setClientSecret(m_clientSecret)
                                      .setRefreshToken(m_refreshToken).setHttpTransportFactory(m_transportFactory)
                                      .setTokenServerUri(URI.create(m_tokenUri + OAUTH_TOKEN_SERVICE_ENDPOINT));

      // An empty access token is skipped, so the credentials fetch a fresh one on first use.
      if ((null != m_accessToken) && !m_accessToken.isEmpty()) {
        userCredentialsBuilder.setAccessToken(new AccessToken(m_accessToken, null));
      }

      return userCredentialsBuilder.build();
    }
  }

  /**
   * Sets the value of the Access Token.
   *
   * @param accessToken The access token.
   */
  public void setAccessToken(final String accessToken) {
    m_accessToken = accessToken;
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
   * Sets the value of the Refresh Token.
   * @param refreshToken The refresh token.
   */
  public void setRefreshToken(final String refreshToken) {
    m_refreshToken = refreshToken;
  }

  /**
   * Method for Validation of Connection Properties.
   * @throws ErrorException If Some property is missing.
   */
  private void validateConfiguration() throws ErrorException {
    // Passes if either token is non-empty. An empty access token with a null refresh token passes
    // here and reaches the access-only branch.
    if ((null == m_accessToken || m_accessToken.isEmpty())
        && (null == m_refreshToken || m_refreshToken.isEmpty())) {
      throw BQDriver.s_BQMessages.createGeneralException(
          BQMessageKey.CONN_MISSING_TOKEN.name());
    }
  }
}
