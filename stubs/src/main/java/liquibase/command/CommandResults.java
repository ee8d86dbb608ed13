// Stand-in for the host's command results.
package liquibase.command;

import java.util.Map;

public class CommandResults {

    private final Map<String, Object> results;

    CommandResults(Map<String, Object> results) {
        this.results = results;
    }

    public Map<String, Object> getResults() {
        return results;
    }

    public Object getResult(String key) {
        return results.get(key);
    }
}
