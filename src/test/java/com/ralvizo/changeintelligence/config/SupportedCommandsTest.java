/*
 * Checks command-name matching, which ignores case, hyphens and spaces, and accepts a single name
 * or the words of an argument array taken together. Null, blank and empty input give false instead
 * of an error.
 */
package com.ralvizo.changeintelligence.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SupportedCommandsTest {

    @Test
    void normalisesHyphensCaseAndSpaces() {
        // "Update-Count" and "rollback to tag" match only because case, hyphens and spaces are
        // ignored.
        assertTrue(SupportedCommands.isSupported("Update-Count"));
        assertTrue(SupportedCommands.isSupported("rollback to tag"));
        // The array words "diff" and "Changelog" are matched as one command name.
        assertTrue(SupportedCommands.isSupportedCommand(new String[]{"diff", "Changelog"}));
        assertTrue(SupportedCommands.isSupportedCommand(new String[]{"checks", "run"}));
        // A real command name that is simply not in the supported set returns false.
        assertFalse(SupportedCommands.isSupported("status"));
        assertFalse(SupportedCommands.isSupported(null));
        assertFalse(SupportedCommands.isSupported("  "));
        assertFalse(SupportedCommands.isSupportedCommand(new String[0]));
    }

    @Test
    void recognisesSyncAndMarkNextVariants() {
        assertTrue(SupportedCommands.isChangelogSyncCommand(new String[]{"changelog-sync"}));
        // The general sync check also accepts the to-tag variant, while the to-tag check on the
        // next lines rejects plain changelogSync.
        assertTrue(SupportedCommands.isChangelogSyncCommand(new String[]{"changelogSyncToTag"}));
        assertTrue(SupportedCommands.isChangelogSyncToTagCommand(new String[]{"changelog", "sync", "to", "tag"}));
        assertFalse(SupportedCommands.isChangelogSyncToTagCommand(new String[]{"changelogSync"}));
        assertTrue(SupportedCommands.isMarkNextChangesetRanCommand(new String[]{"mark-next-changeset-ran"}));
        // A null or empty array returns false rather than throwing.
        assertFalse(SupportedCommands.isMarkNextChangesetRanCommand(null));
        assertFalse(SupportedCommands.isChangelogSyncCommand(new String[0]));
    }
}
