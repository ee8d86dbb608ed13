// Stand-in for the host's changeset checksum: version prefix and MD5 of the changeset's SQL, spaces collapsed.
package liquibase.change;

import liquibase.ChecksumVersion;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

public final class CheckSum {

    private final String value;

    private CheckSum(String value) {
        this.value = value;
    }

    public static CheckSum parse(String text) {
        return text == null ? null : new CheckSum(text);
    }

    public static CheckSum compute(String text, ChecksumVersion version) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(text.trim().replaceAll("\\s+", " ").getBytes(StandardCharsets.UTF_8));
            // The prefix is the enum ordinal plus one, so V1 gives "1:" followed by the MD5 in
            // hex.
            return new CheckSum((version.ordinal() + 1) + ":" + HexFormat.of().formatHex(digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckSum && ((CheckSum) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
