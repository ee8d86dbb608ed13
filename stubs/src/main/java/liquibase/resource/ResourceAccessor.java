// Stand-in for the host's resource accessor (listing a directory).
package liquibase.resource;

import java.io.IOException;
import java.util.List;

public interface ResourceAccessor {

    List<Resource> search(String path, boolean recursive) throws IOException;
}
