/*
 * Decoder contract: handles says whether a source can be decoded under the given options, and
 * decode turns it into a ByteSource.
 */
package app.options;

import engine.ByteSource;

import java.io.IOException;

public interface ResourceDecoder {

    boolean handles(
            Object source,
            Options options
    ) throws IOException;

    ByteSource decode(
            Object source,
            int width,
            int height,
            Options options
    ) throws IOException;
}
