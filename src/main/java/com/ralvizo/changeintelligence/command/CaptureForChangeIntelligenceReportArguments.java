package com.ralvizo.changeintelligence.command;

import com.datical.liquibase.ext.reports.ReportArguments;

/**
 * Wrapper of the resolved {@link ReportArguments} that always reports the report as enabled, so
 * the HTML report needed to capture policy-check violations is written, and marks the report as
 * ignored.
 */
public class CaptureForChangeIntelligenceReportArguments extends ReportArguments {

    /**
     * Every resolved setting is copied, so only enablement differs from the user's arguments.
     */
    public CaptureForChangeIntelligenceReportArguments(ReportArguments original) {
        super(original.enabled,
                original.name,
                original.path,
                original.format,
                original.nameSetGlobally,
                original.pathSetGlobally,
                original.formatSetGlobally,
                original.suppressSql,
                original.suppressException,
                original.suppressSkipped);
    }

    /**
     * Forced on regardless of the copied flag, so the report is written even when the user
     * disabled reports.
     */
    @Override
    public Boolean getEnabled() {
        return Boolean.TRUE;
    }

    /**
     * Always true: this report exists only for capture.
     */
    public boolean ignoreReport() {
        return true;
    }
}
