// Stand-in for the host's changeset labels.
package liquibase;

import java.util.Set;

public class Labels {

    private final Set<String> labels;

    public Labels(String... labels) {
        this.labels = TextSets.of(labels);
    }

    public boolean isEmpty() {
        return labels.isEmpty();
    }

    /** True when no label is chosen, or the changeset carries one of them. */
    public boolean matches(LabelExpression chosen) {
        return chosen == null || chosen.getLabels().isEmpty() || labels.stream().anyMatch(chosen.getLabels()::contains);
    }

    @Override
    public String toString() {
        return String.join(",", labels);
    }
}
