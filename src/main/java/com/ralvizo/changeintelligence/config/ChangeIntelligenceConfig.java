/*
 * Resolves the change-intelligence settings for a run: enabled flag, output mode, API URL and key,
 * file paths, batch size, identifiers and debug switches. Most getters first ask a
 * ChangeIntelligenceConfiguration definition. If that throws, fails to link or yields null, they
 * fall back to system properties, then environment variables, each new name tried before its
 * legacy insights name, and finally to a hard-coded default. Resolved strings are held in a static
 * cache and the enabled flag latches once true, so later changes to the sources go unseen until
 * the reset methods run. captureSummarySnapshot freezes four values for summary output, and
 * validate checks that the chosen output mode has what it needs.
 */
package com.ralvizo.changeintelligence.config;

import com.datical.liquibase.ext.platform.PlatformApiRoot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import liquibase.Scope;
import liquibase.configuration.ConfigurationValueConverter;
import liquibase.configuration.ConfiguredValue;
import liquibase.configuration.LiquibaseConfiguration;

public class ChangeIntelligenceConfig {

    /**
     * Stays null until setResolvedEnvironment is called; getEnvironment performs no lookup of its
     * own.
     */
    private static String resolvedEnvironment;

    /**
     * Null means no snapshot has been taken; the getSummary methods then resolve the live value
     * instead.
     */
    private static volatile OutputMode snapshotOutputMode;
    private static volatile String snapshotApiUrl;
    private static volatile String snapshotConnectionIdentifier;
    private static volatile String snapshotFilePath;

    public enum OutputMode {
        STDOUT,
        FILE,
        HTTP
    }

    /**
     * Each setting carries four names: a new property, a new environment variable, and legacy
     * forms of both. INCLUDE_OS_USERNAME has no legacy names, which rawConfigValue handles by
     * skipping null legacy names.
     */
    private static final class Keys {
        private static final Key ENABLED = new Key(
                "liquibase.platform.enabled", "LIQUIBASE_PLATFORM_ENABLED",
                "liquibase.insights.enabled", "LIQUIBASE_INSIGHTS_ENABLED");
        private static final Key OUTPUT_MODE = new Key(
                "liquibase.platform.outputMode", "LIQUIBASE_PLATFORM_OUTPUT_MODE",
                "liquibase.insights.outputMode", "LIQUIBASE_INSIGHTS_OUTPUT_MODE");
        private static final Key API_URL = new Key(
                "liquibase.platform.apiUrl", "LIQUIBASE_PLATFORM_API_URL",
                "liquibase.insights.apiUrl", "LIQUIBASE_INSIGHTS_API_URL");
        private static final Key API_KEY = new Key(
                "liquibase.platform.apiKey", "LIQUIBASE_PLATFORM_API_KEY",
                "liquibase.insights.authToken", "LIQUIBASE_INSIGHTS_AUTH_TOKEN");
        private static final Key FILE_PATH = new Key(
                "liquibase.platform.filePath", "LIQUIBASE_PLATFORM_FILE_PATH",
                "liquibase.insights.filePath", "LIQUIBASE_INSIGHTS_FILE_PATH");
        private static final Key BATCH_SIZE = new Key(
                "liquibase.platform.batchSize", "LIQUIBASE_PLATFORM_BATCH_SIZE",
                "liquibase.insights.batchSize", "LIQUIBASE_INSIGHTS_BATCH_SIZE");
        private static final Key CONNECTION_IDENTIFIER = new Key(
                "liquibase.platform.connectionIdentifier", "LIQUIBASE_PLATFORM_CONNECTION_IDENTIFIER",
                "liquibase.insights.connectionIdentifier", "LIQUIBASE_INSIGHTS_CONNECTION_IDENTIFIER");
        private static final Key CHANGELOG_IDENTIFIER = new Key(
                "liquibase.platform.changelogIdentifier", "LIQUIBASE_PLATFORM_CHANGELOG_IDENTIFIER",
                "liquibase.insights.changelogIdentifier", "LIQUIBASE_INSIGHTS_CHANGELOG_IDENTIFIER");
        private static final Key DEBUG = new Key(
                "liquibase.platform.debug", "LIQUIBASE_PLATFORM_DEBUG",
                "liquibase.insights.debug", "LIQUIBASE_INSIGHTS_DEBUG");
        private static final Key DEBUG_PERF = new Key(
                "liquibase.platform.debugPerf", "LIQUIBASE_PLATFORM_DEBUG_PERF",
                "liquibase.insights.debugPerf", "LIQUIBASE_INSIGHTS_DEBUG_PERF");
        private static final Key FAIL_ON_ERROR = new Key(
                "liquibase.platform.failOnError", "LIQUIBASE_PLATFORM_FAIL_ON_ERROR",
                "liquibase.insights.failOnError", "LIQUIBASE_INSIGHTS_FAIL_ON_ERROR");
        private static final Key RECOVERY_FILE_PATH = new Key(
                "liquibase.platform.recoveryFilePath", "LIQUIBASE_PLATFORM_RECOVERY_FILE_PATH",
                "liquibase.insights.recoveryFilePath", "LIQUIBASE_INSIGHTS_RECOVERY_FILE_PATH");
        private static final Key CAPTURE_REPORTS = new Key(
                "liquibase.platform.captureReports", "LIQUIBASE_PLATFORM_CAPTURE_REPORTS",
                "liquibase.insights.captureReports", "LIQUIBASE_INSIGHTS_CAPTURE_REPORTS");
        private static final Key REPORTS_PATH = new Key(
                "liquibase.platform.reportsPath", "LIQUIBASE_PLATFORM_REPORTS_PATH",
                "liquibase.insights.reportsPath", "LIQUIBASE_INSIGHTS_REPORTS_PATH");
        private static final Key INCLUDE_OS_USERNAME = new Key(
                "liquibase.platform.includeOsUsername", "LIQUIBASE_PLATFORM_INCLUDE_OS_USERNAME",
                null, null);
    }

    /**
     * Immutable holder for the names under which one setting may be supplied.
     */
    private static final class Key {
        private final String property;
        private final String environmentVariable;
        private final String legacyProperty;
        private final String legacyEnvironmentVariable;

        private Key(String property,
                    String environmentVariable,
                    String legacyProperty,
                    String legacyEnvironmentVariable) {
            this.property = property;
            this.environmentVariable = environmentVariable;
            this.legacyProperty = legacyProperty;
            this.legacyEnvironmentVariable = legacyEnvironmentVariable;
        }
    }

    public static void setResolvedEnvironment(String env) {
        resolvedEnvironment = env;
    }

    public static ChangeIntelligenceConfig fromEnvironment() {
        return new ChangeIntelligenceConfig();
    }

    /**
     * Per property name, a two-slot array holding the call count and the total milliseconds. It is
     * filled only while perf tracing is on.
     */
    private static final Map<String, long[]> RESOLVE_STATS = new ConcurrentHashMap<>();

    /**
     * Reads only the raw system-property and environment sources, never the Liquibase
     * configuration. An explicit debugPerf value wins even when false: with debugPerf=false and
     * debug=true, tracing stays off.
     */
    private static boolean perfTraceEnabled() {
        String raw = rawConfigValue(Keys.DEBUG_PERF);
        if (raw != null) {
            return "true".equalsIgnoreCase(raw) || "1".equals(raw);
        }
        String dbg = rawConfigValue(Keys.DEBUG);
        return dbg != null && ("true".equalsIgnoreCase(dbg) || "1".equals(dbg));
    }

    /**
     * Times the supplier and prints running totals to stderr only when tracing is on. The finally
     * block records the timing even when the supplier throws, and the exception still propagates.
     */
    private static <T> T traceResolve(String key, Supplier<T> supplier) {
        if (!perfTraceEnabled()) {
            return supplier.get();
        }
        long start = System.nanoTime();
        try {
            return supplier.get();
        } finally {
            // Division truncates to whole milliseconds, so a call taking 0.9 ms adds 0 to the
            // total.
            long elapsedMs = (System.nanoTime() - start) / 1_000_000;
            long[] stats = RESOLVE_STATS.computeIfAbsent(key, k -> new long[2]);
            long count, total;
            // Locking on the per-key array keeps the count and the total consistent with each
            // other when several threads resolve the same key.
            synchronized (stats) {
                stats[0]++;
                stats[1] += elapsedMs;
                count = stats[0];
                total = stats[1];
            }
            System.err.println("[LB-PLATFORM-PERF] resolve " + key + " #" + count
                    + " took " + elapsedMs + "ms (cumulative " + total + "ms over "
                    + count + " calls)");
        }
    }

    /**
     * Falls back to the raw sources when the definition returns null or throws. The caught
     * LinkageError covers a definition class that cannot be loaded at runtime.
     */
    private static String resolveString(Supplier<String> definitionValue, Key key, String defaultValue) {
        try {
            String value = traceResolve(key.property, definitionValue);
            if (value != null) {
                return value;
            }
        } catch (Exception | LinkageError ignored) {
        }

        String raw = rawConfigValue(key);
        return raw != null ? raw : defaultValue;
    }

    private static boolean resolveBoolean(Supplier<Boolean> definitionValue, Key key, boolean defaultValue) {
        try {
            Boolean value = traceResolve(key.property, definitionValue);
            if (value != null) {
                return value;
            }
        } catch (Exception | LinkageError ignored) {
        }

        String raw = rawConfigValue(key);
        if (raw == null) {
            return defaultValue;
        }
        // Only "true" in any case, or "1", counts as true, so a value such as "yes" resolves to
        // false.
        return "true".equalsIgnoreCase(raw) || "1".equals(raw);
    }

    /**
     * An unparseable raw value falls back to the default: "ten" yields 10 for the batch size.
     */
    private static int resolveInt(Supplier<Integer> definitionValue, Key key, int defaultValue) {
        try {
            Integer value = traceResolve(key.property, definitionValue);
            if (value != null) {
                return value;
            }
        } catch (Exception | LinkageError ignored) {
        }

        String raw = rawConfigValue(key);
        if (raw == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(raw);
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }

    /**
     * Lookup order is new property, legacy property, new environment variable, then legacy
     * environment variable. A system property under either name therefore beats any environment
     * variable.
     */
    private static String rawConfigValue(Key key) {
        String value = System.getProperty(key.property);
        if (value == null && key.legacyProperty != null) {
            value = System.getProperty(key.legacyProperty);
        }
        if (value == null) {
            value = System.getenv(key.environmentVariable);
        }
        if (value == null && key.legacyEnvironmentVariable != null) {
            value = System.getenv(key.legacyEnvironmentVariable);
        }
        return value;
    }

    // Once enabled has been observed as true, it stays true for the rest of the run.
    private static volatile boolean enabledLatched = false;

    /**
     * The latch is static, so one instance seeing true makes every instance report enabled for the
     * rest of the run. A false result is not latched and is re-resolved on each call.
     */
    public boolean isEnabled() {
        if (enabledLatched) {
            return true;
        }
        boolean enabled = resolveEnabledFlag();
        if (enabled) {
            enabledLatched = true;
        }
        return enabled;
    }

    /**
     * Unlike the other settings, this reads the Liquibase configuration directly by property name,
     * then falls back to the raw sources.
     */
    private static boolean resolveEnabledFlag() {
        try {
            String value = resolveModifiedString(Keys.ENABLED);
            if (value != null) {
                return parseBooleanString(value);
            }
        } catch (Exception | LinkageError ignored) {
        }

        String raw = rawConfigValue(Keys.ENABLED);
        return raw != null && parseBooleanString(raw);
    }

    /**
     * Asks LiquibaseConfiguration for the current value under the new and legacy property names
     * using the string converter, and trims it.
     */
    private static String resolveModifiedString(Key key) {
        return traceResolve(key.property, () -> {
            LiquibaseConfiguration liquibaseConfiguration = Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class);
            ConfiguredValue<String> configuredValue = liquibaseConfiguration
                    .getCurrentConfiguredValue(ConfigurationValueConverter.STRING, null, key.property, key.legacyProperty);
            if (configuredValue == null) {
                return null;
            }
            String value = configuredValue.getValue();
            return value != null ? value.trim() : null;
        });
    }

    /**
     * Trims before comparing, so " 1 " is true here.
     */
    private static boolean parseBooleanString(String raw) {
        if (raw == null) {
            return false;
        }
        String trimmed = raw.trim();
        return "true".equalsIgnoreCase(trimmed) || "1".equals(trimmed);
    }

    /**
     * Keyed by property name. Null results are never stored, so a setting with a null default is
     * re-resolved on each call until it has a value.
     */
    private static final Map<String, String> resolvedStringCache = new ConcurrentHashMap<>();

    /**
     * The suffix keeps the canonical root separate from the raw apiUrl entry in the same cache.
     */
    private static final String API_ROOT_CACHE_KEY = Keys.API_URL.property + "#canonicalRoot";

    /**
     * Shared by both validateApiRoot messages so they list the same ways to set the root.
     */
    private static final String API_ROOT_CHANNELS =
            "liquibase.platform.apiUrl in a liquibase.properties or defaults file, --platform-api-url on the "
            + "command line, the LIQUIBASE_PLATFORM_API_URL environment variable, or -Dliquibase.platform.apiUrl";

    /**
     * A cache hit skips every source, so values changed after the first resolution are not picked
     * up until resetResolutionCacheForTesting runs.
     */
    private static String resolveStringCached(Key key, Supplier<String> definitionValue, String defaultValue) {
        String cached = resolvedStringCache.get(key.property);
        if (cached != null) {
            return cached;
        }
        String value = resolveString(definitionValue, key, defaultValue);
        if (value != null) {
            resolvedStringCache.put(key.property, value);
        }
        return value;
    }

    /**
     * The default "http" maps to HTTP. An unknown value such as "kafka" falls back to STDOUT
     * rather than failing.
     */
    public OutputMode getOutputMode() {
        String value = resolveStringCached(Keys.OUTPUT_MODE, ChangeIntelligenceConfiguration.OUTPUT_MODE::getCurrentValue, "http");
        try {
            return OutputMode.valueOf(value.toUpperCase());
        } catch (IllegalArgumentException e) {
            return OutputMode.STDOUT;
        }
    }

    public String getApiUrl() {
        return resolveStringCached(Keys.API_URL, ChangeIntelligenceConfiguration.API_URL::getCurrentValue, null);
    }

    /**
     * The canonical root is cached only when PlatformApiRoot.canonicalize returns non-null; a null
     * result is recomputed on the next call. Debug output passes both forms through
     * redactCredentials.
     */
    public String getApiRoot() {
        String cached = resolvedStringCache.get(API_ROOT_CACHE_KEY);
        if (cached != null) {
            return cached;
        }

        String configured = getApiUrl();
        String root = PlatformApiRoot.canonicalize(configured);
        if (root != null) {
            if (isDebugEnabled()) {
                if (PlatformApiRoot.namesLegacyEndpoint(configured)) {
                    System.err.println("[LB-PLATFORM-DEBUG] Configured API URL names an endpoint rather than a root; "
                            + "reduced " + PlatformApiRoot.redactCredentials(configured)
                            + " to " + PlatformApiRoot.redactCredentials(root)
                            + ". Both forms work; the root form is the documented one.");
                }
                System.err.println("[LB-PLATFORM-DEBUG] Platform API root: "
                        + PlatformApiRoot.redactCredentials(root));
            }
            resolvedStringCache.put(API_ROOT_CACHE_KEY, root);
        }
        return root;
    }

    public String getApiKey() {
        return resolveStringCached(Keys.API_KEY, ChangeIntelligenceConfiguration.API_KEY::getCurrentValue, null);
    }

    public String getFilePath() {
        return resolveStringCached(Keys.FILE_PATH, ChangeIntelligenceConfiguration.FILE_PATH::getCurrentValue,
                "./platform-logs.ndjson");
    }

    /**
     * Not cached, so each call resolves again; the default is 10.
     */
    public int getBatchSize() {
        return resolveInt(ChangeIntelligenceConfiguration.BATCH_SIZE::getCurrentValue, Keys.BATCH_SIZE, 10);
    }

    public String getEnvironment() {
        return resolvedEnvironment;
    }

    public String getConnectionIdentifier() {
        return resolveStringCached(Keys.CONNECTION_IDENTIFIER,
                ChangeIntelligenceConfiguration.CONNECTION_IDENTIFIER::getCurrentValue, null);
    }

    public String getChangelogIdentifier() {
        return resolveStringCached(Keys.CHANGELOG_IDENTIFIER,
                ChangeIntelligenceConfiguration.CHANGELOG_IDENTIFIER::getCurrentValue, null);
    }

    public String getRecoveryFilePath() {
        return resolveStringCached(Keys.RECOVERY_FILE_PATH,
                ChangeIntelligenceConfiguration.RECOVERY_FILE_PATH::getCurrentValue, "./platform-recovery.ndjson");
    }

    /**
     * Like the other static boolean getters, this is resolved afresh on every call with no
     * caching.
     */
    public static boolean isFailOnError() {
        return resolveBoolean(ChangeIntelligenceConfiguration.FAIL_ON_ERROR::getCurrentValue, Keys.FAIL_ON_ERROR, false);
    }

    public static boolean isDebugEnabled() {
        return resolveBoolean(ChangeIntelligenceConfiguration.DEBUG::getCurrentValue, Keys.DEBUG, false);
    }

    /**
     * Report capture is on unless explicitly disabled.
     */
    public static boolean isCaptureReportsEnabled() {
        return resolveBoolean(ChangeIntelligenceConfiguration.CAPTURE_REPORTS::getCurrentValue,
                Keys.CAPTURE_REPORTS, true);
    }

    public static boolean isIncludeOsUsername() {
        return resolveBoolean(ChangeIntelligenceConfiguration.INCLUDE_OS_USERNAME::getCurrentValue,
                Keys.INCLUDE_OS_USERNAME, false);
    }

    public static String getReportsPathOverride() {
        return resolveStringCached(Keys.REPORTS_PATH,
                ChangeIntelligenceConfiguration.REPORTS_PATH::getCurrentValue, null);
    }

    /**
     * Freezes the values the summary will report, so a later cache reset or config change does not
     * alter what the summary shows.
     */
    public void captureSummarySnapshot() {
        snapshotOutputMode = getOutputMode();
        snapshotApiUrl = getApiUrl();
        snapshotConnectionIdentifier = getConnectionIdentifier();
        snapshotFilePath = getFilePath();
    }

    /**
     * Before any snapshot exists, the live value is returned instead.
     */
    public OutputMode getSummaryOutputMode() {
        return snapshotOutputMode != null ? snapshotOutputMode : getOutputMode();
    }

    public String getSummaryApiUrl() {
        return snapshotApiUrl != null ? snapshotApiUrl : getApiUrl();
    }

    public String getSummaryConnectionIdentifier() {
        return snapshotConnectionIdentifier != null ? snapshotConnectionIdentifier : getConnectionIdentifier();
    }

    public String getSummaryFilePath() {
        return snapshotFilePath != null ? snapshotFilePath : getFilePath();
    }

    public static void resetSummarySnapshotForTesting() {
        snapshotOutputMode = null;
        snapshotApiUrl = null;
        snapshotConnectionIdentifier = null;
        snapshotFilePath = null;
    }

    /**
     * Clears the enabled latch and the string cache only; the snapshot fields and the perf stats
     * are left as they are.
     */
    public static void resetResolutionCacheForTesting() {
        enabledLatched = false;
        resolvedStringCache.clear();
    }

    /**
     * Empty or blank input fails with the list of ways to set the root. Otherwise the trimmed
     * value is checked by PlatformApiRoot.describeRootProblem, and any problem is reported with
     * credentials redacted.
     */
    static void validateApiRoot(String configuredValue) {
        if (configuredValue == null || configuredValue.trim().isEmpty()) {
            throw new IllegalStateException(
                    "No Liquibase Platform API root is configured, and it is required when output mode is HTTP. Set it "
                            + "as " + API_ROOT_CHANNELS + ".");
        }

        String value = configuredValue.trim();
        String problem = PlatformApiRoot.describeRootProblem(value);
        if (problem != null) {
            throw new IllegalStateException("The configured Liquibase Platform API root is not a usable URL: \""
                    + PlatformApiRoot.redactCredentials(value) + "\" (" + problem + "). Expected a scheme, host and the"
                    + " API prefix your deployment exposes, for example https://your-host/api. Set it as "
                    + API_ROOT_CHANNELS + ".");
        }
    }

    /**
     * Does nothing when disabled. HTTP requires a usable API root and FILE requires a non-empty
     * path; STDOUT needs nothing. The FILE check fails only when the path is configured as an
     * empty string, since the default is non-empty.
     */
    public void validate() {
        if (!isEnabled()) {
            return;
        }
        OutputMode mode = getOutputMode();
        if (mode == OutputMode.HTTP) {
            validateApiRoot(getApiUrl());
        }
        if (mode == OutputMode.FILE) {
            String path = getFilePath();
            if (path == null || path.isEmpty()) {
                throw new IllegalStateException("File path must be set when output mode is FILE (liquibase.platform.filePath / --platform-file-path / LIQUIBASE_PLATFORM_FILE_PATH)");
            }
        }
    }

    /**
     * The API key is shown only as "***" or "null". Calling this resolves every setting, which can
     * latch enabled and fill the cache.
     */
    @Override
    public String toString() {
        return "ChangeIntelligenceConfig{" +
                "enabled=" + isEnabled() +
                ", outputMode=" + getOutputMode() +
                ", apiUrl='" + getApiUrl() + '\'' +
                ", apiKey='" + (getApiKey() != null ? "***" : "null") + '\'' +
                ", filePath='" + getFilePath() + '\'' +
                ", batchSize=" + getBatchSize() +
                ", environment='" + getEnvironment() + '\'' +
                ", connectionIdentifier='" + getConnectionIdentifier() + '\'' +
                ", changelogIdentifier='" + getChangelogIdentifier() + '\'' +
                '}';
    }
}
