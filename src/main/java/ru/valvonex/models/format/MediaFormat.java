/*
 * Adds a quality derived from the name suffix and a DRM flag to a content format. Its static
 * checks classify a full format name by looking it up in specific format classes.
 */
package ru.valvonex.models.format;

import ru.valvonex.utils.Assert;

public abstract class MediaFormat extends ContentFormat {

    public final ContentQuality Quality;
    public final boolean IsDrm;

    protected MediaFormat(ContentType type, String suffix, boolean isDrm) {
        super(type, suffix);
        // The suffix must be non-empty and end in a known quality suffix; for example "SHQ" gives
        // SUPER_HIGH, and any other case fails an assertion.
        Assert.assertFalse(suffix == null || suffix.length() == 0);
        Quality = ContentQuality.fromSuffix(suffix);
        Assert.assertNotNull(Quality);
        IsDrm = isDrm;
    }

    public static boolean isAdaptive(String code) {
        // Calling getByName initializes that class on first use, so its formats exist before the
        // lookup runs.
        return DashAdaptive.getByName(code) != null || DashWidevineAdaptive.getByName(code) != null;
    }

    public static boolean isPlayready(String code) {
        return DashPlayready.getByName(code) != null;
    }

    public static boolean isWidevine(String code) {
        return DashWidevine.getByName(code) != null ||
                DashWidevineAdaptive.getByName(code) != null ||
                DashWidevineSingle.getByName(code) != null;
    }

    public boolean isUltraHdHdr() {
        return Quality.isUltraHdHdr();
    }

    public boolean exceedsHd1080() {
        return Quality.exceedsHd1080();
    }
}
