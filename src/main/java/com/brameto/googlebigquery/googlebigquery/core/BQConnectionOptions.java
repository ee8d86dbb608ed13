package com.brameto.googlebigquery.googlebigquery.core;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ConnectionProperty;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.googlebigquery.core.propertyutils.PrivateServiceConnectUris;

import java.util.List;

/**
 * BigQuery Connection options. These values are obtained from the JDBC connection string and corresponding mechanisms
 * and are used to set up the BigQuery Driver. Some of these values are also used when creating some of the requests
 * sent to BigQuery.
 */
public class BQConnectionOptions {
    /**
     * OAuth type enum
     */
    public enum OAuthMechanism {
        SERVICE_ACCOUNT, USER_ACCOUNT, TOKEN, APPLICATION_DEFAULT_CREDENTIALS, EXTERNAL_ACCOUNT
    }

    /**
     * Query Dialect enum
     */
    public enum QueryDialect { BIG_QUERY, SQL }

    // Settings for connecting through a proxy
    public static class ProxySettings {
        /**
         * Plain holder with public fields. The has* checks below are the only interpretation of
         * these values.
         */
        public String m_host;
        public int m_port;

        public String m_uid;
        public String m_pwd;

        public boolean hasHost() {
            // Null and empty are treated alike, so an empty host means no proxy host.
            return null != m_host && !m_host.isEmpty();
        }

        public boolean hasPort() {
            // Zero, the int default, and negative values both count as no port.
            return m_port > 0;
        }

        public boolean hasUsername() {
            // Null and empty are treated alike, as for the host.
            return null != m_uid && !m_uid.isEmpty();
        }

        public boolean hasPassword() {
            return null != m_pwd && !m_pwd.isEmpty();
        }
    }

    /**
     * Plain holder with no checks; both fields stay null until assigned.
     */
    public static class TrustStoreSettings {
        public String m_trustStore;
        public String m_trustStorePwd;
    }

    /**
     * Private Service Connect base URLs, used in place of the default root URLs.
     */
    public PrivateServiceConnectUris m_baseUrls = null;
    /**
     * All fields are public and assigned directly. Until then, Java defaults apply: null, false or
     * 0.
     */
    public String m_projectId;
    public String m_additionalProjects;
    public boolean m_allowLargeResults;
    public String m_largeResultDataset;
    public String m_largeResultTable;
    public long m_timeout;
    public long m_maxResults;
    public DatasetReference m_defaultDataSet;
    public boolean m_filterTablesOnDefaultDataset;
    public long m_stringColumnLength;
    public boolean m_useQueryCache;
    public OAuthMechanism m_OAuthType;
    /**
     * Held as a String, unlike the proxy port, which is an int.
     */
    public String m_port;
    public String m_location;
    public List<ConnectionProperty> m_queryProperties;
    public QueryDialect m_queryDialect;
    public ProxySettings m_proxySettings;
    public TrustStoreSettings m_trustStoreSettings;
    public int m_fetchThreadCount;
    public int m_metadataFetchThreadCount;
    public String m_KMSKeyName;

    public boolean m_enableSession;

    // If set to true, request will have scope override for Google Drive
    public boolean m_requestGoogleDriveScope;

    public boolean m_enableHighThroughPutAPI;
    // minimum table size for using the High Throughput API
    public int m_highThroughPutMinTableSize;
    public boolean m_forceHTAPI;
    public int m_highThroughPutTotalRowsToFirstPageRowsRatio;
    public boolean m_largeResultsEnabled;

    // Indicates whether to fall back when the High Throughput API is unsupported
    public boolean m_unsupportedHTAPIFallback;
    public long m_largeResultsDatasetExpirationTime;

    /*
    |--------------------------------------------------------------------------
    | Timestamp Fallback
    |--------------------------------------------------------------------------
    |
    | Option to use string as internal type representation for TIMESTAMP columns.
    | DEFAULT is set to FALSE
    */
    public boolean m_timestampFallback;
}
