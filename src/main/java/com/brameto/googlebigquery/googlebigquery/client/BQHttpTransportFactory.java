package com.brameto.googlebigquery.googlebigquery.client;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.GoogleUtils;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.HttpTransport;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.javanet.NetHttpTransport;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.http.HttpTransportFactory;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Supplies HTTP transports that use the connection's proxy and trust store. The builder is
 * prepared once in the constructor, so setup errors surface when the factory is created.
 */
public class BQHttpTransportFactory implements HttpTransportFactory {
    /**
     * The HTTP transport builder.
     */
    NetHttpTransport.Builder m_transportBuilder = null;

    /**
     * Proxy settings with a user, keyed by proxy host and port, for every factory in the JVM.
     */
    private static final Map<String, BQConnectionOptions.ProxySettings> s_proxyCredentials = new ConcurrentHashMap<>();

    private static String proxyKey(String host, int port) {
        return host.toLowerCase(Locale.ROOT) + ":" + port;
    }


    /**
     * Constructor for BQHttpTransportFactory.
     *
     * @param trustStoreSettings The trust store settings.
     * @param proxySettings     The Proxy configuration settings.
     * @throws ErrorException if the HTTP transport cannot be initialized.
     */
    public BQHttpTransportFactory(BQConnectionOptions.TrustStoreSettings trustStoreSettings, BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
        m_transportBuilder = initializeHttpTransport(trustStoreSettings, proxySettings);
    }


    /**
     * Initialize an HTTP transport builder.
     *
     * @param trustStoreSettings The trust store settings.
     * @param proxySettings     The Proxy configuration settings.
     * @throws ErrorException if the HTTP transport cannot be initialized.
     */
    private NetHttpTransport.Builder initializeHttpTransport(BQConnectionOptions.TrustStoreSettings trustStoreSettings, BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
        try {
            Proxy proxy = null;
            // If there is a ProxySettings, set up an Authenticator (class Authenticator) to handle the authentication
            if (null != proxySettings) {
                if (null != proxySettings.m_uid) {
                    // Authenticator.setDefault is process-wide, so the authenticator looks up the
                    // credentials of every configured proxy. For the same host and port, the last
                    // factory created with a proxy user wins.
                    s_proxyCredentials.put(proxyKey(proxySettings.m_host, proxySettings.m_port), proxySettings);
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            PasswordAuthentication passwordAuthentication = null;
                            // Credentials are returned only for proxy challenges from a
                            // configured host and port. Any other request gets null, which
                            // supplies no credentials.
                            if (getRequestorType() == Authenticator.RequestorType.PROXY) {
                                BQConnectionOptions.ProxySettings settings = s_proxyCredentials.get(proxyKey(getRequestingHost(), getRequestingPort()));
                                if (null != settings) {
                                    passwordAuthentication = new PasswordAuthentication(settings.m_uid, settings.m_pwd.toCharArray());
                                }
                            }
                            return passwordAuthentication;
                        }
                    });
                }
                // The proxy is set whenever proxy settings exist, even without a user. With no
                // settings, the proxy stays null and the transport keeps its default proxy
                // handling.
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxySettings.m_host, proxySettings.m_port));
            }
            //Depending on the presence of a custom truststore or not, add to the builder either the truststore loaded with the custom certificate
            // or the truststore loaded with the Google certificate.
            NetHttpTransport.Builder transportBuilder = new NetHttpTransport.Builder().setProxy(proxy);
            // A custom trust store replaces the Google certificate bundle rather than adding to
            // it.
            if (null != trustStoreSettings) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(trustStoreSettings.m_trustStore);
                } catch (FileNotFoundException e) {
                    throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.CONN_HTTP_IO_ERR.name(),
                            e.getMessage(), e);
                }
                transportBuilder.trustCertificatesFromJavaKeyStore(inputStream, trustStoreSettings.m_trustStorePwd);
            } else {
                transportBuilder.trustCertificates(GoogleUtils.getCertificateTrustStore());
            }
            return transportBuilder;
        } catch (GeneralSecurityException e) {
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.CONN_HTTP_SECURITY_ERR.name(), e.getMessage(), e);
        } catch (IOException e) {
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.CONN_HTTP_IO_ERR.name(), e.getMessage(), e);
        }
    }

    /**
     * Create a new HTTP transport.
     *
     * @return The HTTP transport.
     */
    @Override
    public HttpTransport create() {
        // Each call builds a new transport from the same builder, so every transport shares the
        // proxy and trust settings fixed at construction.
        return m_transportBuilder.build();
    }
}
