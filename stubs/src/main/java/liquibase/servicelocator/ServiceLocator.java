// Stand-in for the host's service locator: java.util.ServiceLoader over META-INF/services.
package liquibase.servicelocator;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import java.util.function.ToIntFunction;

public class ServiceLocator {

    /** A new instance of every registered implementation, in class-path order. */
    public <T> List<T> findInstances(Class<T> type) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<T> found = new ArrayList<>();
        ServiceLoader.load(type, loader != null ? loader : type.getClassLoader()).forEach(found::add);
        return found;
    }

    /** The registered implementation with the highest priority; a negative priority means "not usable". */
    public <T> T findBest(Class<T> type, ToIntFunction<T> priority) {
        T best = null;
        int bestPriority = -1;
        for (T candidate : findInstances(type)) {
            int p = priority.applyAsInt(candidate);
            if (p > bestPriority) {
                best = candidate;
                bestPriority = p;
            }
        }
        return best;
    }
}
