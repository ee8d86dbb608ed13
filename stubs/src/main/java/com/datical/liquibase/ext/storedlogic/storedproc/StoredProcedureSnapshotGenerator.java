// Stand-in for the host's commercial stored procedure snapshot generator.
package com.datical.liquibase.ext.storedlogic.storedproc;

import com.datical.liquibase.ext.storedlogic.StoredLogicSnapshotGenerator;
import liquibase.structure.core.StoredProcedure;

public abstract class StoredProcedureSnapshotGenerator extends StoredLogicSnapshotGenerator<StoredProcedure> {

    protected StoredProcedureSnapshotGenerator() {
        super(StoredProcedure.class, StoredProcedure::new);
    }
}
