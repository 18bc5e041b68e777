/*
 * Immutable width and height pair compared field by field, so 2:4 and 1:2 are not equal.
 */
package app.media;

public final class ImageAspectRatio {
    private final int height;
    private final int width;

    public ImageAspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAspectRatio)) {
            return false;
        }
        ImageAspectRatio imageAspectRatio = (ImageAspectRatio) obj;
        return this.width == imageAspectRatio.width && this.height == imageAspectRatio.height;
    }

    /**
     * Integer.hashCode returns the value itself, so this is 31 times width plus height. For
     * example, 16:9 gives 16*31+9 = 505, and ratios that are equal hash alike.
     */
    public int hashCode() {
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public String toString() {
        return "ImageAspectRatio(width=" + this.width + ", height=" + this.height + ")";
    }
}
