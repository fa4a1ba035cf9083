/*
 * Immutable snapshot of device readings (battery level and velocity, proximity, orientation, RAM
 * and disk usage) with value-based equality, hashing and a readable text form; equals and hashCode
 * read the same six fields, so equal snapshots hash alike.
 */
package unnamed;

public final class DeviceStatus extends DeviceReport {

    /**
     * Nullable; a null level counts as a value of its own in equals and contributes 0 to hashCode.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceStatus(Double d, int i, boolean z, int i2, long j, long j2) {
        this.batteryLevel = d;
        this.batteryVelocity = i;
        this.proximityOn = z;
        this.orientation = i2;
        this.ramUsed = j;
        this.diskUsed = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean batteryLevel = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceReport)) {
            return false;
        }
        DeviceReport device = (DeviceReport) obj;
        Double level = this.batteryLevel;

        // Null-aware comparison: two null levels match, and a null never matches a non-null level.
        if (level == null) {
            if (((DeviceStatus) device).batteryLevel != null) {
                return false;
            }
        } else if (!level.equals(((DeviceStatus) device).batteryLevel)) {
            return false;
        }
        // All five primitive fields must match exactly; the longs compare by value with ==.
        if (this.batteryVelocity == ((DeviceStatus) device).batteryVelocity && this.proximityOn == ((DeviceStatus) device).proximityOn && this.orientation == ((DeviceStatus) device).orientation && this.ramUsed == ((DeviceStatus) device).ramUsed && this.diskUsed == ((DeviceStatus) device).diskUsed) {
            return batteryLevel;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Double level = this.batteryLevel;

        if (level != null) {
            i = level.hashCode();
        }

        // Each step multiplies by 1000003 and XORs in the next field; booleans contribute 1231 or
        // 1237, and each long is folded by XOR of its high and low halves, e.g. ramUsed
        // 0x100000002 folds to 3.
        int batteryLevel = ((((((i ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003 ^ (int) (this.ramUsed >>> 32 ^ this.ramUsed)) * 1000003 ^ (int) (this.diskUsed >>> 32 ^ this.diskUsed));
        return batteryLevel;
    }

    @Override
    public final String toString() {
        // The last field value and the closing brace are passed to StringBuilderHelpers.finish
        // rather than appended here.
        return StringBuilderHelpers.finish(new StringBuilder("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity).append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=").append(this.ramUsed).append(", diskUsed="), this.diskUsed, "}");
    }
}
