// Stand-in for the host's global report settings.
package com.datical.liquibase.ext.config;

import liquibase.configuration.ConfigurationDefinition;

public final class ReportConfiguration {

    private static final ConfigurationDefinition.Builder BUILDER = new ConfigurationDefinition.Builder("liquibase.reports");

    public static final ConfigurationDefinition<Boolean> ENABLED = BUILDER.define("enabled", Boolean.class)
            .setDescription("Write operation reports").build();

    public static final ConfigurationDefinition<String> PATH = BUILDER.define("path", String.class)
            .setDescription("Directory for operation reports (default: the working directory)").build();

    private ReportConfiguration() {
    }
}
