// Stand-in for the host's mapped diagnostic context: key/value pairs describing the running command.
package liquibase.logging.mdc;

import java.util.LinkedHashMap;
import java.util.Map;

public class MdcManager {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    /** A copy of the current pairs. */
    public synchronized Map<String, Object> getAll() {
        return new LinkedHashMap<>(values);
    }
}
