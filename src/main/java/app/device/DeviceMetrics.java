/*
 * Immutable value pairing a screen width in pixels with a tablet flag. Two instances are equal
 * exactly when both fields match, and hashCode and toString use the same two fields, so instances
 * behave consistently as map or set keys.
 */
package app.device;

public final class DeviceMetrics {
    private final int screenWidthPx;
    private final boolean isTablet;

    public DeviceMetrics(int screenWidthPx, boolean isTablet) {
        this.screenWidthPx = screenWidthPx;
        this.isTablet = isTablet;
    }

    public final int getScreenWidthPx() {
        return this.screenWidthPx;
    }

    public final boolean isTablet() {
        return this.isTablet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceMetrics)) {
            return false;
        } else {
            DeviceMetrics metrics = (DeviceMetrics)other;
            if (this.screenWidthPx != metrics.screenWidthPx) {
                return false;
            } else {
                return this.isTablet == metrics.isTablet;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.screenWidthPx;
        // For width 1080 and tablet true this gives 1080 * 31 + 1231 = 34711, since
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.isTablet);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceMetrics(screenWidthPx=" + this.screenWidthPx + ", isTablet=" + this.isTablet + ")";
    }
}
