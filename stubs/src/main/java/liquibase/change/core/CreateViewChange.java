// Stand-in for the host's createView change (the names it creates).
package liquibase.change.core;

import liquibase.change.Change;

/**
 * This holds no select query, which the library's change carries.
 */
public class CreateViewChange implements Change {

    private String schemaName;
    private String viewName;

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }
}
