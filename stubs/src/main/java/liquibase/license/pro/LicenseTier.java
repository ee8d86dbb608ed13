// Stand-in for the host's licence tiers.
package liquibase.license.pro;

public enum LicenseTier {
    PRO
}
