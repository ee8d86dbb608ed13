// Stand-in for the host's command scope: argument values, dependencies between steps, and the pipeline run.
package liquibase.command;

import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.configuration.ConfigurationValueConverter;
import liquibase.configuration.ConfiguredValue;
import liquibase.configuration.LiquibaseConfiguration;
import liquibase.configuration.ProvidedValue;
import liquibase.exception.CommandExecutionException;
import liquibase.exception.LiquibaseException;
import liquibase.logging.Logger;
import liquibase.logging.mdc.MdcManager;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandScope {

    private final CommandDefinition command;
    private final Map<String, Object> argumentValues = new LinkedHashMap<>();
    private final Map<Class<?>, Object> dependencies = new HashMap<>();

    public CommandScope(String... commandName) {
        this.command = Scope.getCurrentScope().getSingleton(CommandFactory.class).getCommandDefinition(commandName);
    }

    public CommandDefinition getCommand() {
        return command;
    }

    /** Sets an argument by name; text is converted to the argument's type. */
    public CommandScope addArgumentValue(String name, Object value) {
        CommandArgumentDefinition<?> argument = command.getArguments().get(name);
        // Unknown names throw here. The library's CommandScope stores a value under any name
        // without checking it against the definition.
        if (argument == null) {
            throw new IllegalArgumentException("Unknown argument '" + name + "' for command '"
                    + String.join(" ", command.getName()) + "'; known: " + command.getArguments().keySet());
        }
        argumentValues.put(name, ConfigurationValueConverter.forType(argument.getDataType()).convert(value));
        return this;
    }

    /** The value given to the command, else the setting liquibase.command.NAME, else the default. */
    public <T> ConfiguredValue<T> getConfiguredValue(CommandArgumentDefinition<T> argument) {
        String name = argument.getName();
        if (argumentValues.containsKey(name)) {
            Object value = argumentValues.get(name);
            return new ConfiguredValue<>(argument.getDataType().cast(value),
                    new ProvidedValue(name, value, "Command argument"), false, argument.getValueObfuscator());
        }
        // Only the setting liquibase.command.NAME is read. The library also looks up the
        // command-specific setting liquibase.command.COMMAND.NAME.
        ConfiguredValue<T> configured = Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class)
                .getCurrentConfiguredValue(ConfigurationValueConverter.forType(argument.getDataType()),
                        argument.getValueObfuscator(), "liquibase.command." + name);
        if (configured.found() || argument.getDefaultValue() == null) {
            return configured;
        }
        return ConfiguredValue.ofDefault(name, argument.getDefaultValue(), argument.getValueObfuscator());
    }

    public <T> T getArgumentValue(CommandArgumentDefinition<T> argument) {
        return getConfiguredValue(argument).getValue();
    }

    public void provideDependency(Class<?> type, Object value) {
        dependencies.put(type, value);
    }

    public Object getDependency(Class<?> type) {
        return dependencies.get(type);
    }

    /**
     * Runs every step of the pipeline in order, inside a scope holding the argument values, with the
     * MDC describing the command; then the clean-up steps in reverse order, also after a failure.
     * The MDC keys added while the command ran are removed at the end.
     */
    public CommandResults execute() throws CommandExecutionException {
        Map<String, Object> scopeValues = new HashMap<>();
        for (CommandArgumentDefinition<?> argument : command.getArguments().values()) {
            Object value = getArgumentValue(argument);
            // A missing required argument throws the base CommandExecutionException here. The
            // library's argument validation throws its subclass CommandValidationException.
            if (value == null && argument.isRequired()) {
                throw new CommandExecutionException("Missing required argument '" + argument.getName() + "'");
            }
            if (value != null) {
                scopeValues.put(argument.getName(), value);
            }
        }
        CommandResultsBuilder results = new CommandResultsBuilder(this);
        MdcManager mdc = Scope.getCurrentScope().getMdcManager();
        Set<String> keysBefore = mdc.getAll().keySet();
        Exception[] failure = new Exception[1];
        try {
            Scope.child(scopeValues, () -> failure[0] = runPipeline(results, mdc));
        } catch (Exception e) {
            failure[0] = e;
        } finally {
            mdc.getAll().keySet().stream().filter(key -> !keysBefore.contains(key)).forEach(mdc::remove);
        }
        if (failure[0] instanceof CommandExecutionException) {
            throw (CommandExecutionException) failure[0];
        }
        if (failure[0] != null) {
            throw new CommandExecutionException(failure[0]);
        }
        return results.build();
    }

    private Exception runPipeline(CommandResultsBuilder results, MdcManager mdc) {
        Logger log = Scope.getCurrentScope().getLog(CommandScope.class);
        String name = String.join(" ", command.getName());
        mdc.put("liquibaseCommandName", name);
        mdc.put("liquibaseVersion", Liquibase.getBuildVersion());
        mdc.put("operationStart", Instant.now().toString());
        Exception failure = null;
        try {
            for (CommandStep step : command.getPipeline()) {
                step.run(results);
            }
        } catch (Exception e) {
            failure = e;
        }
        mdc.put("operationOutcome", failure == null ? "success" : "fail");
        mdc.put("operationStop", Instant.now().toString());
        if (failure == null) {
            log.info("Command execution complete");
        } else {
            if (failure instanceof LiquibaseException && ((LiquibaseException) failure).getErrorCode() != null) {
                mdc.put("liquibaseErrorCode", ((LiquibaseException) failure).getErrorCode());
            }
            log.severe("Command '" + name + "' failed: " + failure.getMessage(), failure);
        }
        List<CommandStep> reversed = new ArrayList<>(command.getPipeline());
        Collections.reverse(reversed);
        for (CommandStep step : reversed) {
            if (step instanceof CleanUpCommandStep) {
                try {
                    ((CleanUpCommandStep) step).cleanUp(results);
                } catch (RuntimeException e) {
                    log.warning("Clean-up of " + step.getClass().getSimpleName() + " failed: " + e.getMessage());
                    failure = failure != null ? failure : e;
                }
            }
        }
        return failure;
    }
}
