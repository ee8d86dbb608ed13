// Stand-in for the host's commercial DATABASECHANGELOGHISTORY settings.
package com.datical.liquibase.ext.config;

import liquibase.configuration.AutoloadedConfigurations;
import liquibase.configuration.ConfigurationDefinition;
import liquibase.database.Database;

public class DatabaseChangelogHistoryConfiguration implements AutoloadedConfigurations {

    public static final ConfigurationDefinition<Boolean> ENABLED = new ConfigurationDefinition.Builder("liquibase.databaseChangelogHistory")
            .define("enabled", Boolean.class)
            .setDescription("Record every changeset run and rollback in DATABASECHANGELOGHISTORY")
            .setDefaultValue(false)
            .build();

    public static String getTableName(Database database) {
        return "DATABASECHANGELOGHISTORY";
    }
}
