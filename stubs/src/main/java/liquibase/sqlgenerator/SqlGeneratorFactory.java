// Stand-in for the host's SQL generator factory: the SQL of the changes a diff produces.
package liquibase.sqlgenerator;

import liquibase.change.Change;
import liquibase.change.core.AddColumnChange;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.DropColumnChange;
import liquibase.change.core.DropTableChange;
import liquibase.change.core.ModifyDataTypeChange;
import liquibase.database.Database;
import liquibase.sql.Sql;
import liquibase.structure.core.Column;

import java.util.stream.Collectors;

/**
 * Builds fixed, unescaped standard SQL from the change's own fields for five change kinds and
 * returns nothing for any other, unlike Liquibase, whose factory turns a change into statements
 * and passes them through the generators registered for the database.
 */
public class SqlGeneratorFactory {

    private static final SqlGeneratorFactory INSTANCE = new SqlGeneratorFactory();

    public static SqlGeneratorFactory getInstance() {
        return INSTANCE;
    }

    /** Standard SQL for the table and column changes; no statements for other changes. */
    public Sql[] generateSql(Change change, Database database) {
        if (change instanceof CreateTableChange create) {
            return sql("CREATE TABLE " + create.getTableName() + " ("
                    + create.getColumns().stream().map(SqlGeneratorFactory::definition).collect(Collectors.joining(", ")) + ")");
        }
        if (change instanceof AddColumnChange add) {
            return sql("ALTER TABLE " + add.getColumn().getRelation() + " ADD " + definition(add.getColumn()));
        }
        if (change instanceof DropTableChange drop) {
            return sql("DROP TABLE " + drop.getTableName());
        }
        if (change instanceof DropColumnChange drop) {
            return sql("ALTER TABLE " + drop.getColumn().getRelation() + " DROP COLUMN " + drop.getColumn().getName());
        }
        if (change instanceof ModifyDataTypeChange modify) {
            Column column = modify.getColumn();
            String alter = "ALTER TABLE " + column.getRelation() + " ALTER COLUMN " + column.getName();
            return sql(alter + " SET DATA TYPE " + column.getType(), alter + (column.isNullable() ? " DROP NOT NULL" : " SET NOT NULL"));
        }
        return new Sql[0];
    }

    private static String definition(Column column) {
        return column.getName() + " " + column.getType() + (column.isNullable() ? "" : " NOT NULL");
    }

    private static Sql[] sql(String... statements) {
        Sql[] sql = new Sql[statements.length];
        for (int i = 0; i < statements.length; i++) {
            String text = statements[i];
            sql[i] = () -> text;
        }
        return sql;
    }
}
