// Stand-in for the host's commercial listener SPI: adds change listeners to update and rollback runs.
package com.datical.liquibase.ext.command.helpers;

import liquibase.changelog.visitor.ChangeExecListener;
import liquibase.command.CommandScope;

import java.util.List;

public interface ChangeExecListenerContributor {

    int getPriority();

    List<ChangeExecListener> getListeners(CommandScope commandScope);
}
