// Stand-in for the host's runtime environment passed to a changelog walk.
package liquibase;

import liquibase.database.Database;

public class RuntimeEnvironment {

    private final Database targetDatabase;
    private final Contexts contexts;
    private final LabelExpression labels;

    public RuntimeEnvironment(Database targetDatabase, Contexts contexts, LabelExpression labels) {
        this.targetDatabase = targetDatabase;
        this.contexts = contexts;
        this.labels = labels;
    }

    public Database getTargetDatabase() {
        return targetDatabase;
    }

    public Contexts getContexts() {
        return contexts;
    }

    public LabelExpression getLabels() {
        return labels;
    }
}
