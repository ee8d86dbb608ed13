// Stand-in for the host's insert generator: INSERT INTO table (columns) VALUES (literals).
package liquibase.sqlgenerator.core;

import liquibase.database.Database;
import liquibase.datatype.DataTypeFactory;
import liquibase.sql.Sql;
import liquibase.sql.UnparsedSql;
import liquibase.sqlgenerator.AbstractSqlGenerator;
import liquibase.sqlgenerator.SqlGeneratorChain;
import liquibase.statement.SqlStatement;
import liquibase.statement.core.InsertStatement;

public class InsertGenerator extends AbstractSqlGenerator<InsertStatement> {

    @Override
    public boolean generates(SqlStatement statement) {
        return statement instanceof InsertStatement;
    }

    @Override
    public Sql[] generateSql(InsertStatement statement, Database database, SqlGeneratorChain<InsertStatement> chain) {
        // Column names go in as given, unlike Liquibase's insert generator, which escapes each one
        // for the database as this code does the table name.
        StringBuilder sql = new StringBuilder("INSERT INTO ")
                .append(database.escapeTableName(statement.getCatalogName(), statement.getSchemaName(), statement.getTableName()))
                .append(" (").append(String.join(", ", statement.getColumnValues().keySet())).append(") VALUES (");
        boolean first = true;
        for (Object value : statement.getColumnValues().values()) {
            sql.append(first ? "" : ", ");
            appendValue(sql, database, value);
            first = false;
        }
        return new Sql[]{new UnparsedSql(sql.append(')').toString())};
    }

    /** The value as a SQL literal of its data type. */
    public void appendValue(StringBuilder sql, Database database, Object newValue) {
        sql.append(DataTypeFactory.getInstance().fromObject(newValue, database).objectToSql(newValue, database));
    }
}
