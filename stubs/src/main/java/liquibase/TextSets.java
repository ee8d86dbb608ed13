// Helper for the context and label stand-ins: comma-separated names to an ordered set, lower-cased.
package liquibase;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

final class TextSets {

    private TextSets() {
    }

    static Set<String> of(String... texts) {
        return Arrays.stream(texts == null ? new String[0] : texts)
                .filter(t -> t != null)
                .flatMap(t -> Arrays.stream(t.split(",")))
                .map(t -> t.trim().toLowerCase(Locale.ROOT))
                .filter(t -> !t.isEmpty())
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
