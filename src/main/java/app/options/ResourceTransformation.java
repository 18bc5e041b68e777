/*
 * Contract for producing a new ByteSource from one at an output size; as a Key it also writes
 * itself into a MessageDigest.
 */
package app.options;

import android.content.Context;
import engine.ByteSource;

public interface ResourceTransformation extends Key {

    ByteSource transform(
            Context context,
            ByteSource resource,
            int outWidth,
            int outHeight
    );
}
