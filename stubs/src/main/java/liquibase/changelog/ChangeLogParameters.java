// Stand-in for the host's changelog parameters: the contexts and labels chosen for the command.
package liquibase.changelog;

import liquibase.Contexts;
import liquibase.LabelExpression;

public class ChangeLogParameters {

    private final Contexts contexts;
    private final LabelExpression labels;

    public ChangeLogParameters(Contexts contexts, LabelExpression labels) {
        this.contexts = contexts;
        this.labels = labels;
    }

    public Contexts getContexts() {
        return contexts;
    }

    public LabelExpression getLabels() {
        return labels;
    }
}
