// Stand-in for the host's marker for configuration classes loaded at start-up (their definitions register themselves).
package liquibase.configuration;

public interface AutoloadedConfigurations {
}
