/*
 * Turns the arguments of a Liquibase command into a list of ordered maps, one for each value the
 * user set explicitly, each recording the argument name, its value, where it came from and whether
 * it is sensitive. capture walks the argument definitions and calls toEntry on each one. toEntry
 * filters and builds the map, and normalizeSource reduces the provider's free-text description to
 * a short source label. An exception on a single argument is logged at debug level and skipped, so
 * the remaining arguments are still captured.
 */
package com.ralvizo.changeintelligence.command;

import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.util.UrlSanitizer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandScope;
import liquibase.configuration.ConfiguredValue;
import liquibase.configuration.ProvidedValue;

public final class ChangeIntelligencePropertyCapture {

    /**
     * Names are matched exactly and case-sensitively, so an argument named "URL" would not be
     * caught by this set.
     */
    private static final Set<String> CONNECTION_URL_ARG_NAMES = Set.of("url", "referenceUrl");

    private ChangeIntelligencePropertyCapture() {
    }

    /**
     * Returns an empty, mutable list when the scope or its command is null, or when the argument
     * map throws or is null. Otherwise entries follow the iteration order of the map's values.
     */
    public static List<Map<String, Object>> capture(CommandScope commandScope) {
        List<Map<String, Object>> entries = new ArrayList<>();
        if (commandScope == null || commandScope.getCommand() == null) {
            return entries;
        }

        Map<String, CommandArgumentDefinition<?>> args;
        try {
            args = commandScope.getCommand().getArguments();
        } catch (Exception e) {
            return entries;
        }
        if (args == null) {
            return entries;
        }

        for (CommandArgumentDefinition<?> arg : args.values()) {
            // The try sits inside the loop so that a throwing argument costs only its own entry.
            try {
                Map<String, Object> entry = toEntry(commandScope, arg);
                if (entry != null) {
                    entries.add(entry);
                }
            } catch (Exception e) {
                logDebug("Could not capture property '" + safeName(arg) + "': " + e.getMessage());
            }
        }

        return entries;
    }

    private static Map<String, Object> toEntry(CommandScope commandScope, CommandArgumentDefinition<?> arg) {
        // Hidden arguments are dropped before their value is read, so they never appear even if
        // set.
        if (arg.getHidden()) {
            return null;
        }

        boolean sensitive = arg.getValueObfuscator() != null
                || CONNECTION_URL_ARG_NAMES.contains(arg.getName());

        ConfiguredValue<?> cv = commandScope.getConfiguredValue(arg);
        // Only values the user supplied survive: values that were not found or that came from a
        // default produce no entry.
        if (cv == null || !cv.found() || cv.wasDefaultValueUsed()) {
            return null;
        }

        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", arg.getName());

        // A sensitive entry keeps the "value" key with null, so consumers still see the name and
        // source but never the value.
        if (sensitive) {
            entry.put("value", null);
        } else {
            Object value = cv.getValue();
            // Unlike the sensitive case, a non-sensitive null value yields no entry at all.
            if (value == null) {
                return null;
            }
            // Every value is turned into a string and passed through UrlSanitizer.sanitizeJdbcUrl,
            // including values that are not URLs.
            entry.put("value", UrlSanitizer.sanitizeJdbcUrl(String.valueOf(value)));
        }

        ProvidedValue pv = cv.getProvidedValue();
        if (pv != null) {
            entry.put("source", normalizeSource(pv));
        }

        entry.put("sensitive", sensitive);
        return entry;
    }

    /**
     * Checks run in order and the first match wins, on a Locale.ROOT-lowercased description. For
     * example, "System property 'x'" becomes CLI before the later "propert" check is reached,
     * while "file liquibase.properties" starts with "file " and becomes PROPERTIES_FILE.
     */
    static String normalizeSource(ProvidedValue pv) {
        String description = pv.getSourceDescription();
        if (description == null || description.isEmpty()) {
            return "OTHER";
        }
        String lower = description.toLowerCase(Locale.ROOT);
        if (lower.contains("default value")) {
            return "DEFAULT";
        }
        if (lower.contains("environment variable")) {
            return "ENV";
        }
        if (lower.contains("command argument")
                || lower.contains("command line")
                || lower.contains("system property")) {
            return "CLI";
        }
        if (lower.startsWith("file ") || lower.contains("propert")) {
            return "PROPERTIES_FILE";
        }
        return "OTHER";
    }

    /**
     * Used inside the catch block so that building the log message cannot throw a second time.
     */
    private static String safeName(CommandArgumentDefinition<?> arg) {
        try {
            return arg.getName();
        } catch (Exception e) {
            return "?";
        }
    }

    /**
     * The debug flag is re-read on every call, and the message goes to stderr.
     */
    private static void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }
}
