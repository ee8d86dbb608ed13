/*
 * Masks credentials in connection text with three regex passes. Each pass replaces only the secret
 * part with ***, and keeps parameter names and user names so the URL stays readable.
 */
package com.ralvizo.changeintelligence.util;

import java.util.regex.Pattern;

public final class UrlSanitizer {

    // Values of password/token/secret-like query or property parameters.
    private static final Pattern SECRET_PARAMETER = Pattern.compile(
         "(?i)((?:password|passwd|pwd|token|secret|api[_-]?key|credential)[a-z0-9_.-]*=)[^&;\\r\\n]*");
    // Oracle style "user/password@" credentials.
    private static final Pattern ORACLE_CREDENTIALS = Pattern.compile(
         "(?i)(jdbc:oracle:[a-z0-9]+:)([^/@:\\s]+)/[^@\\s]*@");
    // "://user:password@" userinfo; the lookahead skips "host:port" forms.
    private static final Pattern USERINFO_CREDENTIALS = Pattern.compile(
         "://([^/@:\\r\\n]+):(?!\\d*(?:[?;\\r\\n]|$|/[^@\\r\\n]{0,4096}\\s))[^?;\\r\\n]{0,4096}@");

    private UrlSanitizer() {
    }

    public static String sanitizeJdbcUrl(String url) {
        if (url == null) {
            return null;
        }
        // For example, "?user=a&password=p1" becomes "?user=a&password=***". The value stops at &,
        // ; or a line break.
        String out = SECRET_PARAMETER.matcher(url).replaceAll("$1***");
        out = ORACLE_CREDENTIALS.matcher(out).replaceAll("$1$2/***@");
        // For example, "://u:p@h" becomes "://u:***@h". "://h:5432/db" has no @, so it is left
        // unchanged.
        out = USERINFO_CREDENTIALS.matcher(out).replaceAll("://$1:***@");
        return out;
    }
}
