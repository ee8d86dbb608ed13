// Stand-in for the host's fallback dialect: any JDBC database (H2 here), at the lowest priority.
package liquibase.database.core;

import liquibase.database.AbstractJdbcDatabase;
import liquibase.database.DatabaseConnection;

public class GenericJdbcDatabase extends AbstractJdbcDatabase {

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean isCorrectDatabaseImplementation(DatabaseConnection connection) {
        return true;
    }

    /** The word after "jdbc:" in the URL, e.g. "h2". */
    @Override
    public String getShortName() {
        String url = getConnection() == null ? null : getConnection().getURL();
        return url != null && url.startsWith("jdbc:") ? url.split(":")[1] : "unknown";
    }
}
