/*
 * Extractor for PNG input that hands sniffing, output setup, reading and seeking to one
 * SingleSampleExtractor. That delegate is built with a two-byte signature value and the image/png
 * MIME type, so whatever those four calls return comes from it. The remaining interface methods
 * fall back to ExtractorDefaults.
 */
package media.png;

import java.io.IOException;
import java.util.List;

import extractor.Extractor;
import extractor.ExtractorDefaults;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

public final class PngExtractor implements Extractor {

    // 35152 is 0x8950, the first two bytes of the PNG file signature
    private final SingleSampleExtractor delegate =
            new SingleSampleExtractor(
                    35152,
                    2,
                    "image/png");

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        return delegate.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    /**
     * Unlike sniff, init, read and seek, release is not passed on to the delegate.
     */
    @Override
    public void release() {
        // Take no action.
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return ExtractorDefaults.getUnderlyingImplementation(this);
    }

    @Override
    public List getSniffFailureDetails() {
        return ExtractorDefaults.getSniffFailureDetails(this);
    }
}
