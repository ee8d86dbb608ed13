// Stand-in for the host's database object: anything a snapshot holds.
package liquibase.structure;

import liquibase.structure.core.Schema;

public interface DatabaseObject {

    String getName();

    Schema getSchema();
}
