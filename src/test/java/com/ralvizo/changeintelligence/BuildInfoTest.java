package com.ralvizo.changeintelligence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BuildInfoTest {

    @Test
    void fullVersionCarriesTheGeneratedCommitHash() {
        String hash = BuildInfo.getCommitHash();
        assertNotEquals("unknown", hash);
        assertTrue(BuildInfo.getFullCommitHash().startsWith(hash));
        String expected = BuildInfo.getVersion() + " (" + hash + (BuildInfo.isDirty() ? "-dirty" : "") + ")";
        assertEquals(expected, BuildInfo.getFullVersion());
    }
}
