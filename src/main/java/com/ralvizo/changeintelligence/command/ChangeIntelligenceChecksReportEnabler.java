package com.ralvizo.changeintelligence.command;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.ReportArguments;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;

import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

/**
 * Internal {@link AbstractCommandStep} that enables the HTML report needed to capture
 * policy-check violation details.
 *
 * <p>Runs for {@code checks run} when Change Intelligence is enabled (see
 * {@link ChangeIntelligenceConfig}) and the active edition is licensed for it (see
 * {@link LiquibaseEditionGuard}). When reports are not already enabled, the resolved
 * {@link ReportArguments} are replaced in the {@link CommandScope} with a
 * {@link CaptureForChangeIntelligenceReportArguments} that forces the report on.
 */
public class ChangeIntelligenceChecksReportEnabler extends AbstractCommandStep {

    @Override
    public String[][] defineCommandNames() {
        // Not a named command of its own; it joins existing pipelines through getOrder().
        return null;
    }

    public boolean isInternal() {
        // Hide this step from the CLI command listing.
        return true;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        String[] commandName = commandDefinition.getName();
        if (commandName == null || commandName.length < 2) return -1;
        // only enable report for 'checks run'
        if (!"checks".equalsIgnoreCase(commandName[0])) {
            return -1;
        }
        if ("run".equalsIgnoreCase(commandName[1])) {
            // The high order places the step late in the "checks run" pipeline, after the report
            // arguments are resolved.
            return 999;
        }
        return -1;
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        if (!ChangeIntelligenceConfig.fromEnvironment().isEnabled()
                || !LiquibaseEditionGuard.isLicensed()) {
            // Change Intelligence is disabled or not licensed: leave the report arguments untouched.
            return;
        }
        try {
            CommandScope commandScope = resultsBuilder.getCommandScope();
            Object dep = commandScope.getDependency(ReportCommandArguments.class);
            // Covers both a missing dependency (null) and one of another type.
            if (!(dep instanceof ReportArguments original)) {
                logDebug("No ReportArguments dependency found — skipping enabler");
                return;
            }
            if (Boolean.TRUE.equals(original.getEnabled())) {
                // Reports are already enabled, so the user's arguments are kept as they are.
                logDebug("Reports already enabled — no swap needed");
                return;
            }
            // If the wrapper cannot be built, no swap happens and the command continues with the
            // user's arguments untouched.
            ReportArguments wrapper = buildCaptureArguments(original);
            if (wrapper == null) {
                return;
            }
            // Replaces the dependency only in this command's scope.
            commandScope.provideDependency(ReportCommandArguments.class, wrapper);
            logDebug("Swapped ReportArguments with the Change Intelligence capture wrapper to capture violations");
        } catch (Exception | LinkageError e) {
            // Fail open: report capture is best-effort and must never abort the command it accompanies.
            logFailure("Failed to enable Change Intelligence check-violation capture", e);
        }
    }

    /**
     * Builds the capture wrapper around {@code original}, or returns null when it cannot be
     * built. A {@link LinkageError} is reported as a binary incompatibility with this Liquibase
     * build; other exceptions are reported as a generic failure.
     */
    ReportArguments buildCaptureArguments(ReportArguments original) {
        try {
            return newCaptureArguments(original);
        } catch (LinkageError e) {
            // The step's type or constructor signature differs in this Liquibase build; null makes
            // the caller skip the swap.
            logFailure("Change Intelligence check-violation capture is not binary-compatible with this Liquibase build, "
                    + "so it has been skipped. The command continues normally; with reports disabled, policy check "
                    + "detail is limited to the exit status. Use an extension build matching this Liquibase version to "
                    + "restore it", e);
            return null;
        } catch (Exception e) {
            logFailure("Failed to build the Change Intelligence check-violation capture arguments", e);
            return null;
        }
    }

    /** Creates the capture wrapper around {@code original}. */
    ReportArguments newCaptureArguments(ReportArguments original) {
        return new CaptureForChangeIntelligenceReportArguments(original);
    }

    private void logFailure(String message, Throwable cause) {
        logError(message + ": " + cause);
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            // The stack trace goes to standard error, and only in debug mode.
            cause.printStackTrace();
        }
    }

    private void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    /** Reports a failure on standard error, regardless of the debug setting. */
    private void logError(String message) {
        System.err.println("[LB-PLATFORM-ERROR] " + message);
    }
}
