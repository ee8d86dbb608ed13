// Stand-in for the host's command definition: the name, the pipeline of steps and their arguments.
package liquibase.command;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandDefinition {

    private final String[] name;
    private final Set<Class<?>> requiredDependencies;
    private final Map<String, CommandArgumentDefinition<?>> arguments = new LinkedHashMap<>();
    private final List<CommandStep> pipeline = new ArrayList<>();

    CommandDefinition(String[] name, Set<Class<?>> requiredDependencies) {
        this.name = name;
        this.requiredDependencies = requiredDependencies;
    }

    public String[] getName() {
        return name;
    }

    /** Whether a step defining this command reads the given dependency. */
    public boolean requires(Class<?> dependency) {
        return requiredDependencies.contains(dependency);
    }

    public void addArgument(CommandArgumentDefinition<?> argument) {
        arguments.put(argument.getName(), argument);
    }

    public Map<String, CommandArgumentDefinition<?>> getArguments() {
        return arguments;
    }

    public List<CommandStep> getPipeline() {
        return pipeline;
    }
}
