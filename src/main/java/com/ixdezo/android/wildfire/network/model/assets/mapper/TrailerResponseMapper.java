/*
 * Builds the trailer list for a Vod. It first finds one preview image, then keeps only
 * trailer-type streams and turns each into a Trailer that shares that preview URL.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.types.StreamFormat;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.assets.Vod;
import com.ixdezo.android.wildfire.network.model.play.Stream;
import com.ixdezo.android.wildfire.network.model.play.StreamType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import asset.Trailer;

import com.ixdezo.android.core.data.Mapper;

public final class TrailerResponseMapper implements Mapper<Vod, List<Trailer>> {
    private final String MEDIUM_16_X_9 = "16_9_M";

    public List<Trailer> mapSingle(Vod source) {
        ImageEntity previewImage;
        List<ImageEntity> images = source.getImages();
        // The first image whose type equals MEDIUM_16_X_9 wins. If none matches, previewImage ends
        // as null and every trailer gets a null preview URL. The image list itself must not be
        // null.
        Iterator<ImageEntity> imageIterator = images.iterator();
        while (true) {
            if (!imageIterator.hasNext()) {
                previewImage = null;
                break;
            }
            previewImage = imageIterator.next();
            if (Objects.equals(previewImage.getType(), this.MEDIUM_16_X_9)) {
                break;
            }
        }
        String previewUrl = previewImage != null ? previewImage.getUrl() : null;
        // Trailer order follows the iteration order of this Set, which depends on the Set
        // implementation the Vod returns.
        Set<Stream> streams = source.getStreams();
        List<Stream> trailerStreams = new ArrayList<>();
        for (Stream stream : streams) {
            if (stream.getType() == StreamType.Trailer) {
                trailerStreams.add(stream);
            }
        }
        List<Trailer> trailers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trailerStreams, 10));
        for (Stream stream : trailerStreams) {
            // The network format is converted to the domain enum by constant name, so valueOf
            // throws IllegalArgumentException if StreamFormat has no constant with the same name.
            trailers.add(new Trailer(StreamFormat.valueOf(stream.getStreamFormat().name()), previewUrl, stream.getUrl()));
        }
        return trailers;
    }

    public List<List<Trailer>> mapList(List<? extends Vod> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
