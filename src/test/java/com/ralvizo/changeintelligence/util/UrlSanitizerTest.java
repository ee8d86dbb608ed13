/*
 * Checks JDBC URL masking for secret query and semicolon parameters, Oracle user/password@ logins
 * and user:password@ user info. Host ports must stay untouched.
 */
package com.ralvizo.changeintelligence.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UrlSanitizerTest {

    @Test
    void masksSecretParametersOracleAndUserinfoCredentialsButNotPorts() {
        assertNull(UrlSanitizer.sanitizeJdbcUrl(null));
        // Only the password value is masked; the user and ssl parameters stay as they are.
        assertEquals("jdbc:postgresql://db:5432/app?user=a&password=***&ssl=true",
                UrlSanitizer.sanitizeJdbcUrl("jdbc:postgresql://db:5432/app?user=a&password=s3cr&ssl=true"));
        // Semicolon-separated parameters are masked by name too; here apiKey becomes ***.
        assertEquals("jdbc:sqlserver://db;apiKey=***;db=x", UrlSanitizer.sanitizeJdbcUrl("jdbc:sqlserver://db;apiKey=k;db=x"));
        // In the Oracle thin form, the part between the slash and the @ is the password.
        assertEquals("jdbc:oracle:thin:scott/***@db:1521/orcl", UrlSanitizer.sanitizeJdbcUrl("jdbc:oracle:thin:scott/tiger@db:1521/orcl"));
        assertEquals("jdbc:mysql://root:***@db/app", UrlSanitizer.sanitizeJdbcUrl("jdbc:mysql://root:pw@db/app"));
        // Without an @, the colon before 3306 is a port and not a credential, so the URL comes
        // back unchanged.
        assertEquals("jdbc:mysql://db:3306/app", UrlSanitizer.sanitizeJdbcUrl("jdbc:mysql://db:3306/app"));
    }
}
