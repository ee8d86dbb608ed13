// Stand-in for the host's checksum version (one version here).
package liquibase;

public enum ChecksumVersion {
    V1;

    /**
     * Always V1 here; the real enum has more than one version.
     */
    public static ChecksumVersion latest() {
        return V1;
    }
}
