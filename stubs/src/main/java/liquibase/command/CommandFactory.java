// Stand-in for the host's command factory: builds a command's pipeline from the registered steps.
package liquibase.command;

import liquibase.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Pipeline order here comes from getOrder alone; the library's factory also arranges the steps so
 * that each one runs after the steps that provide the dependencies it requires.
 */
public class CommandFactory {

    /**
     * The pipeline is every registered step (META-INF/services/liquibase.command.CommandStep) whose
     * getOrder for this command is >= 0, sorted by that order.
     */
    public CommandDefinition getCommandDefinition(String... commandName) {
        List<CommandStep> steps = Scope.getCurrentScope().getServiceLocator().findInstances(CommandStep.class);
        Set<Class<?>> required = new HashSet<>();
        boolean defined = false;
        for (CommandStep step : steps) {
            if (defines(step, commandName)) {
                defined = true;
                required.addAll(step.requiredDependencies());
            }
        }
        if (!defined) {
            throw new IllegalArgumentException("Unknown command '" + String.join(" ", commandName) + "'");
        }
        CommandDefinition definition = new CommandDefinition(commandName, required);
        Map<CommandStep, Integer> orders = new HashMap<>();
        for (CommandStep step : steps) {
            int order = step.getOrder(definition);
            if (order >= 0) {
                orders.put(step, order);
            }
        }
        List<CommandStep> pipeline = new ArrayList<>(orders.keySet());
        pipeline.sort(Comparator.comparingInt(orders::get));
        for (CommandStep step : pipeline) {
            definition.getPipeline().add(step);
            step.adjustCommandDefinition(definition);
        }
        return definition;
    }

    /** The names of the commands the registered public steps define, words joined by spaces. */
    public Set<String> getCommandNames() {
        Set<String> names = new TreeSet<>();
        for (CommandStep step : Scope.getCurrentScope().getServiceLocator().findInstances(CommandStep.class)) {
            if (step.defineCommandNames() != null && !step.isInternal()) {
                Arrays.stream(step.defineCommandNames()).forEach(name -> names.add(String.join(" ", name)));
            }
        }
        return names;
    }

    private static boolean defines(CommandStep step, String[] commandName) {
        String[][] names = step.defineCommandNames();
        return names != null && Arrays.stream(names).anyMatch(name -> Arrays.equals(name, commandName));
    }
}
