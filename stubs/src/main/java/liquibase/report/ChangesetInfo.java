// Stand-in for the host's changeset part of an update report.
package liquibase.report;

import java.util.ArrayList;
import java.util.List;

public class ChangesetInfo {

    private final List<PendingChangesetInfo> pendingChangesetInfoList = new ArrayList<>();

    public List<PendingChangesetInfo> getPendingChangesetInfoList() {
        return pendingChangesetInfoList;
    }
}
