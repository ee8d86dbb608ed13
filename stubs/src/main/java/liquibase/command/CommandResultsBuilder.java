// Stand-in for the host's results builder: steps add named results that later steps and the caller read.
package liquibase.command;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandResultsBuilder {

    private final CommandScope commandScope;
    private final Map<String, Object> resultValues = new LinkedHashMap<>();

    CommandResultsBuilder(CommandScope commandScope) {
        this.commandScope = commandScope;
    }

    public CommandScope getCommandScope() {
        return commandScope;
    }

    public CommandResultsBuilder addResult(String key, Object value) {
        resultValues.put(key, value);
        return this;
    }

    public Object getResult(String key) {
        return resultValues.get(key);
    }

    public CommandResults build() {
        return new CommandResults(new LinkedHashMap<>(resultValues));
    }
}
