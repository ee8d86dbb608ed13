// Stand-in for the host's context filter.
package liquibase.changelog.filter;

import liquibase.Contexts;
import liquibase.changelog.ChangeSet;

public class ContextChangeSetFilter implements ChangeSetFilter {

    private final Contexts contexts;

    public ContextChangeSetFilter(Contexts contexts) {
        this.contexts = contexts;
    }

    @Override
    public boolean accepts(ChangeSet changeSet) {
        return changeSet.getContexts().matches(contexts);
    }
}
