// Stand-in for the host's diff output settings (the plug-ins only create the default one).
package liquibase.diff.output;

/**
 * Holds no settings here; Liquibase's version has flags such as whether to include schema and
 * catalog names.
 */
public class DiffOutputControl {
}
