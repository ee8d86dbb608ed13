/*
 * Assembles an external-account credential configuration as a JSON object and turns it into scoped
 * Google credentials. The object comes either whole from parseConfiguration or member by member
 * from the chained setters; because parseConfiguration replaces the object, it must run before any
 * setter whose value should survive. buildCredentials then fills a default subject token type,
 * serializes the object and hands it to ExternalAccountCredentials.fromStream with the shared
 * transport factory. A credential source with an executable section is rejected both when a whole
 * configuration is parsed and when the source is set alone.
 */
package com.brameto.googlebigquery.googlebigquery.client.authentication;

import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.ExternalAccountCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.gson.GsonBuilder;
import com.ralvizo.ext.bigquery.shaded.com.google.gson.JsonObject;
import com.ralvizo.ext.bigquery.shaded.com.google.gson.JsonParser;
import com.ralvizo.ext.bigquery.shaded.com.google.gson.JsonPrimitive;
import com.ralvizo.ext.bigquery.shaded.com.google.gson.JsonSyntaxException;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

public class ExternalAccountAuth extends AbstractAuthentication {
    private static final String JSON_SUFFIX = ".json";
    private static final String OAUTH_TOKEN_SERVICE_ENDPOINT = "/v1/token";
    private static final String DEFAULT_SUBJECT_TOKEN_TYPE = "urn:ietf:params:oauth:token-type:id_token";

    /**
     * Starts empty; setters add or overwrite single members, while parseConfiguration swaps in a
     * new object.
     */
    private JsonObject m_configurationFile;
    private final Set<String> m_scopes = new HashSet<>();

    /**
     * Top-level key names of the configuration JSON, written by the setters and read back by the
     * checks and getTokenUri.
     */
    private static class ConfigFileKeys{
        private static final String CREDENTIAL_SOURCE = "credential_source";
        private static final String SUBJECT_TOKEN_TYPE = "subject_token_type";
        private static final String TOKEN_URL = "token_url";
        private static final String SERVICE_ACCOUNT_IMPERSONATION_URL = "service_account_impersonation_url";
        private static final String POOL_USER_PROJECT="workforce_pool_user_project";
        private static final String AUDIENCE="audience";
    }

    public ExternalAccountAuth(BQConnectionOptions.ProxySettings proxySettings, BQConnectionOptions.TrustStoreSettings trustStoreSettings)
                              throws ErrorException {
        super(BQConnectionOptions.OAuthMechanism.EXTERNAL_ACCOUNT, trustStoreSettings, proxySettings);

        m_configurationFile = new JsonObject();
        //Set a default scope
        m_scopes.add("https://www.googleapis.com/auth/bigquery");
    }

    public void addScope(String scope) {
        m_scopes.add(scope);
    }

    /**
     * {@inheritDoc}
     */
    public GoogleCredentials buildCredentials() throws ErrorException
    {
        validateAndFillDefaults();
        // Pretty printing only changes whitespace; the library reads the same members either way.
        String configJson = new GsonBuilder().setPrettyPrinting().create().toJson(m_configurationFile);

        try {
            // Every failure, including a rejected or incomplete configuration, is reported under
            // the HTTP I/O message key with the original message kept.
            return ExternalAccountCredentials.fromStream(
                    new ByteArrayInputStream(configJson.getBytes()), m_transportFactory).
                    createScoped(m_scopes);
        } catch (Exception e) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_HTTP_IO_ERR.name(),
                    e.getMessage(), e);
        }
    }

    /**
     * A value ending in .json is read as a file path, and anything else is parsed as inline JSON
     * text. Only a missing file is turned into an ErrorException here; unreadable or non-object
     * JSON propagates as an unchecked exception.
     */
    public void parseConfiguration(String serviceKey) throws ErrorException{
        try {
            if(serviceKey.endsWith(JSON_SUFFIX)) {
                Reader sourceReader = new FileReader(serviceKey);
                m_configurationFile = JsonParser.parseReader(sourceReader).getAsJsonObject();
            } else {
                m_configurationFile = JsonParser.parseString(serviceKey).getAsJsonObject();
            }
            // getAsJsonObject yields null when there is no credential_source member, which the
            // check below allows.
            JsonObject credentialSource = m_configurationFile
                    .getAsJsonObject(ConfigFileKeys.CREDENTIAL_SOURCE);

            // If executable credential source section is defined, throw exception
            if( credentialSource != null
              && credentialSource.
                        get("executable") != null){
                throw BQDriver.s_BQMessages.createGeneralException(
                        BQMessageKey.CONN_FAILED_ERR.name(),
                        "External Account Authentication with executable as credential source is not supported");
           }
        } catch(FileNotFoundException ex) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_HTTP_IO_ERR.name(),
                    ex.getMessage(),
                    ex);
        }
    }

    /**
     * Each setter overwrites any member with the same key and returns this so calls can be
     * chained.
     */
    public ExternalAccountAuth setAudience(String audience) {
        m_configurationFile.add(ConfigFileKeys.AUDIENCE,
                                new JsonPrimitive(audience));
        return this;
    }

    public ExternalAccountAuth setCredentialSource(String credentialSource) throws ErrorException  {
        try {
            // The text must be a JSON object; this parse serves only the executable check, and a
            // second parse below is what gets stored.
            JsonObject credentialSourceObj = JsonParser.parseString(credentialSource).getAsJsonObject();
            // If executable credential source section is defined, throw exception
            if(credentialSourceObj != null
              && credentialSourceObj.get("executable") != null) {
                throw BQDriver.s_BQMessages.createGeneralException(
                        BQMessageKey.CONN_FAILED_ERR.name(),
                        "External Account Authentication with executable as credential source is not supported");
            }
            m_configurationFile.add(ConfigFileKeys.CREDENTIAL_SOURCE,
                                    JsonParser.parseString(credentialSource));
            return this;
        } catch (JsonSyntaxException e) {
            // Only syntax errors are mapped to ErrorException; valid JSON that is not an object,
            // such as a bare string, fails in getAsJsonObject instead.
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_HTTP_IO_ERR.name(),
                    e.getMessage(), e);
        }
    }

    public ExternalAccountAuth setImpersonationUri(String impersonationUriString) {
        m_configurationFile.add(ConfigFileKeys.SERVICE_ACCOUNT_IMPERSONATION_URL,
                                new JsonPrimitive(impersonationUriString));
         return this;
    }

    public ExternalAccountAuth setPoolProject(String workforcePoolProject)
    {
        m_configurationFile.add(ConfigFileKeys.POOL_USER_PROJECT,
                                new JsonPrimitive(workforcePoolProject));
        return this;
    }

    public ExternalAccountAuth setTokenType(String subjectTokenType) {
        m_configurationFile.add(ConfigFileKeys.SUBJECT_TOKEN_TYPE,
                                new JsonPrimitive(subjectTokenType));
        return this;
    }

    /**
     * Returns null until token_url is set, either by setTokenUri or by a parsed configuration that
     * contains it.
     */
    public String getTokenUri() {
        return (null != m_configurationFile.get(ConfigFileKeys.TOKEN_URL)) ?
                m_configurationFile.get(ConfigFileKeys.TOKEN_URL).getAsString() : null;
    }

    public ExternalAccountAuth setTokenUri(String tokenUri) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(tokenUri);

        // The token endpoint path is appended at most once: a value without it gains it at the
        // end, while a value already containing it anywhere is stored unchanged, so passing
        // getTokenUri's result back in keeps the value as is.
        if(!tokenUri.contains(OAUTH_TOKEN_SERVICE_ENDPOINT)) {
            urlBuilder.append(OAUTH_TOKEN_SERVICE_ENDPOINT);
        }

        m_configurationFile.add(ConfigFileKeys.TOKEN_URL,
                                new JsonPrimitive(urlBuilder.toString()));
        return this;
    }

    /**
     * Validates required fields are present in configuration file and fills defaults if possible
     */
    private void validateAndFillDefaults() {
        //If subject_token_type is not set, set it to default value
        if((!m_configurationFile.has(ConfigFileKeys.SUBJECT_TOKEN_TYPE))
           || (m_configurationFile.get(ConfigFileKeys.SUBJECT_TOKEN_TYPE)
                           .getAsString().isEmpty()))
        {
            // A missing or empty subject_token_type becomes the ID-token type; any other non-empty
            // value is kept as given.
            setTokenType(DEFAULT_SUBJECT_TOKEN_TYPE);
        }

    }
}
