// Stand-in for the host's Platform API root handling (only what the plug-ins call).
package com.datical.liquibase.ext.platform;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

public final class PlatformApiRoot {

    /** Endpoint path a configured URL may still name; the root is what precedes it. */
    private static final String INGEST_ENDPOINT = "/operations/ingest";
    private static final Pattern USERINFO = Pattern.compile("://([^/@:\\s]+):[^/@\\s]*@");

    private PlatformApiRoot() {
    }

    /** The API root named by a configured URL, or null when it is unset or unusable. */
    public static String canonicalize(String configuredUrl) {
        if (configuredUrl == null || configuredUrl.trim().isEmpty()) {
            return null;
        }
        String url = trimSlashes(configuredUrl.trim());
        if (describeRootProblem(url) != null) {
            return null;
        }
        return url.endsWith(INGEST_ENDPOINT)
                ? trimSlashes(url.substring(0, url.length() - INGEST_ENDPOINT.length())) : url;
    }

    /** True when the configured URL names an endpoint that canonicalize strips. */
    public static boolean namesLegacyEndpoint(String configuredUrl) {
        String root = canonicalize(configuredUrl);
        return root != null && !root.equals(trimSlashes(configuredUrl.trim()));
    }

    /** Joins root and path with exactly one slash; a null root leaves the path alone. */
    public static String resolve(String apiRoot, String path) {
        if (apiRoot == null) {
            return path;
        }
        String relative = path.startsWith("/") ? path.substring(1) : path;
        return trimSlashes(apiRoot) + "/" + relative;
    }

    /** Masks the password of {@code ://user:password@}; null stays null. */
    public static String redactCredentials(String url) {
        return url == null ? null : USERINFO.matcher(url).replaceAll("://$1:***@");
    }

    /** Null when the value has an http(s) scheme and a host, otherwise a short reason. */
    public static String describeRootProblem(String trimmedUrl) {
        URI uri;
        try {
            uri = new URI(trimmedUrl);
        } catch (URISyntaxException e) {
            return "not a valid URL";
        }
        if (uri.getScheme() == null) {
            return "no scheme";
        }
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
            return "scheme must be http or https";
        }
        if (uri.getHost() == null) {
            return "no host";
        }
        return null;
    }

    private static String trimSlashes(String url) {
        String out = url;
        while (out.endsWith("/")) {
            out = out.substring(0, out.length() - 1);
        }
        return out;
    }
}
