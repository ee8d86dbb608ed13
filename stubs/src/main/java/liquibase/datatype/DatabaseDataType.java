// Stand-in for the host's database-specific type text, e.g. VARCHAR(255).
package liquibase.datatype;

import java.util.Arrays;
import java.util.stream.Collectors;

public class DatabaseDataType {

    private final String name;
    private final Object[] parameters;

    public DatabaseDataType(String name, Object... parameters) {
        this.name = name;
        this.parameters = parameters == null ? new Object[0] : parameters;
    }

    @Override
    public String toString() {
        return parameters.length == 0 ? name
                : name + Arrays.stream(parameters).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
    }
}
