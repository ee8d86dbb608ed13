package com.ralvizo.changeintelligence.util;

import liquibase.Scope;
import liquibase.logging.ExceptionMessageSanitizer;

public final class ErrorTextSanitizer {

    private ErrorTextSanitizer() {
    }

    public static String sanitize(String text) {
        // A null from the exception sanitizers stays null through URL masking, so callers never
        // get partly sanitized text.
        return UrlSanitizer.sanitizeJdbcUrl(applyExceptionSanitizers(text));
    }

    // Runs every registered sanitizer; returns null if any of them cannot be applied,
    // so unsanitized text is never passed on.
    public static String applyExceptionSanitizers(String text) {
        if (text == null) {
            return null;
        }
        try {
            String sanitized = text;
            for (ExceptionMessageSanitizer sanitizer : Scope.getCurrentScope()
                    .getServiceLocator()
                    .findInstances(ExceptionMessageSanitizer.class)) {
                // Each sanitizer receives the previous one's output, so they compose in
                // service-locator order.
                sanitized = sanitizer.sanitizeMessage(sanitized);
            }
            return sanitized;
        } catch (Exception | LinkageError ignored) {
            return null;
        }
    }
}
