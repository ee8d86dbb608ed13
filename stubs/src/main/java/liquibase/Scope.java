// Stand-in for the host's scope: nested values, singletons, services, log service, MDC and UI (only what the plug-ins call).
package liquibase;

import liquibase.logging.LogService;
import liquibase.logging.Logger;
import liquibase.logging.core.JavaLogService;
import liquibase.logging.mdc.MdcManager;
import liquibase.servicelocator.ServiceLocator;
import liquibase.ui.ConsoleUIService;
import liquibase.ui.UIService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The root scope is made on first use: service locator over ServiceLoader, the log service with the
 * highest priority, an MDC, a console UI and a deployment id. {@link #child} runs code in a scope
 * that adds values on top of the current one, for the current thread.
 */
public class Scope {

    public enum Attr { database, logService, serviceLocator, mdcManager, ui, deploymentId }

    @FunctionalInterface
    public interface ScopedRunner {
        void run() throws Exception;
    }

    private static Scope root;
    private static final ThreadLocal<Scope> current = new ThreadLocal<>();

    private final Scope parent;
    private final Map<String, Object> values;

    private Scope(Scope parent, Map<String, Object> values) {
        this.parent = parent;
        this.values = values;
    }

    public static Scope getCurrentScope() {
        Scope scope = current.get();
        return scope != null ? scope : getRoot();
    }

    private static synchronized Scope getRoot() {
        if (root == null) {
            root = new Scope(null, Collections.synchronizedMap(new HashMap<>()));
            ServiceLocator locator = new ServiceLocator();
            root.values.put(Attr.serviceLocator.name(), locator);
            root.values.put(Attr.mdcManager.name(), new MdcManager());
            root.values.put(Attr.ui.name(), new ConsoleUIService());
            root.values.put(Attr.deploymentId.name(), UUID.randomUUID().toString().substring(0, 10));
            LogService logService = locator.findBest(LogService.class, LogService::getPriority);
            root.values.put(Attr.logService.name(), logService != null ? logService : new JavaLogService());
        }
        return root;
    }

    public static void child(Map<String, Object> scopeValues, ScopedRunner runner) throws Exception {
        Scope outer = current.get();
        current.set(new Scope(getCurrentScope(), new HashMap<>(scopeValues)));
        try {
            runner.run();
        } finally {
            current.set(outer);
        }
    }

    public static void child(Enum<?> key, Object value, ScopedRunner runner) throws Exception {
        child(Collections.singletonMap(key.name(), value), runner);
    }

    public <T> T get(String key, Class<T> type) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(key)) {
                return type.cast(scope.values.get(key));
            }
        }
        return null;
    }

    public <T> T get(Enum<?> key, Class<T> type) {
        return get(key.name(), type);
    }

    /** One instance per class for the whole run, made with its no-argument constructor. */
    public <T> T getSingleton(Class<T> type) {
        Scope top = getRoot();
        synchronized (top) {
            String key = "singleton:" + type.getName();
            Object instance = top.values.get(key);
            if (instance == null) {
                try {
                    instance = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + type.getName(), e);
                }
                top.values.put(key, instance);
            }
            return type.cast(instance);
        }
    }

    public ServiceLocator getServiceLocator() {
        return get(Attr.serviceLocator, ServiceLocator.class);
    }

    public MdcManager getMdcManager() {
        return get(Attr.mdcManager, MdcManager.class);
    }

    public UIService getUI() {
        return get(Attr.ui, UIService.class);
    }

    public String getDeploymentId() {
        return get(Attr.deploymentId, String.class);
    }

    public Logger getLog(Class<?> type) {
        return get(Attr.logService, LogService.class).getLog(type);
    }
}
