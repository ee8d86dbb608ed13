// Stand-in for the host's Platform endpoint paths (only what the plug-ins call).
package com.datical.liquibase.ext.platform;

public final class PlatformEndpoints {

    private PlatformEndpoints() {
    }

    /** Path, relative to the API root, of an operation's artifacts collection. */
    public static String operationArtifacts(String operationId) {
        return "/operations/" + operationId + "/artifacts";
    }
}
