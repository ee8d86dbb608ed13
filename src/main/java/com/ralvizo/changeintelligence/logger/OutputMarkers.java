package com.ralvizo.changeintelligence.logger;

/**
 * Single source of truth for the tags that prefix the output lines this
 * library writes.
 */
public final class OutputMarkers {

    /** Top-level status/notice lines (e.g. the unlicensed-edition warning). */
    public static final String PLATFORM = "[LB-PLATFORM]";

    /** Diagnostic/tracing output. */
    public static final String DEBUG = "[LB-PLATFORM-DEBUG]";

    /** Error lines. */
    public static final String ERROR = "[LB-PLATFORM-ERROR]";

    /** Performance/timing instrumentation. */
    public static final String PERF = "[LB-PLATFORM-PERF]";

    /** Change set detail. */
    public static final String CHANGESETS = "[LB-PLATFORM-CHANGESETS]";

    /** Change Intelligence: drift detection detail. */
    public static final String DRIFT = "[LB-PLATFORM-DRIFT]";

    /** Change Intelligence: policy-check results. */
    public static final String POLICY_CHECKS = "[LB-PLATFORM-POLICY-CHECKS]";

    /**
     * Constants holder only; the private constructor blocks instantiation.
     */
    private OutputMarkers() {}
}
