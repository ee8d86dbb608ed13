package com.ralvizo.changeintelligence.config;

import java.util.Set;

/**
 * Utility class for validating whether Liquibase commands are supported by the
 * Platform extension.
 *
 * <p>Supported commands:
 * <ul>
 *   <li>update, updatecount, updatetotag, updateonechangeset</li>
 *   <li>rollback, rollbackcount, rollbacktodate, rollbacktotag, rollbackonechangeset, rollbackoneupdate</li>
 *   <li>changelogsync, changelogsynctotag</li>
 *   <li>marknextchangesetran</li>
 *   <li>checksrun</li>
 *   <li>diff, diffChangelog</li>
 * </ul>
 */
public final class SupportedCommands {

    private SupportedCommands() {
    }

    /**
     * Entries are lower case with no hyphens or spaces, because isSupported compares after that
     * normalization. Note "diffchangelog" is lower case although the class doc writes
     * diffChangelog.
     */
    private static final Set<String> ALLOWED_COMMANDS = Set.of(
            "update",
            "updatecount",
            "updatetotag",
            "updateonechangeset",
            "rollback",
            "rollbackcount",
            "rollbacktodate",
            "rollbacktotag",
            "rollbackonechangeset",
            "rollbackoneupdate",
            "changelogsync",
            "changelogsynctotag",
            "marknextchangesetran",
            "checksrun",
            "diff",
            "diffchangelog"
    );

    /**
     * Checks whether the given command (joined multi-word name) is supported by the Platform extension.
     *
     * @param command the full command string (e.g. "update", "rollback to tag")
     * @return true if the command is in the allow list
     */
    public static boolean isSupported(String command) {
        if (command == null || command.isBlank()) {
            return false;
        }
        // Lower-cases and drops hyphens first, so "update-count" and "UpdateCount" both match
        // "updatecount".
        String normalized = command.toLowerCase().replace("-", "").trim();
        if (ALLOWED_COMMANDS.contains(normalized)) {
            return true;
        }
        // Try without spaces (e.g., "rollback to tag" -> "rollbacktotag")
        String joined = normalized.replaceAll("\\s+", "");
        // The second lookup runs only when removing whitespace changed the string, since otherwise
        // it would repeat the first lookup. Example: "rollback to tag" becomes "rollbacktotag".
        return !joined.equals(normalized) && ALLOWED_COMMANDS.contains(joined);
    }

    /**
     * Checks a multi-word command name.
     *
     * @param commandNameParts the multi-word command name (e.g. ["rollback", "to", "tag"])
     * @return true if the joined command is in the allow list
     */
    public static boolean isSupportedCommand(String[] commandNameParts) {
        if (commandNameParts == null || commandNameParts.length == 0) {
            return false;
        }
        // Parts are joined with spaces here; isSupported then strips them. For example,
        // ["update","count"] matches "updatecount".
        String joined = String.join(" ", commandNameParts);
        return isSupported(joined);
    }

    private static String normalize(String[] commandNameParts) {
        if (commandNameParts == null || commandNameParts.length == 0) {
            return "";
        }
        // Same normalization as isSupported, but whitespace is always removed, so a null or empty
        // array yields "" and matches no set.
        return String.join(" ", commandNameParts).toLowerCase().replace("-", "").replaceAll("\\s+", "").trim();
    }

    private static final Set<String> CHANGELOG_SYNC_COMMANDS = Set.of(
            "changelogsync",
            "changelogsynctotag"
    );

    /**
     * Returns true if the command is a changelogSync or changelogSyncToTag variant.
     */
    public static boolean isChangelogSyncCommand(String[] commandNameParts) {
        return CHANGELOG_SYNC_COMMANDS.contains(normalize(commandNameParts));
    }

    /**
     * Returns true if the command is changelogSyncToTag specifically.
     */
    public static boolean isChangelogSyncToTagCommand(String[] commandNameParts) {
        return "changelogsynctotag".equals(normalize(commandNameParts));
    }

    /**
     * Returns true if the command is markNextChangeSetRan.
     */
    public static boolean isMarkNextChangesetRanCommand(String[] commandNameParts) {
        return "marknextchangesetran".equals(normalize(commandNameParts));
    }
}
