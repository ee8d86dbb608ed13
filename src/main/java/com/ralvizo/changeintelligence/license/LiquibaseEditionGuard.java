package com.ralvizo.changeintelligence.license;

import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.logger.OutputMarkers;

import liquibase.license.LicenseServiceUtils;

/**
 * Runtime guard that restricts Change Intelligence to the Liquibase Secure
 * Edition.
 *
 * <p>Any failure while probing for a license is treated as "unlicensed"
 * rather than propagated to the caller.
 */
public final class LiquibaseEditionGuard {

    /**
     * Indirection over {@code LicenseServiceUtils.isProLicenseValid()} so a
     * test can inject a probe that exercises caching behavior.
     */
    @FunctionalInterface
    public interface LicenseProbe {
        /**
         * Throwable rather than Exception so a probe failing with a linkage or class-loading error
         * still lands in the unlicensed path of isLicensed.
         */
        boolean hasValidProLicense() throws Throwable;
    }

    private static final LicenseProbe DEFAULT_PROBE =
            LiquibaseEditionGuard::defaultProbe;

    /**
     * Volatile so a probe swapped by a test hook is seen by other threads on their next isLicensed
     * call.
     */
    private static volatile LicenseProbe probe = DEFAULT_PROBE;

    /** Cached only when a probe returned {@code true}; see {@link #isLicensed()}. */
    private static volatile Boolean cachedResult;

    /**
     * Ensures {@link #warnIfUnlicensed()} emits at most one warning per JVM.
     */
    private static volatile boolean unlicensedWarningEmitted = false;

    private LiquibaseEditionGuard() {}

    /**
     * Returns true when a valid Liquibase Secure Edition license is installed.
     * Result is cached after the first successful probe.
     */
    public static boolean isLicensed() {
        // Fast path without the lock once a positive result is cached; a false result is never
        // cached, so an unlicensed JVM probes again on every call.
        if (Boolean.TRUE.equals(cachedResult)) {
            return true;
        }
        synchronized (LiquibaseEditionGuard.class) {
            if (Boolean.TRUE.equals(cachedResult)) {
                return true;
            }
            boolean licensed;
            try {
                licensed = probe.hasValidProLicense();
            } catch (Throwable t) {
                if (ChangeIntelligenceConfig.isDebugEnabled()) {
                    System.err.println(OutputMarkers.DEBUG
                            + " License detection failed, treating as unlicensed: " + t);
                }
                licensed = false;
            }
            // Only a true result is stored, so a later license install or a transient probe
            // failure can still flip the answer to true within the same JVM.
            if (licensed) {
                cachedResult = Boolean.TRUE;
            }
            return licensed;
        }
    }

    /**
     * Emits a one-line notification to stderr when no valid
     * Liquibase Secure Edition license is detected.
     *
     * <p>This is a top-level warning, not a debug line, so it is printed
     * regardless of the debug setting, at most once per JVM
     * (see {@code unlicensedWarningEmitted}).
     */
    public static void warnIfUnlicensed() {
        // The flag is read before isLicensed so later calls skip the license probe entirely once
        // the warning has been printed.
        if (unlicensedWarningEmitted || isLicensed()) {
            return;
        }
        synchronized (LiquibaseEditionGuard.class) {
            if (unlicensedWarningEmitted) {
                return;
            }
            // The flag is set under the lock and the print happens after it, so two racing threads
            // produce one warning and nobody holds the lock during I/O.
            unlicensedWarningEmitted = true;
        }
        System.err.println(OutputMarkers.PLATFORM + " Liquibase Change Intelligence requires "
                + "Liquibase Secure with a valid license. No valid license was detected, so "
                + "Change Intelligence is disabled for this run. The Liquibase operation will "
                + "continue normally. Liquibase Community is not a supported configuration.");
    }

    private static boolean defaultProbe() {
        return LicenseServiceUtils.isProLicenseValid();
    }

    // ---- test hooks ----

    /**
     * Replaces the license probe and clears the cached result so a new probe
     * is consulted on the next {@link #isLicensed()} call. Pass {@code null}
     * to restore the default probe.
     */
    public static void setProbeForTesting(LicenseProbe testProbe) {
        probe = testProbe != null ? testProbe : DEFAULT_PROBE;
        cachedResult = null;
        // The warning flag is also reset so each test can observe the warning again for its own
        // probe.
        unlicensedWarningEmitted = false;
    }

    /** Restores the default probe and clears cached state. */
    public static void resetForTesting() {
        probe = DEFAULT_PROBE;
        cachedResult = null;
        unlicensedWarningEmitted = false;
    }
}
