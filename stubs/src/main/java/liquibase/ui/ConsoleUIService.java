// Stand-in for the host's console UI: messages to stdout, errors to stderr.
package liquibase.ui;

public class ConsoleUIService implements UIService {

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public void sendErrorMessage(String message) {
        System.err.println(message);
    }
}
