// Stand-in for the host's commercial function snapshot generator.
package com.datical.liquibase.ext.storedlogic.function;

import com.datical.liquibase.ext.storedlogic.StoredLogicSnapshotGenerator;

public abstract class FunctionSnapshotGenerator extends StoredLogicSnapshotGenerator<Function> {

    protected FunctionSnapshotGenerator() {
        super(Function.class, Function::new);
    }
}
