// Stand-in for the host's main API class; the plug-ins use it to find the host's package and class loader.
package liquibase;

import java.io.InputStream;
import java.util.Properties;

public class Liquibase {

    /** build.version from liquibase.build.properties. */
    public static String getBuildVersion() {
        try (InputStream in = Liquibase.class.getClassLoader().getResourceAsStream("liquibase.build.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("build.version");
        } catch (Exception e) {
            return "unknown";
        }
    }
}
