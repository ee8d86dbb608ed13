/*
 * Builds the environment section of a log entry. capture() fills in the host name and Java
 * version. applyOsUsernameOptIn takes such an object and sets or clears its username.
 */
package com.ralvizo.changeintelligence.util;

import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.net.InetAddress;

public final class EnvironmentCapture {

    private EnvironmentCapture() {
    }

    public static ChangeIntelligenceLogEntry.EnvironmentInfo capture() {
        ChangeIntelligenceLogEntry.EnvironmentInfo env =
                new ChangeIntelligenceLogEntry.EnvironmentInfo();
        try {
            // A failed host lookup falls back to "unknown", so capture always returns an object.
            env.setHostname(InetAddress.getLocalHost().getHostName());
        } catch (Exception e) {
            env.setHostname("unknown");
        }
        env.setJavaVersion(System.getProperty("java.version"));
        return env;
    }

    // The OS username is only recorded when explicitly enabled; otherwise it is cleared.
    public static void applyOsUsernameOptIn(
            ChangeIntelligenceLogEntry.EnvironmentInfo env,
            boolean includeOsUsername) {
        // Passing false overwrites any earlier username with null.
        env.setUsername(includeOsUsername
                ? System.getProperty("user.name") : null);
    }
}
