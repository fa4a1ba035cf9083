/*
 * Immutable record of one media item's twelve fields, filled by a constructor that refuses to
 * finish unless a bit mask marks every field as present. childSerializers holds one slot per field
 * in declaration order, and only the mute map gets a dedicated entry. equals, hashCode and
 * toString each walk all twelve fields in the same order. Adding a field means updating all three
 * methods, the 4095 mask and the serializer array together.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

@eu6
public final class FbMediaData {

    public final String id;
    public final String link;
    public final String title;
    public final String description;
    public final String thumbnail;
    public final String hdUrl;
    public final String sdUrl;
    /**
     * mute is the only field that is not a String; it is a Map and is the one field with its own
     * serializer entry.
     */
    public final Map mute;
    public final String musicUrl;
    public final String fileInfo;
    public final String audioUrl;
    public final String duration;

    /**
     * Indexed by field position: slots 0 to 6 and 8 to 11 are null for the String fields, and slot
     * 7 lines up with mute.
     */
    public static final ez3[] childSerializers;
    public static final si2 Companion = new si2();

    static {
        fc7 serializer = fc7.a;
        // k33 receives fc7.a twice, once for the map's keys and once for its values.
        childSerializers = new ez3[]{null, null, null, null, null, null, null, new k33(serializer, serializer, 1), null, null, null, null};
    }

    public FbMediaData(int seen, String id, String link, String title, String description, String thumbnail, String hdUrl, String sdUrl, Map mute, String musicUrl, String fileInfo, String audioUrl, String duration) {
        // seen carries one bit per field, and 4095 is twelve set bits (2^12 - 1). A value such as
        // 4094, which lacks the id bit, is handed to ke1.V, and the throw null after it means
        // construction never completes on that path.
        if (4095 != (seen & 4095)) {
            ke1.V(seen, 4095, ri2.b);
            throw null;
        }
        this.id = id;
        this.link = link;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.hdUrl = hdUrl;
        this.sdUrl = sdUrl;
        this.mute = mute;
        this.musicUrl = musicUrl;
        this.fileInfo = fileInfo;
        this.audioUrl = audioUrl;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FbMediaData)) {
            return false;
        }
        FbMediaData another = (FbMediaData) obj;
        // Intrinsics.areEqual treats two nulls as equal, so records with the same absent fields
        // compare equal.
        return Intrinsics.areEqual(this.id, another.id)
                && Intrinsics.areEqual(this.link, another.link)
                && Intrinsics.areEqual(this.title, another.title)
                && Intrinsics.areEqual(this.description, another.description)
                && Intrinsics.areEqual(this.thumbnail, another.thumbnail)
                && Intrinsics.areEqual(this.hdUrl, another.hdUrl)
                && Intrinsics.areEqual(this.sdUrl, another.sdUrl)
                && Intrinsics.areEqual(this.mute, another.mute)
                && Intrinsics.areEqual(this.musicUrl, another.musicUrl)
                && Intrinsics.areEqual(this.fileInfo, another.fileInfo)
                && Intrinsics.areEqual(this.audioUrl, another.audioUrl)
                && Intrinsics.areEqual(this.duration, another.duration);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Uses a 31-multiplier fold in which a null field adds 0, so an all-null record hashes to
        // 0. Each step adds the field and then multiplies, and the last field is added without a
        // final multiply.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String hdUrl = this.hdUrl;
        result = (result + (hdUrl == null ? 0 : hdUrl.hashCode())) * 31;
        String sdUrl = this.sdUrl;
        result = (result + (sdUrl == null ? 0 : sdUrl.hashCode())) * 31;
        Map mute = this.mute;
        result = (result + (mute == null ? 0 : mute.hashCode())) * 31;
        String musicUrl = this.musicUrl;
        result = (result + (musicUrl == null ? 0 : musicUrl.hashCode())) * 31;
        String fileInfo = this.fileInfo;
        result = (result + (fileInfo == null ? 0 : fileInfo.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        result = (result + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31;
        String duration = this.duration;
        return result + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FbMediaData(id=");
        sb.append(this.id);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", title=");
        sb.append(this.title);
        // Uses the short label des for description; fileInfo is likewise printed as fi, so the
        // printed labels differ from the field names.
        sb.append(", des=");
        sb.append(this.description);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", hdUrl=");
        sb.append(this.hdUrl);
        sb.append(", sdUrl=");
        sb.append(this.sdUrl);
        sb.append(", mute=");
        sb.append(this.mute);
        sb.append(", musicUrl=");
        sb.append(this.musicUrl);
        sb.append(", fi=");
        sb.append(this.fileInfo);
        sb.append(", audioUrl=");
        sb.append(this.audioUrl);
        sb.append(", duration=");
        return n94.y(sb, this.duration, ')');
    }
}
