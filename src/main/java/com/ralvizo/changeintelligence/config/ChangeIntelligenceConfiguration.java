/*
 * Declares the Liquibase configuration definitions for the Change Intelligence extension, all
 * under the liquibase.platform prefix. A single static block builds every definition from one
 * shared builder and assigns each to a public static final field. Those fields are the handles
 * other code uses to read values. Fourteen of the fifteen definitions also accept a full legacy
 * liquibase.insights key as an alias, so older settings still resolve.
 */
package com.ralvizo.changeintelligence.config;

import liquibase.configuration.AutoloadedConfigurations;
import liquibase.configuration.ConfigurationDefinition;
import liquibase.configuration.ConfigurationValueObfuscator;

/**
 * Configuration definitions for the <code>liquibase.platform.*</code> family.
 *
 * <p>Legacy <code>liquibase.insights.*</code> keys are declared as aliases on
 * the definitions that existed under the old prefix.
 */
public class ChangeIntelligenceConfiguration implements AutoloadedConfigurations {

    public static final String KEY_PREFIX = "liquibase.platform";
    /**
     * Legacy keys are built as full key strings, not relative names, because addAliasKey takes a
     * complete key rather than a name under the builder's prefix.
     */
    public static final String LEGACY_KEY_PREFIX = "liquibase.insights";

    /**
     * Each of these fields is assigned exactly once in the static block below; a field added here
     * without a matching assignment there will not compile.
     */
    public static final ConfigurationDefinition<Boolean> ENABLED;
    public static final ConfigurationDefinition<String> OUTPUT_MODE;
    public static final ConfigurationDefinition<String> API_URL;
    public static final ConfigurationDefinition<String> API_KEY;
    public static final ConfigurationDefinition<String> FILE_PATH;
    public static final ConfigurationDefinition<Integer> BATCH_SIZE;
    public static final ConfigurationDefinition<String> CONNECTION_IDENTIFIER;
    public static final ConfigurationDefinition<String> CHANGELOG_IDENTIFIER;
    public static final ConfigurationDefinition<Boolean> DEBUG;
    public static final ConfigurationDefinition<Boolean> DEBUG_PERF;
    public static final ConfigurationDefinition<Boolean> FAIL_ON_ERROR;
    public static final ConfigurationDefinition<String> RECOVERY_FILE_PATH;
    public static final ConfigurationDefinition<Boolean> CAPTURE_REPORTS;
    public static final ConfigurationDefinition<String> REPORTS_PATH;
    public static final ConfigurationDefinition<Boolean> INCLUDE_OS_USERNAME;

    static {
        // define prepends KEY_PREFIX, so define("enabled") yields the key
        // liquibase.platform.enabled.
        ConfigurationDefinition.Builder builder = new ConfigurationDefinition.Builder(KEY_PREFIX);

        ENABLED = builder.define("enabled", Boolean.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".enabled")
                .setDescription("Enable or disable the Change Intelligence extension (default: false, opt-in)")
                .setDefaultValue(false)
                .build();

        // Defaults to "http"; the description lists http, file and stdout, but the definition does
        // not restrict the string to those values.
        OUTPUT_MODE = builder.define("outputMode", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".outputMode")
                .setDescription("Output mode: http, file, or stdout")
                .setDefaultValue("http")
                .build();

        // No default is set, so this has no value unless the user supplies one.
        API_URL = builder.define("apiUrl", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".apiUrl")
                .setDescription("API URL for HTTP output mode")
                .build();

        API_KEY = builder.define("apiKey", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".authToken")
                .setDescription("Access token (a service token or a personal access token) used to authenticate "
                        + "with the Liquibase Platform")
                .setValueObfuscator(ConfigurationValueObfuscator.STANDARD)
                .build();

        // Defaults to a relative path, so the file lands in whatever directory Liquibase runs
        // from.
        FILE_PATH = builder.define("filePath", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".filePath")
                .setDescription("File path for file output mode")
                .setDefaultValue("./platform-logs.ndjson")
                .build();

        // Typed as Integer, so a non-numeric value supplied for this key cannot be converted to
        // this type.
        BATCH_SIZE = builder.define("batchSize", Integer.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".batchSize")
                .setDescription("Batch size for HTTP output mode")
                .setDefaultValue(10)
                .build();

        // No default is set; if the user does not supply one, no connection identifier value is
        // available.
        CONNECTION_IDENTIFIER = builder.define("connectionIdentifier", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".connectionIdentifier")
                .setDescription("Connection identifier string (e.g., conn-user-svc-prod) for linking "
                        + "operations to connections")
                .build();

        CHANGELOG_IDENTIFIER = builder.define("changelogIdentifier", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".changelogIdentifier")
                .setDescription("Changelog identifier string (e.g., user-service-changelog) for linking "
                        + "operations to changelogs")
                .build();

        DEBUG = builder.define("debug", Boolean.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".debug")
                .setDescription("Enable debug logging for the Change Intelligence extension")
                .setDefaultValue(false)
                .build();

        // Hidden from the listed configuration options but still readable; it keeps a legacy alias
        // like the visible keys.
        DEBUG_PERF = builder.define("debugPerf", Boolean.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".debugPerf")
                .setDescription("Internal: trace how often and how slowly each configuration key is resolved")
                .setDefaultValue(false)
                .setHidden(true)
                .build();

        // Defaults to false, so extension errors do not stop a Liquibase operation unless the user
        // opts in.
        FAIL_ON_ERROR = builder.define("failOnError", Boolean.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".failOnError")
                .setDescription("When true, Liquibase operations fail if the Change Intelligence "
                        + "extension encounters an error. When false (default), errors are logged "
                        + "but the operation continues.")
                .setDefaultValue(false)
                .build();

        // The description repeats the default path; keep the two in step when changing either.
        RECOVERY_FILE_PATH = builder.define("recoveryFilePath", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".recoveryFilePath")
                .setDescription("File path for recovery NDJSON when HTTP mode fails (default: ./platform-recovery.ndjson)")
                .setDefaultValue("./platform-recovery.ndjson")
                .build();

        // This is the only boolean definition here whose default is true, so report capture is on
        // unless disabled.
        CAPTURE_REPORTS = builder.define("captureReports", Boolean.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".captureReports")
                .setDescription("Enable or disable HTML report capture")
                .setDefaultValue(true)
                .build();

        // No default is set; an unset value is what the description calls auto-detect.
        REPORTS_PATH = builder.define("reportsPath", String.class)
                .addAliasKey(LEGACY_KEY_PREFIX + ".reportsPath")
                .setDescription("Path to look for HTML reports (default: auto-detect)")
                .build();

        // The only definition without a legacy liquibase.insights alias, so it can be set only
        // through the liquibase.platform key.
        INCLUDE_OS_USERNAME = builder.define("includeOsUsername", Boolean.class)
                .setDescription("Send the operating-system account that ran Liquibase, shown as \"Run by\" on the "
                        + "operation (default: false)")
                .setDefaultValue(false)
                .build();
    }
}
