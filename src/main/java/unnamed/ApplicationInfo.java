/*
 * Immutable value holding six application strings, with equality, hashing and a text form built
 * over the same fields. equals and hashCode agree: both use identifier and version directly and
 * treat the other four strings as nullable, so instances equal by equals hash alike. toString
 * prints a fixed null organization entry between displayVersion and installationUuid.
 */
package unnamed;

public final class ApplicationInfo extends SessionApplication {
    /**
     * Must be non-null, like version below: equals and hashCode call methods on both without a
     * null check.
     */
    public final String identifier;
    public final String version;
    /**
     * Nullable, as are the three fields after installationUuid's predecessor list here: equals
     * treats two nulls as equal and hashCode counts a null as 0.
     */
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; anything that
     * is not a SessionApplication is unequal at once.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SessionApplication) {
            SessionApplication application = (SessionApplication) o;
            if (this.identifier.equals(((ApplicationInfo) application).identifier)) {
                ApplicationInfo other = (ApplicationInfo) application;
                if (this.version.equals(other.version)) {
                    String ownDisplayVersion = this.displayVersion;
                    String otherDisplayVersion = other.displayVersion;
                    if (ownDisplayVersion == null ? otherDisplayVersion == null : ownDisplayVersion.equals(otherDisplayVersion)) {
                        String ownUuid = this.installationUuid;
                        String otherUuid = other.installationUuid;
                        if (ownUuid == null ? otherUuid == null : ownUuid.equals(otherUuid)) {
                            String ownPlatform = this.developmentPlatform;
                            String otherPlatform = other.developmentPlatform;
                            if (ownPlatform == null ? otherPlatform == null : ownPlatform.equals(otherPlatform)) {
                                String ownPlatformVersion = this.developmentPlatformVersion;
                                String otherPlatformVersion = other.developmentPlatformVersion;
                                if (ownPlatformVersion == null ? otherPlatformVersion == null : ownPlatformVersion.equals(otherPlatformVersion)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so the same values in
        // different fields usually give a different hash; the result may overflow int, which only
        // wraps.
        int h = (((this.identifier.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003;
        String ownDisplayVersion = this.displayVersion;
        // the 0 stands for the organization, which is always null
        int h2 = (((h ^ (ownDisplayVersion == null ? 0 : ownDisplayVersion.hashCode())) * 1000003) ^ 0) * 1000003;
        String ownUuid = this.installationUuid;
        int h3 = (h2 ^ (ownUuid == null ? 0 : ownUuid.hashCode())) * 1000003;
        String ownPlatform = this.developmentPlatform;
        int h4 = (h3 ^ (ownPlatform == null ? 0 : ownPlatform.hashCode())) * 1000003;
        String ownPlatformVersion = this.developmentPlatformVersion;
        return h4 ^ (ownPlatformVersion != null ? ownPlatformVersion.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", organization=");
        // Appends the literal text null so the output always lists an organization entry in the
        // same position.
        sb.append((Object) null);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        return StringBuilderUtils.appendAndFinish(sb, this.developmentPlatformVersion, "}");
    }
}
