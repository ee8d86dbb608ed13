// Stand-in for the host's error-code catalogue: attaches a code and its text to an exception.
package liquibase.exception;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public final class LiquibaseErrors {

    private LiquibaseErrors() {
    }

    /**
     * Gives a LiquibaseException the code and the message "CODE: arg1 arg2 ..." and returns the same
     * object; any other throwable comes back unchanged.
     */
    public static Throwable enrich(Throwable e, String code, Object[] args) {
        if (e instanceof LiquibaseException) {
            String text = Arrays.stream(args).filter(Objects::nonNull).map(String::valueOf)
                    .collect(Collectors.joining(" "));
            ((LiquibaseException) e).enrich(code, code + ": " + text);
        }
        return e;
    }
}
