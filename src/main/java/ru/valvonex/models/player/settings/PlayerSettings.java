/*
 * Holds player options, most marked @Value, and answers whether a content format is available. The
 * constructor fills the available-format list from ContentFormat.getFormats().
 * isFormatNameAvailable resolves a name with ContentFormat.findByName and then checks that the
 * format is in the list. The offline flag skips this check and reports every format as available.
 */
package ru.valvonex.models.player.settings;

import java.io.Serializable;

import ru.valvonex.models.format.ContentFormat;
import ru.valvonex.models.format.ContentQuality;
import ru.valvonex.processor.Value;
import ru.valvonex.utils.ArrayUtils;

@SuppressWarnings("CanBeFinal")
public class PlayerSettings implements Serializable {

    @Value
    public
    String[] DevicesToWorkaround;

    @Value
    public
    boolean IsUhdEnabled = true;

    @Value
    public boolean IsExoplayerEnabled = true;

    @Value
    public boolean IsWidevineSupported = true;

    @Value
    public boolean IsDefaultMediaplayer = false;

    @Value
    public boolean DisableFakeBufsFilter = false;

    @Value
    public String mEnabledFormats[];

    public boolean ApplyTunneling = false;

    public boolean AddPlayerSurfaceParentLayoutListener = false;

    private final boolean mIsOffline;
    private ContentFormat[] mAvailableFormatsSerialized;
    private ContentQuality[] mAvailableQualitiesSerialized;

    /**
     * mIsOffline is final and is set only in this constructor, so every instance built here checks
     * formats against the list instead of returning true.
     */
    public PlayerSettings() {
        mIsOffline = false;
        mAvailableFormatsSerialized = ArrayUtils.toTypedArray(ContentFormat.getFormats(), ContentFormat.class);
        mAvailableQualitiesSerialized = ContentQuality.values();
    }

    private boolean isFormatAvailable(ContentFormat format) {
        return mIsOffline
                || ArrayUtils.contains(mAvailableFormatsSerialized, format);
    }

    /**
     * The offline check is also made here, so when offline the name lookup is skipped entirely.
     */
    public boolean isFormatNameAvailable(String format) {
        return mIsOffline || isFormatAvailable(ContentFormat.findByName(format));
    }
}
