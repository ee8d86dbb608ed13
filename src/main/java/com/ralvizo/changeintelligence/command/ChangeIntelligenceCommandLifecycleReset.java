package com.ralvizo.changeintelligence.command;

import com.datical.liquibase.ext.exception.PlatformTokenInactiveException;
import com.datical.liquibase.ext.platform.AccessTokenMessages;
import com.datical.liquibase.ext.platform.PlatformIdentity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.config.SupportedCommands;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.exception.LiquibaseErrors;
import liquibase.logging.mdc.MdcManager;

/**
 * Internal command step that re-initialises the Change Intelligence logging state at the start of
 * every engaged Liquibase command and does the per-command bookkeeping on cleanup.
 *
 * <p>A per-thread stack of scope frames tracks nesting: a top-level command is engaged when it is
 * supported, and a command nested directly in {@code flow} is always engaged.
 */
public class ChangeIntelligenceCommandLifecycleReset extends AbstractCommandStep
    implements CleanUpCommandStep {

  private static volatile boolean hasSupportedCommandEngagedInThisJvm = false;
  private static final ObjectMapper objectMapper = new ObjectMapper();

  /** Set once the first token check of this JVM has run; later checks use the re-check path. */
  private static final AtomicBoolean TOKEN_CHECKED = new AtomicBoolean(false);

  private static final String COMMAND_FAILURE_LEVEL = "ERROR";
  private static final String COMMAND_FAILURE_STATUS = "failure";

  /**
   * One frame per currently-executing command on this thread; a command being cleaned up still
   * has its own frame on top.
   */
  private static final ThreadLocal<Deque<ScopeFrame>> scopeStack =
      ThreadLocal.withInitial(ArrayDeque::new);

  private static final class ScopeFrame {
    final String commandName;
    final boolean engaged;

    ScopeFrame(String commandName, boolean engaged) {
      this.commandName = commandName;
      this.engaged = engaged;
    }
  }

  @Override
  public String[][] defineCommandNames() {
    return null;
  }

  @Override
  public boolean isInternal() {
    return true;
  }

  @Override
  public int getOrder(CommandDefinition commandDefinition) {
    return 998;
  }

  /**
   * Resolves the running command's name and runs the lifecycle reset plus the token check for it.
   */
  @Override
  public void run(CommandResultsBuilder resultsBuilder) throws PlatformTokenInactiveException {
    String commandName = null;
    try {
      String[] parts = resultsBuilder.getCommandScope().getCommand().getName();
      if (parts != null && parts.length > 0) {
        commandName = String.join(" ", parts);
      }
    } catch (Exception ignore) {
      // Will treat as non-engaged command and proceed.
    }

    runCheckingToken(commandName);
  }

  /**
   * Runs the lifecycle reset, then checks that the platform token is usable. When the check
   * refuses, any frames pushed by this call are popped again before the exception is rethrown.
   */
  void runCheckingToken(String commandName) throws PlatformTokenInactiveException {
    // The stack depth is taken before runForCommand so that only frames pushed by this call are
    // popped on refusal; frames of enclosing commands stay intact, e.g. depth 1 before and 2 after
    // means exactly one pop.
    int depthBefore = scopeStack.get().size();
    runForCommand(commandName);
    try {
      assertTokenUsable();
    } catch (PlatformTokenInactiveException refused) {
      Deque<ScopeFrame> stack = scopeStack.get();
      while (stack.size() > depthBefore) {
        stack.pop();
      }
      // Drop the per-thread stack once no frames remain.
      if (stack.isEmpty()) {
        // Removing the thread-local once it is empty avoids leaving an empty deque bound to pooled
        // threads.
        scopeStack.remove();
      }
      throw refused;
    }
  }

  /** Throws if the platform token is inactive; no-op while the log service is not activated. */
  static void assertTokenUsable() throws PlatformTokenInactiveException {
    if (!ChangeIntelligenceLogService.isActivated()) {
      return;
    }
    AccessTokenMessages.Refusal refusal;
    // Only the first caller in the JVM takes the initial-check path; every later call, on any
    // thread, goes through the API re-check even if the first check is still running.
    if (TOKEN_CHECKED.compareAndSet(false, true)) {
      refusal = PlatformIdentity.inactiveTokenRefusal();
    } else {
      // Later calls re-check the token against the platform API.
      ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();
      refusal = PlatformIdentity.recheckInactiveToken(config.getApiRoot(), config.getApiKey(),
          message -> {
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
              System.err.println("[LB-PLATFORM-DEBUG] " + message);
            }
          });
    }
    // A null refusal means the token is usable and the command proceeds.
    if (refusal == null) {
      return;
    }
    // The refusal's message and suggestion fill the error code's arguments in that order.
    throw (PlatformTokenInactiveException) LiquibaseErrors.enrich(new PlatformTokenInactiveException(),
        "LB-CMD-0072", new Object[]{refusal.getMessage(), refusal.getSuggestion()});
  }

  /** Resets the once-per-JVM token check (test hook). */
  static void resetTokenCheckForTesting() {
    TOKEN_CHECKED.set(false);
  }

  /**
   * Re-initializes the per-command logging state for the command identified by
   * {@code commandName} and pushes its scope frame. Non-engaged commands still push a frame so
   * their {@code cleanUp} pops exactly their own frame; see {@link #shouldEngage}.
   */
  void runForCommand(String commandName) {
    // Flush records emitted before log service activation. Runs before the enabled/edition gate.
    ChangeIntelligenceLogService.flushBootstrapRecords();

    if (!ChangeIntelligenceConfig.fromEnvironment().isEnabled()) {
      return;
    }

    // Edition gate: unlicensed runs push no frame, so cleanUp is a no-op too.
    if (!LiquibaseEditionGuard.isLicensed()) {
      LiquibaseEditionGuard.warnIfUnlicensed();
      return;
    }

    // The frame must be pushed before any engaged work so cleanUpFromScope can always pop it, even
    // when the engaged block below throws.
    Deque<ScopeFrame> stack = scopeStack.get();
    // The parent is the nearest enclosing command on this thread, or null for a top-level command.
    String parentCommand = stack.isEmpty() ? null : stack.peek().commandName;
    boolean engaged = shouldEngage(commandName, parentCommand);

    stack.push(new ScopeFrame(commandName, engaged));

    if (!engaged) {
      if (ChangeIntelligenceConfig.isDebugEnabled()) {
        System.err.println("[LB-PLATFORM-DEBUG] Lifecycle hook tracking depth only for command '"
            + commandName + "' (parent='" + parentCommand + "', depth=" + stack.size() + ")");
      }
      return;
    }

    try {
      // Engaged-frame per-command re-initialization.
      boolean priorCommandFailedBeforeHook = ChangeIntelligenceLogger.consumeCommandFailedBeforeHook();
      // The first supported command in the JVM has no previous command state to flush or clear,
      // unless a command failed before reaching this hook.
      if (hasSupportedCommandEngagedInThisJvm || priorCommandFailedBeforeHook) {
        LogOutputAdapter adapter = ChangeIntelligenceLogService.getAdapter();
        if (adapter != null) {
          try {
            // Deliver the previous command's buffered events before its state is reset.
            adapter.flush();
          } catch (Exception e) {
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
              System.err.println("[LB-PLATFORM-DEBUG] Adapter flush failed at command boundary: "
                  + e.getMessage());
            }
          }
        }

        // The operation context is cleared only after the flush, so the flushed events still carry
        // the previous operation id.
        ChangeIntelligenceOperationContext.clear();
        // Runs after the adapter flush above so the flushed events keep the previous command's
        // outcome.
        ChangeIntelligenceLogger.resetForNextCommand();
      }

      // Clears the between-commands mark set by the previous engaged command's cleanup.
      ChangeIntelligenceLogger.markBetweenCommands(false);

      // Re-classify this command's operation outcome so a previous command's result is not
      // carried over.
      ChangeIntelligenceChangesetCapture.resetStaleOperationOutcome(currentMdcManager());

      ChangeIntelligenceLogger.markCommandHookEngaged();

      // Command-support tracking.
      boolean supported = SupportedCommands.isSupported(commandName);
      if (supported) {
        ChangeIntelligenceLogger.markCommandSupported(commandName);
        // Activation happens only for supported commands; unsupported ones leave the log service
        // in its current state.
        ChangeIntelligenceLogService.activate();
        hasSupportedCommandEngagedInThisJvm = true;
      } else if (commandName != null && !commandName.isBlank()) {
        // The check is made before marking so the notice is printed once per command name, not on
        // every run.
        boolean alreadyNotified = ChangeIntelligenceLogger.isAlreadyMarkedUnsupported(commandName);
        ChangeIntelligenceLogger.markCommandUnsupported(commandName);
        if (!alreadyNotified) {
          System.err.println(
              "[LB-PLATFORM] Command '" + commandName + "' is not captured by Change Intelligence.");
        }
      }

      if (ChangeIntelligenceConfig.isDebugEnabled()) {
        System.err.println("[LB-PLATFORM-DEBUG] Lifecycle hook engaged for command '"
            + commandName + "' (supported=" + supported + ", depth=" + stack.size() + ")");
      }
    } catch (Exception e) {
      System.err.println("[LB-PLATFORM] Warning: per-command lifecycle hook failed: "
          + e.getMessage());
    }
  }

  /** Called by Liquibase after each command completes. */
  @Override
  public void cleanUp(CommandResultsBuilder resultsBuilder) {
    cleanUpFromScope();
  }

  /**
   * Pops the command's scope frame. For an engaged frame, reports a failure that was not yet
   * reported and marks the state as between commands; for a nested non-engaged frame, resets the
   * stale operation outcome.
   */
  void cleanUpFromScope() {
    // These gates mirror runForCommand, so a run that pushed no frame also pops none.
    if (!ChangeIntelligenceConfig.fromEnvironment().isEnabled()) {
      return;
    }
    // Licensed runs only, symmetric with runForCommand.
    if (!LiquibaseEditionGuard.isLicensed()) {
      return;
    }

    Deque<ScopeFrame> stack = scopeStack.get();
    // An empty stack means no frame was pushed for this command, for example after a token refusal
    // popped it.
    if (stack.isEmpty()) {
      return;
    }
    ScopeFrame frame = stack.pop();
    if (frame.engaged) {
      reportUnreportedCommandFailure(frame.commandName);
    } else if (!stack.isEmpty() && !isContainerCommand(frame.commandName)) {
      // Nested non-engaged frame exiting while its parent is still on the scope stack.
      ChangeIntelligenceChangesetCapture.resetStaleOperationOutcome(currentMdcManager());
    }
    // Only engaged frames mark the logger as between commands; nested non-engaged frames leave the
    // engaged parent's state untouched.
    if (frame.engaged) {
      ChangeIntelligenceLogger.markBetweenCommands(true);
    }
    if (stack.isEmpty()) {
      scopeStack.remove();
    }
  }

  /**
   * A command is engaged when it is a supported top-level command or a direct child of a
   * container command. Container commands themselves are never engaged.
   */
  private static boolean shouldEngage(String commandName, String parentCommand) {
    // A null or blank name never engages, which is how run treats a command whose name could not
    // be read.
    if (commandName == null || commandName.isBlank()) {
      return false;
    }
    if (isContainerCommand(commandName)) {
      return false;
    }
    // A top-level command engages only when supported, while any direct child of flow engages
    // whether supported or not.
    if (parentCommand == null) {
      return SupportedCommands.isSupported(commandName);
    }
    if (isContainerCommand(parentCommand)) {
      return true;
    }
    // Deeper nesting, such as a command called by an engaged command, only tracks depth.
    return false;
  }

  /**
   * Emits an ERROR+failure log entry for a supported command that failed without its outcome
   * having been reported.
   */
  private static void reportUnreportedCommandFailure(String commandName) {
    try {
      MdcManager mdcManager = currentMdcManager();
      Map<String, Object> mdc = mdcManager == null ? null : mdcManager.getAll();
      if (!shouldReportCommandFailure(
          commandName, ChangeIntelligenceLogger.isCommandOutcomeReported(), mdc)) {
        return;
      }
      // The capture entry is recorded before the adapter check, so it is kept even when no adapter
      // can send the payload.
      ChangeIntelligenceLogger.recordCaptureEntry(COMMAND_FAILURE_LEVEL, COMMAND_FAILURE_STATUS);

      // Skip the failure entry if there's no adapter.
      ChangeIntelligenceLogService.activate();
      LogOutputAdapter adapter = ChangeIntelligenceLogService.getAdapter();
      if (adapter == null) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
          System.err.println("[LB-PLATFORM-DEBUG] No adapter available to report failure of command '"
              + commandName + "'");
        }
        return;
      }

      String payload = buildCommandFailurePayload(
          ChangeIntelligenceOperationContext.getOperationId(),
          commandName,
          ChangeIntelligenceConfig.fromEnvironment().getChangelogIdentifier(),
          Instant.now().toString());
      adapter.writeRawPayload(payload);
    } catch (Exception e) {
      // A failure to report is reduced to a warning so cleanup still pops the frame and marks the
      // between-commands state.
      System.err.println("[LB-PLATFORM] Warning: could not report command failure: "
          + e.getMessage());
    }
  }

  /**
   * A supported command whose outcome was not yet reported and whose MDC records a failure
   * outcome.
   */
  static boolean shouldReportCommandFailure(String commandName, boolean outcomeAlreadyReported,
      Map<String, Object> mdc) {
    return SupportedCommands.isSupported(commandName)
        && !outcomeAlreadyReported
        && ChangeIntelligenceChangesetCapture.isCommandFailureOutcome(mdc);
  }

  /**
   * Produces a JSON object with a single-element "logs" array; changelogIdentifier is left out
   * when null or empty rather than written as null.
   */
  static String buildCommandFailurePayload(String operationId, String commandName,
      String changelogIdentifier, String timestamp) throws Exception {
    Map<String, Object> logEntry = new HashMap<>();
    logEntry.put("operationId", operationId);
    logEntry.put("timestamp", timestamp);
    logEntry.put("level", COMMAND_FAILURE_LEVEL);
    logEntry.put("message", "Operation failed: command '" + commandName + "' did not complete successfully");
    logEntry.put("status", COMMAND_FAILURE_STATUS);
    logEntry.put("command", commandName);
    if (changelogIdentifier != null && !changelogIdentifier.isEmpty()) {
      logEntry.put("changelogIdentifier", changelogIdentifier);
    }

    Map<String, Object> payload = new HashMap<>();
    payload.put("logs", Collections.singletonList(logEntry));
    return objectMapper.writeValueAsString(payload);
  }

  /** The current MDC manager, or {@code null} when it cannot be read from the Liquibase Scope. */
  private static MdcManager currentMdcManager() {
    try {
      return Scope.getCurrentScope().getMdcManager();
    } catch (Exception e) {
      if (ChangeIntelligenceConfig.isDebugEnabled()) {
        System.err.println("[LB-PLATFORM-DEBUG] Could not read the MDC manager: " + e.getMessage());
      }
      return null;
    }
  }

  /** {@code flow} wraps other commands and is never engaged itself. */
  private static boolean isContainerCommand(String name) {
    // The comparison ignores case and surrounding whitespace, so " FLOW " counts as a container.
    return name != null && "flow".equalsIgnoreCase(name.trim());
  }
}
