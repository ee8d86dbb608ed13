// Stand-in for the host's changeset selection shared by the deploy commands: the filters they apply and the pending changesets of the update report.
package liquibase.command.core.helpers;

import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.filter.ChangeSetFilter;
import liquibase.changelog.filter.ContextChangeSetFilter;
import liquibase.changelog.filter.DbmsChangeSetFilter;
import liquibase.changelog.filter.IgnoreChangeSetFilter;
import liquibase.changelog.filter.LabelChangeSetFilter;
import liquibase.database.Database;
import liquibase.report.PendingChangesetInfo;
import liquibase.report.UpdateReportParameters;

import java.util.Collection;
import java.util.List;

public final class ChangeSetSelection {

    private ChangeSetSelection() {
    }

    /** The context, label, dbms and ignore filters of the run. */
    public static List<ChangeSetFilter> filters(Database database, ChangeLogParameters parameters) {
        return List.of(new ContextChangeSetFilter(parameters.getContexts()), new LabelChangeSetFilter(parameters.getLabels()),
                new DbmsChangeSetFilter(database), new IgnoreChangeSetFilter());
    }

    /**
     * Adds to the report every changeset of the changelog that was neither in the history before the
     * command nor handled by it: with the mismatch of the first filter that rejects it, else with
     * {@code unhandledReason}.
     */
    public static UpdateReportParameters report(DatabaseChangeLog changeLog, List<RanChangeSet> ranBefore,
                                                List<ChangeSetFilter> filters, Collection<ChangeSet> handled,
                                                String unhandledReason) {
        UpdateReportParameters report = new UpdateReportParameters();
        for (ChangeSet changeSet : changeLog.getChangeSets()) {
            if (handled.contains(changeSet) || ranBefore.stream().anyMatch(changeSet::isSameAs)) {
                continue;
            }
            ChangeSetFilter rejecting = filters.stream().filter(f -> !f.accepts(changeSet)).findFirst().orElse(null);
            String reason = rejecting instanceof ContextChangeSetFilter ? "Context mismatch"
                    : rejecting instanceof LabelChangeSetFilter ? "Label mismatch"
                    : rejecting instanceof DbmsChangeSetFilter ? "DBMS mismatch"
                    : rejecting != null ? "Ignored" : unhandledReason;
            report.getChangesetInfo().getPendingChangesetInfoList().add(new PendingChangesetInfo(reason,
                    changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath(), changeSet.getComments(),
                    changeSet.buildFullContext(), changeSet.buildFullLabels()));
        }
        return report;
    }
}
