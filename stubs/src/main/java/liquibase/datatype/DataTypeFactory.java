// Stand-in for the host's data type factory: finds the registered type for a description or a value.
package liquibase.datatype;

import liquibase.Scope;
import liquibase.database.Database;

import java.util.Arrays;

public class DataTypeFactory {

    private static final DataTypeFactory INSTANCE = new DataTypeFactory();

    public static DataTypeFactory getInstance() {
        return INSTANCE;
    }

    /**
     * "name(p1, p2)": the registered type named so (or by an alias, any case) that supports the
     * database, highest priority first, keeping at most its maxParameters parameters; otherwise a
     * plain type of that name.
     */
    public LiquibaseDataType fromDescription(String description, Database database) {
        int paren = description.indexOf('(');
        String name = (paren < 0 ? description : description.substring(0, paren)).trim();
        Object[] parameters = paren < 0 ? new Object[0]
                : Arrays.stream(description.substring(paren + 1, description.lastIndexOf(')')).split(","))
                .map(String::trim).toArray();
        LiquibaseDataType type = Scope.getCurrentScope().getServiceLocator().findBest(LiquibaseDataType.class, t -> {
            DataTypeInfo info = t.getClass().getAnnotation(DataTypeInfo.class);
            boolean named = info != null && (info.name().equalsIgnoreCase(name)
                    || Arrays.stream(info.aliases()).anyMatch(name::equalsIgnoreCase));
            return named && t.supports(database) ? info.priority() : -1;
        });
        if (type == null) {
            // Here a name that no registered type knows gives a plain type; Liquibase gives an
            // UnknownType.
            type = new LiquibaseDataType(name);
        } else {
            int max = type.getClass().getAnnotation(DataTypeInfo.class).maxParameters();
            parameters = Arrays.copyOf(parameters, Math.min(max, parameters.length));
        }
        type.setParameters(parameters);
        return type;
    }

    /** The type for a value, found by the value's class name. */
    public LiquibaseDataType fromObject(Object object, Database database) {
        return fromDescription(object == null ? "null" : object.getClass().getName(), database);
    }
}
