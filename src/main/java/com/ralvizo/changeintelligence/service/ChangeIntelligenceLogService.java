/*
 * Liquibase LogService at priority 101 that looks up the highest-priority LogService below it and
 * wraps each logger it returns in a ChangeIntelligenceLogger. The wrapper is bound to a shared
 * adapter, a per-process deployment id and captured environment info. ensureInitialized lazily and
 * once sets up that state with an AdapterHolder as the adapter. activate, which calls it first,
 * later builds the real output adapter for the configured mode and hands it to the holder. Lookups
 * re-entering getLog on the same thread, and lookups that find no delegate, get buffering loggers
 * whose records flushBootstrapRecords replays. A shutdown hook closes the first wrapping logger,
 * or the adapter if no wrapper was made.
 */
package com.ralvizo.changeintelligence.service;

import com.datical.liquibase.ext.logging.structured.StructuredLogService;
import com.datical.liquibase.ext.platform.PlatformApiRoot;
import com.datical.liquibase.ext.platform.PlatformIdentity;
import com.ralvizo.changeintelligence.BuildInfo;
import com.ralvizo.changeintelligence.adapter.AdapterHolder;
import com.ralvizo.changeintelligence.adapter.ConnectionMetadataFetcher;
import com.ralvizo.changeintelligence.adapter.FileAdapter;
import com.ralvizo.changeintelligence.adapter.HttpAdapter;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.adapter.RecoveryAdapter;
import com.ralvizo.changeintelligence.adapter.StdoutAdapter;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;
import com.ralvizo.changeintelligence.util.EnvironmentCapture;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Formatter;

import liquibase.Scope;
import liquibase.logging.LogService;
import liquibase.logging.Logger;
import liquibase.logging.core.JavaLogService;

import org.slf4j.LoggerFactory;

/**
 * Priority-101 {@link LogService} that delegates formatter methods like
 * {@link #getCustomFormatter()} to the highest-priority service below this one.
 *
 * <p>Also wraps every returned {@link Logger} in a
 * {@link ChangeIntelligenceLogger} so entries reach the configured output adapter.
 */
public class ChangeIntelligenceLogService extends JavaLogService {

    private static final ChangeIntelligenceConfig config = new ChangeIntelligenceConfig();
    /**
     * Set to the AdapterHolder during initialization and not reassigned in this class; activate
     * passes the real adapter into the holder, so wrappers already created keep working.
     */
    private static volatile LogOutputAdapter adapter;
    private static volatile String deploymentId;
    /**
     * Not volatile, but written before the volatile write of initialized, so a thread that reads
     * initialized as true also sees it.
     */
    private static ChangeIntelligenceLogEntry.EnvironmentInfo environmentInfo;
    private static final Object INIT_LOCK = new Object();
    private static volatile boolean initialized = false;
    /**
     * Set together with initialized when initialization throws, so setup is not retried and getLog
     * hands out unwrapped delegate loggers.
     */
    private static volatile boolean initFailed = false;

    private static final Object ACTIVATE_LOCK = new Object();
    private static volatile boolean activated = false;
    private static volatile AdapterHolder adapterHolder;

    /**
     * Marks that this thread is inside getLog, because finding a delegate or initializing may
     * itself ask this service for a logger.
     */
    private static final ThreadLocal<Boolean> inGetLog = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /**
     * Kept per instance; only delegates with priority above 1 are stored, so lower ones are looked
     * up again on each call.
     */
    private volatile LogService cachedDelegate;
    private volatile List<LogService> cachedCandidates;
    /**
     * The first wrapping logger created; shutdown closes only this one.
     */
    private static ChangeIntelligenceLogger primaryLogger;


    public ChangeIntelligenceLogService() {
    }

    private static void ensureInitialized() {
        if (initialized) {
            return;
        }
        // When disabled or unlicensed, initialized stays false, so these checks repeat on every
        // call instead of being cached.
        if (!config.isEnabled()) {
            return;
        }
        if (!LiquibaseEditionGuard.isLicensed()) {
            return;
        }

        synchronized (INIT_LOCK) {
            if (initialized) {
                return;
            }
            // Rechecked after taking the lock, since another thread may have finished
            // initialization while this one waited.
            if (!config.isEnabled() || !LiquibaseEditionGuard.isLicensed()) {
                return;
            }

            try {
                deploymentId = UUID.randomUUID().toString();

                environmentInfo = EnvironmentCapture.capture();

                ensureJulConsoleHandler();

                adapterHolder = new AdapterHolder();
                // initialized is written last, so the unlocked fast path above returns only after
                // all shared fields are set.
                adapter = adapterHolder;

                initialized = true;
            } catch (Exception e) {
                System.err.println("Failed to initialize Change Intelligence logging: " + e.getMessage());
                e.printStackTrace();
                initFailed = true;
                // Marking initialized even on failure stops every later call from retrying the
                // failing setup.
                initialized = true;
            }
        }
    }

    public static void activate() {
        if (activated) {
            return;
        }
        ensureInitialized();
        // Activation does nothing if initialization failed or was skipped, since there is no
        // holder to pass an adapter to.
        if (initFailed || !config.isEnabled() || adapterHolder == null) {
            return;
        }
        synchronized (ACTIVATE_LOCK) {
            if (activated) {
                return;
            }
            try {
                config.validate();
                // The environment name is fetched only in HTTP mode with a non-empty connection
                // identifier; a null answer leaves the resolved environment unset.
                if (config.getOutputMode() ==
                        ChangeIntelligenceConfig.OutputMode.HTTP
                        && config.getConnectionIdentifier() != null
                        && !config.getConnectionIdentifier().isEmpty()) {
                    String envName = ConnectionMetadataFetcher.fetchEnvironmentName(
                            config.getApiRoot(),
                            config.getApiKey(),
                            config.getConnectionIdentifier());
                    if (envName != null) {
                        ChangeIntelligenceConfig.setResolvedEnvironment(envName);
                        if (ChangeIntelligenceConfig.isDebugEnabled()) {
                            System.err.println(
                                    "[LB-PLATFORM-DEBUG] Environment resolved from API: " + envName);
                        }
                    }
                }
                EnvironmentCapture.applyOsUsernameOptIn(
                        environmentInfo, ChangeIntelligenceConfig.isIncludeOsUsername());
                // If adapter creation or any step up to the holder hand-off throws, activated
                // stays false, so a later activate call tries again.
                LogOutputAdapter realAdapter = createAdapter(config);
                config.captureSummarySnapshot();
                String destination;
                if (config.getOutputMode() ==
                        ChangeIntelligenceConfig.OutputMode.HTTP) {
                    // Credentials are redacted from the API URL before it is printed in the
                    // banner.
                    destination = PlatformApiRoot.redactCredentials(config.getApiUrl());
                } else if (config.getOutputMode() ==
                        ChangeIntelligenceConfig.OutputMode.FILE) {
                    destination = config.getFilePath();
                } else {
                    destination = "stdout";
                }
                System.err.println("[LB-PLATFORM] Change Intelligence v" + BuildInfo.getFullVersion() +
                        " enabled (" + config.getOutputMode() + " → " + destination + ")");
                if (config.getOutputMode() ==
                        ChangeIntelligenceConfig.OutputMode.HTTP) {
                    // In HTTP mode, lines from the platform identity announcement are echoed to
                    // stderr, with this class's debug method as its debug sink.
                    for (String line : PlatformIdentity.announcementOnce(
                            config.getApiRoot(),
                            config.getApiKey(),
                            "Warning: ",
                            ChangeIntelligenceLogService::debug)) {
                        System.err.println("[LB-PLATFORM] " + line);
                    }
                }
                // The holder receives the real adapter only after validation and the banner
                // succeed, and activated is set only after that.
                adapterHolder.activate(realAdapter);
                activated = true;
            } catch (Exception e) {
                System.err.println("Failed to activate Change Intelligence adapter: " + e.getMessage());
                e.printStackTrace();
                // With failOnError the failure propagates as a RuntimeException; otherwise it is
                // only printed and logging stays on the holder.
                if (ChangeIntelligenceConfig.isFailOnError()) {
                    throw new RuntimeException(
                            "Change Intelligence activation failed (failOnError=true)", e);
                }
            }
        }
    }

    private static void ensureJulConsoleHandler() {
        try {
            // When SLF4J is bound to logback, JUL console setup is skipped; if SLF4J is absent or
            // fails to link, the catch lets setup continue.
            if ("ch.qos.logback.classic.LoggerContext"
                    .equals(LoggerFactory.getILoggerFactory().getClass().getName())) {
                return;
            }
        } catch (Exception | LinkageError ignored) {
        }
        java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger("");
        // A console handler is added only when the root JUL logger has none, so existing handler
        // setups are left alone.
        if (rootLogger.getHandlers().length == 0) {
            java.util.logging.ConsoleHandler consoleHandler = new java.util.logging.ConsoleHandler();
            consoleHandler.setLevel(java.util.logging.Level.INFO);
            consoleHandler.setFormatter(new java.util.logging.SimpleFormatter());
            rootLogger.addHandler(consoleHandler);
            rootLogger.setLevel(java.util.logging.Level.INFO);
        }
    }

    private static void debug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    /**
     * HTTP output wraps the HttpAdapter in a RecoveryAdapter using the configured recovery file
     * path.
     */
    private static LogOutputAdapter createAdapter(ChangeIntelligenceConfig config) throws Exception {
        switch (config.getOutputMode()) {
            case STDOUT:
                return new StdoutAdapter();

            case FILE:
                return new FileAdapter(config.getFilePath());

            case HTTP:
                HttpAdapter httpAdapter = new HttpAdapter(
                        config.getApiRoot(),
                        config.getApiKey(),
                        config.getBatchSize(),
                        config.getConnectionIdentifier(),
                        config.getChangelogIdentifier());
                return new RecoveryAdapter(httpAdapter, config.getRecoveryFilePath());

            default:
                throw new IllegalStateException("Unknown output mode: " + config.getOutputMode());
        }
    }

    @Override
    public int getPriority() {
        // The delegate search only accepts services whose priority is strictly below this value.
        return 101;
    }

    @Override
    public Formatter getCustomFormatter() {
        LogService delegate = findDelegateService();
        // A JavaLogService delegate supplies the formatter; otherwise the first structured log
        // service found is used, or null.
        if (delegate instanceof JavaLogService) {
            return ((JavaLogService) delegate).getCustomFormatter();
        }
        return scanForStructuredFormatter();
    }

    protected Formatter scanForStructuredFormatter() {
        try {
            for (LogService svc : Scope.getCurrentScope()
                    .getServiceLocator()
                    .findInstances(LogService.class)) {
                // Skipping instances of this class avoids recursing into itself.
                if (svc instanceof ChangeIntelligenceLogService) continue;
                if (svc instanceof StructuredLogService) {
                    return ((StructuredLogService) svc).getCustomFormatter();
                }
            }
        } catch (NoClassDefFoundError e) {
            return null;
        }
        return null;
    }

    @Override
    public Logger getLog(Class clazz) {

        // Re-entrant lookups are buffered until a delegate is available
        if (Boolean.TRUE.equals(inGetLog.get())) {
            // A nested lookup on the same thread gets a buffering logger instead of recursing into
            // initialization and delegate search.
            return BootstrapRecordBuffer.loggerFor(clazz);
        }

        try {
            inGetLog.set(Boolean.TRUE);

            ensureInitialized();

            LogService delegate = cachedDelegate;
            if (delegate == null) {
                delegate = findDelegateService();
                if (delegate != null && delegate.getPriority() > 1) {
                    cachedDelegate = delegate;
                }
            }
            // With no delegate found, the caller gets a buffering logger whose records wait for
            // flushBootstrapRecords.
            Logger delegateLogger = delegate != null
                    ? delegate.getLog(clazz)
                    : createFallbackLogger(clazz);

            // Wrapping happens only after successful initialization with the feature enabled;
            // otherwise the plain delegate logger is returned.
            if (!initialized || initFailed || !config.isEnabled() || adapter == null) {
                return delegateLogger;
            }

            ChangeIntelligenceLogger logger = new ChangeIntelligenceLogger(
                    delegateLogger,
                    adapter,
                    config,
                    deploymentId,
                    environmentInfo
            );

            // The first wrapper created becomes the primary logger that shutdown closes.
            if (primaryLogger == null) {
                primaryLogger = logger;
                if (ChangeIntelligenceConfig.isDebugEnabled()) {
                    System.err.println(
                            "[LB-PLATFORM-DEBUG] Created primary Change Intelligence logger for " + clazz.getSimpleName());
                }
            }

            return logger;
        } finally {
            // Cleared in finally so an exception during lookup does not leave the thread stuck
            // returning buffering loggers.
            inGetLog.set(Boolean.FALSE);
        }
    }

    LogService findDelegateService() {
        try {
            List<LogService> candidates = cachedCandidates;
            if (candidates == null) {
                candidates = loadCandidates();
                cachedCandidates = candidates;
            }

            LogService foundService = null;
            int highestPriority = Integer.MIN_VALUE;

            for (LogService service : candidates) {
                // Both this instance and any other instance of this class are skipped, so the
                // delegate is never another copy of this service.
                if (service == this || service.getClass().equals(this.getClass())) continue;
                int priority = service.getPriority();
                if (priority < 0) continue;
                // Negative priorities are ignored and the highest remaining priority below 101
                // wins; with 1, 50, 101 and 200 the result is 50. On ties, the first found is
                // kept.
                if (priority > highestPriority && priority < this.getPriority()) {
                    foundService = service;
                    highestPriority = priority;
                }
            }

            if (foundService != null && adapter != null && ChangeIntelligenceConfig.isDebugEnabled()) {
                System.err.println("[LB-PLATFORM-DEBUG] Using delegate log service: "
                        + foundService.getClass().getSimpleName());
            }

            return foundService;

        } catch (Exception e) {
            // Any lookup failure yields null, which makes getLog fall back to a buffering logger.
            System.err.println("[LB-PLATFORM] Warning: Could not find delegate logger: " + e.getMessage());
        }
        return null;
    }

    List<LogService> loadCandidates() {
        java.util.List<LogService> collected =
                new java.util.ArrayList<LogService>();
        for (LogService service : Scope.getCurrentScope()
                .getServiceLocator()
                .findInstances(LogService.class)) {
            collected.add(service);
        }
        // Returned as an unmodifiable list, cached by findDelegateService for later lookups.
        return java.util.List.copyOf(collected);
    }

    private Logger createFallbackLogger(Class clazz) {
        return BootstrapRecordBuffer.loggerFor(clazz);
    }

    public static void flushBootstrapRecords() {
        try {
            // Reads the scope's current log service; when it is this class, its delegate is used
            // so replayed records are not wrapped or buffered again.
            LogService current = Scope.getCurrentScope().get(
                Scope.Attr.logService,
                LogService.class);
            BootstrapRecordBuffer.flush(clazz -> delegateLoggerFor(current, clazz));
        } catch (Exception e) {
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                System.err.println(
                    "[LB-PLATFORM-DEBUG] Could not flush bootstrap log records: " + e.getMessage());
            }
        }
    }

    private static Logger delegateLoggerFor(LogService current, Class<?> clazz) {
        if (current instanceof ChangeIntelligenceLogService) {
            ChangeIntelligenceLogService service = (ChangeIntelligenceLogService) current;
            LogService delegate = service.cachedDelegate != null
                ? service.cachedDelegate
                : service.findDelegateService();
            // A null result tells BootstrapRecordBuffer.flush to keep the record for a later
            // flush.
            return delegate != null ? delegate.getLog(clazz) : null;
        }
        return current != null ? current.getLog(clazz) : null;
    }

    public static void shutdown() {
        // When a primary logger exists only it is closed; otherwise the adapter is flushed and
        // closed directly and the operation context cleared.
        if (primaryLogger != null) {
            try {
                primaryLogger.close();
            } catch (Exception e) {
                System.err.println("Error during Change Intelligence logging shutdown: " + e.getMessage());
            }
        } else if (adapter != null) {
            try {
                adapter.flush();
                adapter.close();
            } catch (Exception e) {
                System.err.println("Error during Change Intelligence logging shutdown: " + e.getMessage());
            }
            ChangeIntelligenceOperationContext.clear();
        }
    }

    static {

        // Registered once when the class loads, so shutdown runs at JVM exit even if it is never
        // called explicitly.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> shutdown()));
    }

    public static boolean isActivated() {
        return activated;
    }

    public static String getDeploymentId() {
        // Triggers lazy initialization; the result stays null while the feature is disabled or
        // unlicensed.
        ensureInitialized();
        return deploymentId;
    }

    public static LogOutputAdapter getAdapter() {
        ensureInitialized();
        return adapter;
    }
}
