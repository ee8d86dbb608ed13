/*
 * Builds OAuth credentials from the Application Default Credentials lookup, sending token traffic
 * through the transport factory made by the base class so the configured proxy and truststore
 * apply. Scopes start with the BigQuery scope, and addScope calls made before buildCredentials
 * widen them, with the set collapsing duplicates.
 */
package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ApplicationDefaultCredentialsAuth extends AbstractAuthentication {
    private final Set<String> m_scopes = new HashSet<String>();

    public ApplicationDefaultCredentialsAuth(BQConnectionOptions.ProxySettings proxySettings, BQConnectionOptions.TrustStoreSettings trustStoreSettings) throws ErrorException {
        super(
                BQConnectionOptions.OAuthMechanism.APPLICATION_DEFAULT_CREDENTIALS,
                trustStoreSettings,
                proxySettings);

        //Set a default scope
        m_scopes.add("https://www.googleapis.com/auth/bigquery");
    }

    public void addScope(String scope) {
        m_scopes.add(scope);
    }

    public GoogleCredentials buildCredentials() throws ErrorException {
        try {
            // Scopes are applied at build time, so scopes added afterwards do not affect
            // credentials already returned; any lookup or read failure becomes an ErrorException
            // under the application-default message key.
            return GoogleCredentials.getApplicationDefault(m_transportFactory).createScoped(m_scopes);
        } catch (IOException e) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_APPLICATION_DEFAULT_ERR.name(),
                    e);
        }
    }
}
