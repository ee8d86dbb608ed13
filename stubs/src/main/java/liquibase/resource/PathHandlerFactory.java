// Stand-in for the host's path handlers: local files only (a "file:" prefix is allowed).
package liquibase.resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

public class PathHandlerFactory {

    public Resource getResource(String path) throws IOException {
        return new FileResource(path.replaceFirst("^file:", ""));
    }

    public ResourceAccessor getResourceAccessor(String root) throws IOException {
        // The root argument is ignored: search lists the path it is given, not a path under root
        // as Liquibase's accessor would.
        return (path, recursive) -> {
            Path dir = Path.of(path.replaceFirst("^file:", ""));
            if (!Files.isDirectory(dir)) {
                return List.of();
            }
            try (Stream<Path> files = recursive ? Files.walk(dir) : Files.list(dir)) {
                return files.filter(Files::isRegularFile)
                        .map(p -> (Resource) new FileResource(p.toString().replace('\\', '/'))).toList();
            }
        };
    }

    private record FileResource(String getPath) implements Resource {

        @Override
        public boolean exists() {
            return Files.exists(Path.of(getPath));
        }

        @Override
        public InputStream openInputStream() throws IOException {
            return Files.newInputStream(Path.of(getPath));
        }
    }
}
