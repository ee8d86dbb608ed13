// Stand-in for the host's catalog object.
package liquibase.structure.core;

public class Catalog {

    private final String name;

    public Catalog(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
