// Stand-in for the host's clean-up hook: called after the pipeline ran, also when it failed.
package liquibase.command;

public interface CleanUpCommandStep {

    void cleanUp(CommandResultsBuilder resultsBuilder);
}
