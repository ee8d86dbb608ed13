// Stand-in for the host's up-to-tag filter: changesets up to and including the one carrying the tag.
package liquibase.changelog.filter;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.RanChangeSet;

import java.util.List;

public class UpToTagChangeSetFilter implements ChangeSetFilter {

    private final String tag;
    private final List<RanChangeSet> ranChangeSets;
    private boolean seenTag;

    public UpToTagChangeSetFilter(String tag, List<RanChangeSet> ranChangeSets) {
        this.tag = tag;
        this.ranChangeSets = ranChangeSets;
    }

    @Override
    public boolean accepts(ChangeSet changeSet) {
        if (seenTag) {
            return false;
        }
        seenTag = tag.equals(changeSet.getTag()) || ranChangeSets.stream()
                .anyMatch(ran -> tag.equals(ran.getTag()) && changeSet.isSameAs(ran));
        return true;
    }
}
