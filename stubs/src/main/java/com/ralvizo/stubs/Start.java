// Stand-in for the host's command-line start: loads the plug-ins, runs one command through the pipeline, prints the results.
package com.ralvizo.stubs;

import liquibase.Scope;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandFactory;
import liquibase.command.CommandResults;
import liquibase.command.CommandScope;
import liquibase.configuration.ConfigurationDefinition;
import liquibase.configuration.LiquibaseConfiguration;
import liquibase.logging.LogService;
import liquibase.logging.core.JavaLogService;
import liquibase.ui.UIService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.Handler;

/**
 * {@code COMMAND WORDS --name=value ...}, e.g.
 * {@code update --changelog-file=examples/update.sql --url=jdbc:h2:./target/demo --username=sa --password=}.
 * Words and argument names are written with dashes and read in camel case (changelog-file is
 * changelogFile). Settings come from -Dliquibase.* system properties and LIQUIBASE_* environment
 * variables. {@code --help} lists the commands and settings. {@code then} separates commands run
 * one after the other in the same JVM (a command's options carry over to later commands that take them).
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        System.exit(runAll(args));
    }

    /**
     * Several commands in one JVM, separated by the word {@code then}; the options of a command
     * carry over to later commands that take them. Stops at the first failure.
     */
    public static int runAll(String... args) {
        // The Liquibase command line has no "then" separator and runs one command per process.
        // Here several commands share one JVM, and so they share the in-memory databases.
        List<String> carried = new ArrayList<>();
        List<String> current = new ArrayList<>();
        for (String arg : java.util.Arrays.copyOf(args, args.length + 1)) {
            if (arg != null && !arg.equals("then")) {
                current.add(arg);
                continue;
            }
            List<String> command = new ArrayList<>(current.stream().filter(a -> !a.startsWith("--")).toList());
            java.util.Set<String> known = command.isEmpty() ? java.util.Set.of() : new CommandScope(command.stream().map(Start::camelCase).toArray(String[]::new))
                    .getCommand().getArguments().keySet();
            command.addAll(carried.stream().filter(a -> known.contains(camelCase(a.substring(2).split("=", 2)[0]))).toList());
            command.addAll(current.stream().filter(a -> a.startsWith("--")).toList());
            int rc = run(command.toArray(new String[0]));
            if (rc != 0) {
                return rc;
            }
            carried = command.stream().filter(a -> a.startsWith("--")).toList();
            current.clear();
        }
        return 0;
    }

    /** Runs one command in this JVM; 0 on success, 1 on failure or a usage error. */
    public static int run(String... args) {
        // Unlike the Liquibase command line, this reads no liquibase.properties defaults file.
        // Settings come only from system properties, environment variables and --name=value
        // options.
        if (System.getProperty("java.util.logging.SimpleFormatter.format") == null) {
            System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s %3$s: %5$s%6$s%n");
        }
        UIService ui = Scope.getCurrentScope().getUI();
        useCustomFormatter();
        List<String> words = new ArrayList<>();
        List<String[]> options = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("--")) {
                String[] pair = arg.substring(2).split("=", 2);
                options.add(new String[]{camelCase(pair[0]), pair.length > 1 ? pair[1] : "true"});
            } else {
                words.add(camelCase(arg));
            }
        }
        boolean helpAsked = options.stream().anyMatch(o -> o[0].equals("help"));
        if (words.isEmpty() || helpAsked) {
            ui.sendMessage(help());
            return helpAsked ? 0 : 1;
        }
        try {
            CommandScope command = new CommandScope(words.toArray(new String[0]));
            for (String[] option : options) {
                command.addArgumentValue(option[0], option[1]);
            }
            CommandResults results = command.execute();
            for (Map.Entry<String, Object> result : results.getResults().entrySet()) {
                ui.sendMessage(result.getKey() + ": " + result.getValue());
            }
            ui.sendMessage(String.join(" ", words) + " command completed successfully.");
            return 0;
        } catch (Exception e) {
            ui.sendErrorMessage("Error: " + e.getMessage());
            return 1;
        }
    }

    /** The JUL console handlers use the formatter of the chosen log service, when it has one. */
    private static void useCustomFormatter() {
        LogService logService = Scope.getCurrentScope().get(Scope.Attr.logService, LogService.class);
        Formatter formatter = logService instanceof JavaLogService ? ((JavaLogService) logService).getCustomFormatter() : null;
        if (formatter != null) {
            for (Handler handler : java.util.logging.Logger.getLogger("").getHandlers()) {
                handler.setFormatter(formatter);
            }
        }
    }

    private static String help() {
        StringBuilder text = new StringBuilder("Usage: COMMAND [WORDS] --name=value ...\nCommands:\n");
        for (String name : Scope.getCurrentScope().getSingleton(CommandFactory.class).getCommandNames()) {
            text.append("  ").append(name).append(':');
            for (CommandArgumentDefinition<?> argument
                    : new CommandScope(name.split(" ")).getCommand().getArguments().values()) {
                text.append(" --").append(argument.getName()).append(argument.isRequired() ? "" : "?");
            }
            text.append('\n');
        }
        text.append("Settings (-Dkey=value or the environment variable):\n");
        for (ConfigurationDefinition<?> definition
                : Scope.getCurrentScope().getSingleton(LiquibaseConfiguration.class).getRegisteredDefinitions()) {
            if (!definition.isHidden()) {
                text.append("  ").append(definition.getKey()).append(" / ")
                        .append(LiquibaseConfiguration.toEnvironmentName(definition.getKey())).append(": ")
                        .append(definition.getDescription()).append('\n');
            }
        }
        return text.toString();
    }

    /** changelog-file becomes changelogFile. */
    static String camelCase(String text) {
        StringBuilder out = new StringBuilder();
        for (String part : text.split("-")) {
            out.append(out.length() == 0 ? part : part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }
}
