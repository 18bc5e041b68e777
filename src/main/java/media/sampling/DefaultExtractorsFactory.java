/*
 * Implements the extractor factory. The no-argument creation returns the default extractor list
 * directly. Each configuration setter and the URI-aware creation pass this factory to
 * ExtractorsFactoryHelper and return whatever it gives back. The class keeps no fields, so any
 * effect of setFlags or the other setters depends entirely on the helper.
 */
package media.sampling;

import android.net.Uri;

import media.extractor.Extractor;
import media.extractor.ExtractorsFactory;
import media.extractor.ExtractorsFactoryHelper;
import media.subtitles.SubtitleParsers.SubtitleParserFactory;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParserFactory subtitleParserFactory) {
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory setFlags(int flags) {
        return ExtractorsFactoryHelper.setFlags(this, flags);
    }

    @Override
    public ExtractorsFactory setConstantBitrateSeekingEnabled(boolean constantBitrateSeekingEnabled) {
        return ExtractorsFactoryHelper.setConstantBitrateSeekingEnabled(this, constantBitrateSeekingEnabled);
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultExtractorList.getDefaultExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }
}
