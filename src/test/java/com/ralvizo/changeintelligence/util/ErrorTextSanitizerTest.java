/*
 * Checks that sanitize returns null for null, and that it applies the ExceptionMessageSanitizer
 * services found through the service registry before masking URL secrets.
 */
package com.ralvizo.changeintelligence.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import liquibase.logging.ExceptionMessageSanitizer;

import org.junit.jupiter.api.Test;

class ErrorTextSanitizerTest {

    /** Registered for tests in META-INF/services: masks the word "internal-host". */
    public static class HostSanitizer implements ExceptionMessageSanitizer {
        @Override
        public String sanitizeMessage(String message) {
            // String.replace changes every occurrence, including a host name inside a JDBC URL.
            return message.replace("internal-host", "[host]");
        }
    }

    @Test
    void appliesTheRegisteredSanitizersThenTheUrlRules() {
        assertNull(ErrorTextSanitizer.sanitize(null));
        // Both hosts are masked, including the one inside the URL, and the password value becomes
        // ***; the URL rule still applies after the host text has changed.
        assertEquals("connect to [host] failed: jdbc:h2:tcp://[host]/db?password=***",
                ErrorTextSanitizer.sanitize("connect to internal-host failed: jdbc:h2:tcp://internal-host/db?password=x"));
    }
}
