package unnamed;

import android.net.Uri;

/**
 * Value pair of a Uri and a boolean, with equality and hashing over both fields.
 */
public final class UriWithFlag {
    public final Uri uri;
    public final boolean enabled;

    public UriWithFlag(Uri uri, boolean enabled) {
        this.uri = uri;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || UriWithFlag.class != obj.getClass()) return false;

        UriWithFlag other = (UriWithFlag) obj;
        if (this.enabled != other.enabled) return false;
        // Both equals and hashCode call methods on uri, so uri must be non-null.
        return this.uri.equals(other.uri);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode();
        // A uri hash of 10 with enabled true gives 10 * 31 + 1 = 311; with enabled false, 310.
        return ((hashCode * 31) + (this.enabled ? 1 : 0));
    }

}
