/*
 * Describes one playable stream from a play response; Jackson deserializes it, and it passes
 * between Android components as a Parcelable. from picks the first stream in a collection that
 * matches a requested type and format, treating Unknown as a wildcard and falling back to the
 * shared EMPTY instance. getUrl rewrites the scheme for Widevine formats, and equality depends on
 * URL, type and format only.
 */
package com.ixdezo.android.wildfire.network.model.play;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class Stream implements Parcelable {
    private static final String SCHEME_HTTP_S_REGEX = "(http|https)://";
    private static final String SCHEME_WIDEVINE = "widevine://";
    @JsonProperty("audioTrackLanguageCode")
    String audioTrackLangCode;
    public static final Stream EMPTY = new Stream();
    /**
     * Restores url, type and format in the order writeToParcel writes them; the audio language and
     * provider fields are not parcelled and come back null.
     */
    public static final Creator<Stream> CREATOR = new Creator<Stream>() {

        @Override // android.os.Parcelable.Creator
        public Stream createFromParcel(Parcel parcel) {
            Stream stream = new Stream();
            Stream.setUrl2(stream, parcel.readString());
            Stream.setType2(stream, StreamType.fromJson(parcel.readString()));
            Stream.setFormat(stream, StreamFormat.fromJson(parcel.readString()));
            return stream;
        }

        @Override // android.os.Parcelable.Creator
        public Stream[] newArray(int i) {
            throw new UnsupportedOperationException();
        }
    };

    @JsonProperty("url")
    private String url = "";

    @JsonProperty("type")
    private StreamType type = StreamType.Unknown;

    @JsonProperty("mediaFormat")
    private StreamFormat format = StreamFormat.Unknown;

    @JsonProperty("providerName")
    private String providerName;

    @JsonProperty("providerExternalId")
    private String providerExternalId;

    static void setFormat(Stream stream, StreamFormat streamFormat) {
        stream.format = streamFormat;
    }

    static void setType2(Stream stream, StreamType streamType) {
        stream.type = streamType;
    }

    static void setUrl2(Stream stream, String url) {
        stream.url = url;
    }

    public static Stream from(Iterable<Stream> iterable, StreamType streamType, StreamFormat streamFormat) {
        for (Stream stream : iterable) {
            // Unknown in either argument matches any value, so from(list, Unknown, Unknown)
            // returns the first element. Example: asking for Video and MEDIA_HLS skips a
            // Trailer/MEDIA_HLS entry and returns the first Video/MEDIA_HLS one.
            if ((streamType == StreamType.Unknown || stream.type == streamType) && (streamFormat == StreamFormat.Unknown || stream.format == streamFormat)) {
                return stream;
            }
        }
        // Every caller gets the same EMPTY object; its url is empty, so isValid returns false.
        return EMPTY;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Stream stream = (Stream) obj;
        if (this.format != stream.format) {
            return false;
        }
        if (!Objects.equals(this.url, stream.url)) {
            return false;
        }
        return this.type == stream.type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAudioTrackLangCode() {
        return this.audioTrackLangCode;
    }

    public String getProviderExternalId() {
        return this.providerExternalId;
    }

    public String getProviderName() {
        return this.providerName;
    }

    public StreamFormat getStreamFormat() {
        return this.format;
    }

    public StreamType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.format.isVidewine() ? this.url.replaceAll(SCHEME_HTTP_S_REGEX, SCHEME_WIDEVINE) : this.url;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashing only the type agrees with equals, because equal streams always share a type; all
        // streams of one type share a hash.
        return this.type.hashCode();
    }

    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so a url cleared with setUrl(null) is also
        // invalid.
        return !TextUtils.isEmpty(this.url);
    }

    public void setType(StreamType streamType) {
        this.type = streamType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Enums are written by their JSON names and read back through fromJson, so a name that
        // does not match comes back as Unknown.
        parcel.writeString(this.url);
        parcel.writeString(this.type.getJsonName());
        parcel.writeString(this.format.getJsonName());
    }
}
