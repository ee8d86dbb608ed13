// Stand-in for the host's command step base class.
package liquibase.command;

import java.util.Arrays;

public abstract class AbstractCommandStep implements CommandStep {

    public static final int ORDER_DEFAULT = 1000;

    /** ORDER_DEFAULT for the commands this step defines, -1 otherwise. */
    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        String[][] names = defineCommandNames();
        if (names != null) {
            for (String[] name : names) {
                if (Arrays.equals(name, commandDefinition.getName())) {
                    return ORDER_DEFAULT;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean isInternal() {
        return false;
    }
}
