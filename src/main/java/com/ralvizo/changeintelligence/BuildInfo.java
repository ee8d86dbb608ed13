package com.ralvizo.changeintelligence;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Provides extension build/version information from the generated
 * git.properties and pom.properties.
 *
 * Usage:
 *   BuildInfo.getVersion()
 *   BuildInfo.getCommitHash()
 *   BuildInfo.getFullVersion()
 *   java -cp ... com.ralvizo.changeintelligence.BuildInfo
 */
public final class BuildInfo {

    private static final Properties GIT_PROPS = new Properties();
    private static final Properties POM_PROPS = new Properties();
    /**
     * Fixed once in the static block below; getFullVersion uses it to choose whether to append the
     * commit hash at all.
     */
    private static final boolean HAS_GIT_INFO;

    static {
        boolean loaded = false;
        // A missing resource yields a null stream rather than an exception, so absence leaves the
        // properties empty and every getter returns its default.
        try (InputStream is = BuildInfo.class.getResourceAsStream("/git.properties")) {
            if (is != null) {
                GIT_PROPS.load(is);
                loaded = true;
            }
        } catch (IOException ignored) {
        }
        HAS_GIT_INFO = loaded;

        // Loaded independently of git.properties: either file may be absent without affecting the
        // other.
        try (InputStream is = BuildInfo.class.getResourceAsStream(
                "/META-INF/maven/com.ralvizo.ext/liquibase-change-intelligence-extension/pom.properties")) {
            if (is != null) {
                POM_PROPS.load(is);
            }
        } catch (IOException ignored) {
        }
    }

    private BuildInfo() {
    }

    public static String getVersion() {
        return POM_PROPS.getProperty("version", "unknown");
    }

    public static String getCommitHash() {
        return GIT_PROPS.getProperty("git.commit.id.abbrev", "unknown");
    }

    public static String getFullCommitHash() {
        return GIT_PROPS.getProperty("git.commit.id", "unknown");
    }

    public static String getBranch() {
        return GIT_PROPS.getProperty("git.branch", "unknown");
    }

    public static boolean isDirty() {
        // Any value other than exactly "true", including a missing key, reads as clean.
        return "true".equals(GIT_PROPS.getProperty("git.dirty", "false"));
    }

    public static String getBuildTime() {
        return GIT_PROPS.getProperty("git.build.time", "unknown");
    }

    /**
     * Returns a human-readable version string with git info when available,
     * as "version (hash)" or "version (hash-dirty)".
     * When git.properties is not on the classpath, falls back to version only.
     */
    public static String getFullVersion() {
        // Without git.properties this is only the POM version, e.g. "1.2.0"; with it, "1.2.0
        // (abc1234)" or "1.2.0 (abc1234-dirty)".
        if (!HAS_GIT_INFO) {
            return getVersion();
        }
        String hash = getCommitHash();
        if (isDirty()) {
            hash = hash + "-dirty";
        }
        return getVersion() + " (" + hash + ")";
    }

    /**
     * CLI entry point: print build info to stdout.
     */
    public static void main(String[] args) {
        System.out.println("liquibase-change-intelligence-extension " + getFullVersion());
        System.out.println("  commit:  " + getFullCommitHash());
        System.out.println("  branch:  " + getBranch());
        System.out.println("  built:   " + getBuildTime());
        System.out.println("  dirty:   " + isDirty());
    }
}
