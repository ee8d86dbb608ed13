// Stand-in for the host's stored procedure object.
package liquibase.structure.core;

public class StoredProcedure extends StoredDatabaseLogic<StoredProcedure> {
}
