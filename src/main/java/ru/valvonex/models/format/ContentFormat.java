/*
 * Keeps a global registry of named content formats. Each concrete format class creates its
 * instances in a static block, and the constructor here adds each instance to allFormats, to
 * formatsByName under its Name, and to its ContentType's ContentFormats set. loadFormatClasses
 * forces those static blocks to run, both from this class's static initializer and from
 * ContentType's. That way the registry is filled whichever of the two classes is touched first.
 */
package ru.valvonex.models.format;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.valvonex.utils.Assert;

public abstract class ContentFormat implements FormatProvider, Serializable {

    public static enum ContentType {
        SINGLE_BITRATE("VODDASH-"),
        SINGLE_BITRATE_WIDEVINE("VODDASH-MDRM-"),
        ADAPTIVE("VODDASH-ABR"),
        ADAPTIVE_WIDEVINE("VODDASH-MDRM-ABR"),
        MP4("MP4-"),
        HLS_NODRM("HLS-NODRM-"),
        HLS_AES("HLS-AES-"),
        HLS_VCAS("HLS-VCAS-"),
        WIDEVINE("WIDEVINE-"),
        DASH("DASH-"),
        DASH_HEVC("DASH-HEVC-"),
        DASH_HEVC_DD("DASH-HEVC-DD-"),
        DASH_WIDEVINE("DASH-MDRM-"),
        DASH_PLAYREADY("DASH-PR-"),
        SRT("SRT"),
        WEBVTT("WEBVTT"),
        UNKNOWN;

        public final String Prefix;

        /**
         * Filled by the ContentFormat constructor as each format instance is created.
         */
        public final Collection<ContentFormat> ContentFormats = new HashSet<>();

        // make sure all formats are registered in ContentFormats
        static {
            ContentFormat.initialize();
        }

        ContentType() {
            this(null);
        }

        ContentType(String prefix) {
            Prefix = prefix;
        }
    }

    private static final Set<ContentFormat> allFormats = new HashSet<>();
    private static final Map<String, ContentFormat> formatsByName = new HashMap<>();
    public static final Collection<ContentFormat> unmodifiableFormats =
        Collections.unmodifiableSet(allFormats);

    public final String Name;

    static {
        loadFormatClasses();
    }

    protected ContentFormat(ContentType type, String suffix) {
        Assert.assertNotNull(type);
        // A null suffix gives the bare prefix, so SRT gives "SRT", while SINGLE_BITRATE with
        // "HD1080" gives "VODDASH-HD1080".
        Name = type.Prefix + (suffix == null ? "" : suffix);
        allFormats.add(this);
        // A later format with the same Name would replace the earlier one in this map.
        formatsByName.put(Name, this);
        type.ContentFormats.add(this);
    }

    static void initialize() {
        // Class.forName does no further work for a class already initialized, so repeated calls
        // create no duplicate formats.
        loadFormatClasses();
    }

    public static ContentFormat findByName(String name) {
        // Exact match on the full Name; an unknown name returns null.
        return formatsByName.get(name);
    }

    public static Collection<ContentFormat> getFormats() {
        return unmodifiableFormats;
    }

    // loading each format class creates and registers its instances
    private static void loadFormatClasses() {
        try {
            Class.forName(DashSingle.class.getName()).getName();
            Class.forName(DashWidevineSingle.class.getName()).getName();
            Class.forName(DashAdaptive.class.getName()).getName();
            Class.forName(DashWidevineAdaptive.class.getName()).getName();
            Class.forName(Mp4.class.getName()).getName();
            Class.forName(Hls.class.getName()).getName();
            Class.forName(HlsAes.class.getName()).getName();
            Class.forName(HlsVcas.class.getName()).getName();
            Class.forName(Widevine.class.getName()).getName();
            Class.forName(WidevineAdaptive.class.getName()).getName();
            Class.forName(Dash.class.getName()).getName();
            Class.forName(DashHevc.class.getName()).getName();
            Class.forName(DashHevcDd.class.getName()).getName();
            Class.forName(DashWidevine.class.getName()).getName();
            Class.forName(DashPlayready.class.getName()).getName();
            Class.forName(Subtitles.class.getName()).getName();
        } catch (ClassNotFoundException ex) {
            // Thrown during static initialization, this surfaces as an ExceptionInInitializerError
            // for the class being initialized.
            throw new RuntimeException(ex);
        }
    }

    public String getName2() {
        return Name;
    }

    @Override
    public String toString() {
        return Name;
    }

    @Override
    public ContentFormat getContentFormat() {
        return this;
    }
}
