/*
 * Lists video qualities with their pixel sizes and the name suffixes that identify them;
 * fromSuffix maps a format name to a quality by its ending.
 */
package ru.valvonex.models.format;

public enum ContentQuality {

    AUTO("auto"),
    ULTRA_HD_4K_DV(3840, 2160, "4KDV"),
    ULTRA_HD_4K_10_PLUS(3840, 2160, "4KHDR10PLUS"),
    ULTRA_HD_4K_HDR(3840, 2160, "4KHDR"),
    ULTRA_HD_4K(3840, 2160, "UHD"),
    HD_1080(1920, 1080, "HD1080"),
    HD_720(1280, 720, "HD720", "HD"),
    SUPER_HIGH(1024, 576, "SHQ", "SD"),
    HIGH(768, 432, "hi"),
    LOW(512, 288, "lo");

    public final int Width;
    public final int Height;

    private final String[] Suffixes;

    ContentQuality(String... suffixes) {
        Width = 0;
        Height = 0;
        Suffixes = suffixes == null ? new String[0] : suffixes;
    }

    ContentQuality(int width, int height, String... suffixes) {
        Width = width;
        Height = height;
        Suffixes = suffixes == null ? new String[0] : suffixes;
    }

    /**
     * Constants are checked in declaration order and the first whose suffix ends the input wins,
     * so order matters: "UHD" also ends with HD_720's "HD" but reaches ULTRA_HD_4K first. Null,
     * empty or unmatched input gives null.
     */
    public static ContentQuality fromSuffix(String suffix) {
        if (suffix != null && suffix.length() != 0) {
            for (ContentQuality qualities : values()) {
                for (final String qualitySuffix : qualities.Suffixes) {
                    if (suffix.endsWith(qualitySuffix)) return qualities;
                }
            }
        }
        return null;
    }

    public int getPixelCount() {
        return Width * Height;
    }

    public boolean isAuto() {
        return this == AUTO;
    }

    public boolean isUltraHdHdr() {
        return this == ULTRA_HD_4K_HDR;
    }

    /**
     * Only the 3840x2160 qualities pass, with 8294400 pixels against 2073600; AUTO counts 0.
     */
    public boolean exceedsHd1080() {
        return getPixelCount() > HD_1080.getPixelCount();
    }
}
