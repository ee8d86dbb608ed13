// Stand-in for the host's logger base class.
package liquibase.logging.core;

import liquibase.logging.Logger;

public abstract class AbstractLogger implements Logger {
}
