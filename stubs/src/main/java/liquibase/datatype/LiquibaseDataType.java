// Stand-in for the host's data type: a type name with parameters, and how values of it are written in SQL.
package liquibase.datatype;

import liquibase.database.Database;

import java.util.Date;
import java.util.Locale;

/** Registered types (META-INF/services/liquibase.datatype.LiquibaseDataType) carry a {@link DataTypeInfo}. */
public class LiquibaseDataType {

    private String name;
    private Object[] parameters = new Object[0];

    public LiquibaseDataType() {
        DataTypeInfo info = getClass().getAnnotation(DataTypeInfo.class);
        name = info == null ? "unknown" : info.name();
    }

    LiquibaseDataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object[] getParameters() {
        return parameters;
    }

    void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }

    public boolean supports(Database database) {
        return true;
    }

    public DatabaseDataType toDatabaseDataType(Database database) {
        return new DatabaseDataType(name.toUpperCase(Locale.ROOT), parameters);
    }

    /** NULL, a number or boolean as is, anything else as a quoted literal with quotes doubled. */
    public String objectToSql(Object value, Database database) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        String text = value instanceof Date ? new java.sql.Timestamp(((Date) value).getTime()).toString() : value.toString();
        return "'" + text.replace("'", "''") + "'";
    }
}
