// Stand-in for the host's licence check. There is no licence service here: the answer is always "not licensed".
package liquibase.license;

public final class LicenseServiceUtils {

    private LicenseServiceUtils() {
    }

    public static boolean isProLicenseValid() {
        // Liquibase's version asks the registered licence service instead.
        return false;
    }
}
