// Stand-in for the host's commercial createFunction change: a createProcedure change that names a function.
package com.datical.liquibase.ext.storedlogic.function.change;

import liquibase.change.core.CreateProcedureChange;

public class CreateFunctionChange extends CreateProcedureChange {

    private String functionName;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
