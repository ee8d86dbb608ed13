// Stand-in for the host's change description, read from a change's @DatabaseChange.
package liquibase.change;

public class ChangeMetaData {

    private final String name;

    public ChangeMetaData(String name) {
        this.name = name;
    }

    /** The name the change is known by in changelogs. */
    public String getName() {
        return name;
    }
}
