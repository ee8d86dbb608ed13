// Stand-in for the host's label filter given to a command (empty: every changeset runs); labels separated by commas.
package liquibase;

import java.util.Set;

/**
 * Real label expressions also evaluate and, or and !; here they are only a set of names.
 */
public class LabelExpression {

    private final Set<String> labels;

    public LabelExpression(String... labels) {
        this.labels = TextSets.of(labels);
    }

    public Set<String> getLabels() {
        return labels;
    }

    @Override
    public String toString() {
        return String.join(",", labels);
    }
}
