// Stand-in for the host's command result definition: the name a step's result is kept under.
package liquibase.command;

public class CommandResultDefinition<T> {

    private final String name;

    public CommandResultDefinition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
