// Stand-in for the host's command step. Every registered step whose getOrder is >= 0 for a command joins its pipeline.
package liquibase.command;

import java.util.List;

/**
 * Lacks Liquibase's providedDependencies and validate methods.
 */
public interface CommandStep {

    /** The command names this step defines, e.g. {{"update"}}; null when it only joins other commands. */
    String[][] defineCommandNames();

    /** Position in the pipeline of the given command; negative means "not part of it". */
    int getOrder(CommandDefinition commandDefinition);

    void run(CommandResultsBuilder resultsBuilder) throws Exception;

    boolean isInternal();

    /** Dependencies this (command-defining) step reads; helper steps that provide them join the pipeline. */
    default List<Class<?>> requiredDependencies() {
        return List.of();
    }

    /** Adds the arguments this step reads to the command's definition. */
    default void adjustCommandDefinition(CommandDefinition commandDefinition) {
    }
}
