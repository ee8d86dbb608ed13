/*
 * Keeps process-wide lists of uploaded artifacts, with their names and byte sizes, and of report
 * locations that could not be captured. Callers append through the record methods. The getters
 * return unmodifiable snapshot copies, so later records do not change a list already handed out.
 * reset() empties both lists, and state otherwise carries over from one operation to the next.
 */
package com.ralvizo.changeintelligence.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tracks artifacts uploaded during a liquibase operation, and report
 * locations that could not be captured.
 */
public class ChangeIntelligenceArtifactTracker {

    /**
     * Static and synchronized, so records from any thread go into one shared list.
     */
    private static final List<ArtifactInfo> uploadedArtifacts = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> reportsNotCaptured = Collections.synchronizedList(new ArrayList<>());

    public static class ArtifactInfo {
        private final String name;
        private final long byteSize;

        public ArtifactInfo(String name, long byteSize) {
            this.name = name;
            this.byteSize = byteSize;
        }

        public String getName() { return name; }
        public long getByteSize() { return byteSize; }

        /**
         * Uses 1024-based units, so 1536 bytes gives "1.5 KB" and 1048576 bytes gives "1.0 MB".
         */
        public String getFormattedSize() {
            if (byteSize < 1024) return byteSize + " B";
            if (byteSize < 1048576) return String.format("%.1f KB", byteSize / 1024.0);
            return String.format("%.1f MB", byteSize / (1024.0 * 1024.0));
        }
    }

    public static void record(String name, long byteSize) {
        uploadedArtifacts.add(new ArtifactInfo(name, byteSize));
    }

    public static List<ArtifactInfo> getAll() {
        // Copies the list so the caller iterates a fixed snapshot instead of the live list.
        return Collections.unmodifiableList(new ArrayList<>(uploadedArtifacts));
    }

    public static void recordReportNotCaptured(String location) {
        reportsNotCaptured.add(location);
    }

    public static List<String> getReportsNotCaptured() {
        return Collections.unmodifiableList(new ArrayList<>(reportsNotCaptured));
    }

    public static void reset() {
        uploadedArtifacts.clear();
        reportsNotCaptured.clear();
    }
}
