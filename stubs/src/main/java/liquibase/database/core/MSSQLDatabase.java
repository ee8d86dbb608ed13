// Stand-in for the host's SQL Server dialect (jdbc:sqlserver: URLs); no driver is here, so it is not registered.
package liquibase.database.core;

import liquibase.database.AbstractJdbcDatabase;
import liquibase.database.DatabaseConnection;

public class MSSQLDatabase extends AbstractJdbcDatabase {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isCorrectDatabaseImplementation(DatabaseConnection connection) {
        // Matched by URL prefix here; Liquibase's version checks the product name the driver
        // reports.
        return connection.getURL() != null && connection.getURL().startsWith("jdbc:sqlserver:");
    }

    @Override
    public String getShortName() {
        return "mssql";
    }
}
