// Stand-in for the host's resource (a file the host can read).
package liquibase.resource;

import java.io.IOException;
import java.io.InputStream;

public interface Resource {

    boolean exists();

    String getPath();

    InputStream openInputStream() throws IOException;
}
