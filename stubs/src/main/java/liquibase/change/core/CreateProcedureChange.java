// Stand-in for the host's createProcedure change: stored logic given as nested text or a file path.
package liquibase.change.core;

import liquibase.change.Change;

/**
 * The inherited validate accepts both nested text and a path, or neither, unlike the library's
 * change, which reports setting both as an error.
 */
public class CreateProcedureChange implements Change {

    private String catalogName;
    private String schemaName;
    private String procedureName;
    private String procedureText;
    private String path;
    private String dbms;
    private Boolean replaceIfExists;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getProcedureText() {
        return procedureText;
    }

    public void setProcedureText(String procedureText) {
        this.procedureText = procedureText;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDbms() {
        return dbms;
    }

    public void setDbms(String dbms) {
        this.dbms = dbms;
    }

    public Boolean getReplaceIfExists() {
        return replaceIfExists;
    }

    public void setReplaceIfExists(Boolean replaceIfExists) {
        this.replaceIfExists = replaceIfExists;
    }
}
