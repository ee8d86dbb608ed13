// Stand-in for the host's label filter.
package liquibase.changelog.filter;

import liquibase.LabelExpression;
import liquibase.changelog.ChangeSet;

public class LabelChangeSetFilter implements ChangeSetFilter {

    private final LabelExpression labels;

    public LabelChangeSetFilter(LabelExpression labels) {
        this.labels = labels;
    }

    @Override
    public boolean accepts(ChangeSet changeSet) {
        return changeSet.getLabels().matches(labels);
    }
}
