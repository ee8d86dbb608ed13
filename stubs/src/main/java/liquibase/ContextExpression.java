// Stand-in for the host's changeset context expression: the contexts a changeset runs in (empty: all).
package liquibase;

import java.util.Set;

public class ContextExpression {

    private final Set<String> contexts;

    public ContextExpression(String... contexts) {
        this.contexts = TextSets.of(contexts);
    }

    public boolean isEmpty() {
        return contexts.isEmpty();
    }

    /** True when no context is chosen, the changeset has none, or they share one. */
    public boolean matches(Contexts chosen) {
        // Real context expressions also evaluate and, or and !; here any shared name is a match.
        return chosen == null || chosen.getContexts().isEmpty() || isEmpty()
                || contexts.stream().anyMatch(chosen.getContexts()::contains);
    }

    @Override
    public String toString() {
        return String.join(",", contexts);
    }
}
