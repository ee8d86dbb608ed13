package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.brameto.googlebigquery.googlebigquery.client.BQHttpTransportFactory;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Base for credential builders. The transport factory is created in the constructor, so a bad
 * trust store path or proxy setup fails here, before buildCredentials is called.
 */
public abstract class AbstractAuthentication {
    protected BQConnectionOptions.OAuthMechanism m_authKeyType = null;
    BQHttpTransportFactory m_transportFactory = null;

    /**
     * Constructor for concrete authentication object
     *
     * @param authType           The authentication mechanism.
     * @param trustStoreSettings The trust store settings.
     * @param proxySettings      The Proxy configuration settings.
     * @throws ErrorException if the HTTP transport cannot be initialized.
     */
    AbstractAuthentication(BQConnectionOptions.OAuthMechanism authType,
                           BQConnectionOptions.TrustStoreSettings trustStoreSettings,
                           BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
        m_authKeyType = authType;
        //Create our HttpTransportFactory that takes the settings as arguments
        m_transportFactory = new BQHttpTransportFactory(trustStoreSettings, proxySettings);
    }

    /**
     * Implementations pass m_transportFactory so that token requests use the same proxy and trust
     * store.
     */
    public abstract GoogleCredentials buildCredentials() throws ErrorException;

    public BQConnectionOptions.OAuthMechanism getKeyType() {
        return m_authKeyType;
    }
}
