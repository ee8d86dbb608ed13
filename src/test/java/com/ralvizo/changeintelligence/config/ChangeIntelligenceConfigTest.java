/*
 * Checks how configuration is resolved from liquibase.* system properties. Output mode is resolved
 * once and then cached until the test reset hook runs, and a platform.* value wins over an
 * insights.* value. Batch size is read again on every call, and a bad value gives the default
 * rather than the other name's value. Validation only enforces an API root and a file path once
 * the feature is enabled.
 */
package com.ralvizo.changeintelligence.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChangeIntelligenceConfigTest {

    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own config
     * object; the shared state lives in system properties and the static cache.
     */
    private final ChangeIntelligenceConfig config = new ChangeIntelligenceConfig();

    /**
     * Removes every liquibase.* property and clears the resolution cache after each test, so that
     * values set in one test cannot decide the results of the next.
     */
    @AfterEach
    void clear() {
        System.getProperties().stringPropertyNames().stream()
                .filter(name -> name.startsWith("liquibase.")).forEach(System::clearProperty);
        ChangeIntelligenceConfig.resetResolutionCacheForTesting();
    }

    @Test
    void resolvesNewNamesBeforeLegacyOnesAndFallsBackOnUnusableValues() {
        // With no properties set, the output mode defaults to HTTP.
        assertEquals(ChangeIntelligenceConfig.OutputMode.HTTP, config.getOutputMode());
        System.setProperty("liquibase.insights.outputMode", "file");
        System.setProperty("liquibase.platform.outputMode", "STDOUT");
        // The properties set just above are ignored because the first resolution is kept; a new
        // value is only seen after the reset on the next line.
        assertEquals(ChangeIntelligenceConfig.OutputMode.HTTP, config.getOutputMode(), "cached for the run");
        ChangeIntelligenceConfig.resetResolutionCacheForTesting();
        // Both names are now set, and platform.outputMode=STDOUT beats insights.outputMode=file,
        // even though the insights value is a valid mode.
        assertEquals(ChangeIntelligenceConfig.OutputMode.STDOUT, config.getOutputMode());

        System.setProperty("liquibase.insights.batchSize", "7");
        assertEquals(7, config.getBatchSize());
        System.setProperty("liquibase.platform.batchSize", "abc");
        // No reset is needed for batch size: it is read again. The unparsable platform value "abc"
        // gives the default 10, not the insights value 7 that is still set.
        assertEquals(10, config.getBatchSize());

        // "1" counts as true for debug. Surrounding blanks, as in " 1 ", are trimmed before the
        // enabled flag is parsed.
        System.setProperty("liquibase.platform.debug", "1");
        assertTrue(ChangeIntelligenceConfig.isDebugEnabled());
        System.setProperty("liquibase.platform.enabled", " 1 ");
        assertTrue(config.isEnabled());
    }

    @Test
    void validatesTheApiRootAndFilePathOnlyWhenEnabled() {
        // Disabled by default, so validate passes with nothing configured.
        config.validate();
        System.setProperty("liquibase.platform.enabled", "true");
        IllegalStateException missing = assertThrows(IllegalStateException.class, config::validate);
        assertTrue(missing.getMessage().startsWith("No Liquibase Platform API root is configured"));

        // A URL with user info but no host is rejected, and the error text must not repeat the
        // password part.
        System.setProperty("liquibase.platform.apiUrl", "https://user:pw@");
        IllegalStateException unusable = assertThrows(IllegalStateException.class, config::validate);
        assertTrue(unusable.getMessage().contains("not a usable URL"), unusable.getMessage());
        assertTrue(!unusable.getMessage().contains("pw@"), unusable.getMessage());

        ChangeIntelligenceConfig.resetResolutionCacheForTesting();
        // A full https URL with a host is accepted once enabled.
        System.setProperty("liquibase.platform.apiUrl", "https://platform.example/api");
        config.validate();

        // Output mode is cached, so the reset is needed for the new file mode to be read; an empty
        // file path then fails validation.
        ChangeIntelligenceConfig.resetResolutionCacheForTesting();
        System.setProperty("liquibase.platform.outputMode", "file");
        System.setProperty("liquibase.platform.filePath", "");
        assertThrows(IllegalStateException.class, config::validate);
    }
}
