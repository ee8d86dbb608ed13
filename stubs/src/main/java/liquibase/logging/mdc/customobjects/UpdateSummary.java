// Stand-in for the host's update summary MDC object.
package liquibase.logging.mdc.customobjects;

import java.util.Map;

public class UpdateSummary {

    private final int run;
    private final int runPreviously;
    private final int failedDeployment;
    private final Map<String, Integer> skipped;

    public UpdateSummary(int run, int runPreviously, int failedDeployment, Map<String, Integer> skipped) {
        this.run = run;
        this.runPreviously = runPreviously;
        this.failedDeployment = failedDeployment;
        this.skipped = skipped;
    }

    public int getRun() {
        return run;
    }

    public int getRunPreviously() {
        return runPreviously;
    }

    public int getFailedDeployment() {
        return failedDeployment;
    }

    public int getTotalChangesets() {
        return run + runPreviously + failedDeployment;
    }

    public Map<String, Integer> getSkipped() {
        return skipped;
    }

    @Override
    public String toString() {
        return "run=" + run + ", runPreviously=" + runPreviously + ", failed=" + failedDeployment;
    }
}
