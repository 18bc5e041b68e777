/*
 * Turns three kinds of play response into a domain PlayableInfo: a Catchup, a live-channel
 * MediaInfo and a VOD MediaInfo. Catchup and live each give a single PlayableFile from one URL.
 * VOD gives one file per stream, each with an audio Language built from that stream's language
 * code, and the first stream in the set's iteration order also supplies the play type and provider
 * fields. Each result gets an empty string as its second argument and a fresh PlaybackConfig.
 */
package com.ixdezo.android.wildfire.network.model.play.mapper;

import com.ixdezo.android.domain.model.play.Language;
import com.ixdezo.android.domain.model.play.PlayableFile;
import com.ixdezo.android.domain.model.play.PlayableInfo;
import com.ixdezo.android.domain.model.play.config.PlaybackConfig;

import com.ixdezo.android.domain.model.live.epg.PlayType;
import com.ixdezo.android.wildfire.network.model.play.Catchup;
import com.ixdezo.android.wildfire.network.model.play.MediaInfo;
import com.ixdezo.android.wildfire.network.model.play.Stream;
import com.ixdezo.android.wildfire.network.model.play.StreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PlayableInfo models from catchup, live and VOD play responses.
 */
public final class PlayableInfoResponseMapper {

    private final Language mapLanguage(String languageCode) {
        // Display names come from the device's default locale, so the code "de" gives "German" on
        // an English device and "Deutsch" on a German one; the code itself is kept as given.
        Locale locale = new Locale(languageCode);
        String displayLanguage = locale.getDisplayLanguage();
        // Throws if the platform returns null, so a Language never holds a null name.
        Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
        String displayName = locale.getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        return new Language(languageCode, displayLanguage, displayName);
    }

    /**
     * Silence maps to SILENCE, and Video and Trailer both map to VIDEO; Unknown and null give no
     * play type.
     */
    private final PlayType mapPlayType(StreamType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case Silence:
                return PlayType.SILENCE;
            case Video:
            case Trailer:
                return PlayType.VIDEO;
            default:
                return null;
        }
    }

    private final PlayableFile mapPlayableFile(Stream stream) {
        // getUrl has already applied the Widevine scheme rewrite, so the file holds the rewritten
        // URL.
        String url = stream.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
        String audioTrackLangCode = stream.getAudioTrackLangCode();
        // A stream without an audio language code makes this check throw, which aborts mapping of
        // the whole VOD response.
        Intrinsics.checkNotNullExpressionValue(audioTrackLangCode, "getAudioTrackLangCode(...)");
        return new PlayableFile(url, mapLanguage(audioTrackLangCode), null, null);
    }

    public final PlayableInfo map(Catchup source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Unlike the live and VOD paths, this passes the catchup offset instead of -1, and true
        // instead of false in the seventh position. The heartbeat is boxed from an int, so it is
        // never null here.
        return new PlayableInfo(
                CollectionsKt.listOf(new PlayableFile(source.getUri(), null, null, null)),
                "",
                source.getDrmRequired(),
                Integer.valueOf(source.getLastLocationHeartBeat()),
                source.getOffset(),
                -1L,
                true,
                null,
                null,
                true,
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                new PlaybackConfig());
    }

    public final PlayableInfo mapLiveChannelPlayable(MediaInfo source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String liveChannelUrl = source.liveChannelUrl;
        // Throws when the response has no live URL, instead of building a file with a null URL.
        Intrinsics.checkNotNullExpressionValue(liveChannelUrl, "liveChannelUrl");
        // The offset is fixed at -1, and the heartbeat passes through as an Integer that may be
        // null.
        return new PlayableInfo(
                CollectionsKt.listOf(new PlayableFile(liveChannelUrl, null, null, null)),
                "",
                source.drmRequired,
                source.lastLocationHeartBeat,
                -1,
                -1L,
                false,
                null,
                null,
                true,
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                new PlaybackConfig());
    }

    public final PlayableInfo mapVodPlayable(MediaInfo source) {
        List files;
        Intrinsics.checkNotNullParameter(source, "source");
        Set<Stream> streams = source.streams;
        // The first stream is taken in the set's iteration order, which depends on the Set
        // implementation supplied.
        Stream stream = streams != null ? (Stream) CollectionsKt.firstOrNull((Iterable) streams) : null;
        String url;
        if (stream != null) {
            url = stream.getUrl();
        } else {
            url = null;
        }
        // Used only when the set is null, and in that case stream is null too, so the fallback
        // file gets an empty URL.
        String fallbackUrl = (url == null) ? "" : url;
        Set<Stream> allStreams = source.streams;
        // A set that is empty but not null gives an empty file list and, with no first stream, a
        // null play type and null provider fields.
        if (allStreams != null) {
            Set<Stream> set = allStreams;
            List playableFiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
            for (Stream streamItem : set) {
                // A null element in the set throws here before it can reach mapPlayableFile.
                Intrinsics.checkNotNull(streamItem);
                //noinspection ObjectAllocationInLoop
                playableFiles.add(mapPlayableFile(streamItem));
            }
            files = playableFiles;
        }
        else {
            files = CollectionsKt.listOf(new PlayableFile(fallbackUrl, null, null, null));
        }
        boolean drmRequired = source.drmRequired;
        Integer lastLocationHeartBeat = source.lastLocationHeartBeat;
        // Play type and provider come only from the first stream, even when later streams differ.
        PlayType mapPlayType = mapPlayType(stream != null ? stream.getType() : null);
        String providerName = stream != null ? stream.getProviderName() : null;
        String providerExternalId = stream != null ? stream.getProviderExternalId() : null;
        return new PlayableInfo(
                files,
                "",
                drmRequired,
                lastLocationHeartBeat,
                -1,
                -1L,
                false,
                null,
                null,
                true,
                false,
                mapPlayType,
                providerName,
                providerExternalId,
                false,
                null,
                null,
                new PlaybackConfig());
    }
}
