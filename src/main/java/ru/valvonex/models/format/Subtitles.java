/*
 * Registers SRT and WEBVTT formats, named by the bare type prefix with no suffix.
 */
package ru.valvonex.models.format;

public final class Subtitles extends ContentFormat {

    static {
        new Subtitles(ContentType.SRT);
        new Subtitles(ContentType.WEBVTT);
    }

    protected Subtitles(ContentType type) {
        super(type, null);
    }
}
