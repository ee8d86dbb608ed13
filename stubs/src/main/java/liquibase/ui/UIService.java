// Stand-in for the host's user-interface service (only what the plug-ins and the start call).
package liquibase.ui;

public interface UIService {

    void sendMessage(String message);

    void sendErrorMessage(String message);
}
