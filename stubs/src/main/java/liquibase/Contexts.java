// Stand-in for the host's context selection given to a command (empty: every changeset runs).
package liquibase;

import java.util.Set;

public class Contexts {

    private final Set<String> contexts;

    public Contexts(String... contexts) {
        this.contexts = TextSets.of(contexts);
    }

    public Set<String> getContexts() {
        return contexts;
    }

    @Override
    public String toString() {
        return String.join(",", contexts);
    }
}
