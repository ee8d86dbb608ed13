/*
 * Builds scoped service-account credentials from a key that is a P12 file, a JSON key file or
 * inline JSON key text. readKeyFile picks the format from the value's suffix and stores the value,
 * so it must run before buildCredentials. setEmail supplies the client email, which only the P12
 * route uses because the JSON routes read it from the key. Every route passes the base class's
 * transport factory so token requests use the configured proxy and truststore.
 */
package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.SecurityUtils;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.ServiceAccountCredentials;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.HashSet;
import java.util.Set;

public class ServiceAccountAuth extends AbstractAuthentication{
    private static final String JSON_SUFFIX = ".json";
    private static final String P12_SUFFIX = ".p12";

    /**
     * Defaults to inline text, matching what readKeyFile chooses for a value with neither known
     * suffix.
     */
    private KeyFileType m_keyFileType = KeyFileType.PLAINTEXT;
    private final Set<String> m_scopes = new HashSet<String>();
    private String m_email;
    /**
     * Holds a file path for P12 and JSON, or the key text itself for PLAINTEXT.
     */
    private String m_serviceKey;

    public ServiceAccountAuth(BQConnectionOptions.ProxySettings proxySettings, BQConnectionOptions.TrustStoreSettings trustStoreSettings) throws ErrorException {
        super(
                BQConnectionOptions.OAuthMechanism.SERVICE_ACCOUNT,
                trustStoreSettings,
                proxySettings);

        //Set a default scope
        m_scopes.add("https://www.googleapis.com/auth/bigquery");
    }

    public void addScope(String scope) {
        m_scopes.add(scope);
    }

    public GoogleCredentials buildCredentials() throws ErrorException
    {
        try {
            switch (m_keyFileType) {
                case P12:
                    //Obtain the pkcs12 keystore from the key file.
                    KeyStore keyStore = SecurityUtils.getPkcs12KeyStore();
                    // The keystore is opened with the fixed password and alias shown, so only P12
                    // files using those values load; the email is not read from the file and must
                    // come from setEmail.
                    PrivateKey key = SecurityUtils.loadPrivateKeyFromKeyStore(keyStore,
                            Files.newInputStream(Paths.get(m_serviceKey)), "notasecret", "privatekey", "notasecret");

                    return ServiceAccountCredentials.newBuilder()
                            .setClientEmail(m_email)
                            .setPrivateKey(key)
                            .setScopes(m_scopes)
                            .setHttpTransportFactory(m_transportFactory)
                            .build();

                case JSON:
                    InputStream stream = Files.newInputStream(Paths.get(m_serviceKey));
                    // The library reads the client email and private key from the JSON, and the
                    // configured scopes are then applied.
                    return ServiceAccountCredentials.fromStream(stream, m_transportFactory).createScoped(m_scopes);

                case PLAINTEXT:
                    // Encoded with the platform default charset, which matters only if the key
                    // text holds non-ASCII characters.
                    return ServiceAccountCredentials.fromStream(
                            new ByteArrayInputStream(m_serviceKey.getBytes()), m_transportFactory).createScoped(m_scopes);
                default:
                    return null;
            }
        } catch (GeneralSecurityException e) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_HTTP_SECURITY_ERR.name(),
                    e.getMessage(), e);
        } catch (IOException e) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_HTTP_IO_ERR.name(),
                    e.getMessage(), e);
        }
    }

    // Populate the key file type and store the service key
    public void readKeyFile(String serviceKey) {
        // Suffix checks are case-sensitive: key.json selects JSON and key.p12 selects P12, while
        // KEY.JSON or inline JSON text falls through to PLAINTEXT.
        if (serviceKey.endsWith(JSON_SUFFIX)) {
            this.m_keyFileType = KeyFileType.JSON;
        } else if(serviceKey.endsWith(P12_SUFFIX)) {
            this.m_keyFileType = KeyFileType.P12;
        } else {
            this.m_keyFileType = KeyFileType.PLAINTEXT;
        }
        this.m_serviceKey = serviceKey;
    }

    public void setEmail(String email) {
        this.m_email = email;
    }

    private static enum KeyFileType {
        P12,
        JSON,
        PLAINTEXT
    }
}
