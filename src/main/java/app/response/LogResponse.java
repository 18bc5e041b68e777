/*
 * Parses a JSON server response into a LogResponse that holds the wait before the next request.
 * parse() reads the fields of the top-level object in order, skips every other field, and returns
 * as soon as it reads nextRequestWaitMillis. The NextRequestWaitResponse that create() builds
 * keeps that value.
 */
package app.response;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {

    static LogResponse create(long nextRequestWaitMillis) {
        return new NextRequestWaitResponse (nextRequestWaitMillis) ;
    }

    /**
     * The time that should elapse before the next request to the server.
     */
    public abstract long getNextRequestWaitMillis();

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // The first matching field wins, and the fields after it are never read. Example:
                // {"a":1,"nextRequestWaitMillis":"500"} skips "a" and returns a wait of 500.
                if (name.equals("nextRequestWaitMillis")) {
                    // The value may also arrive as a string
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // A string that is not a number makes Long.parseLong throw
                        // NumberFormatException, which is not an IOException.
                        long result = Long.parseLong(jsonReader.nextString());
                        return LogResponse.create(result);
                    }
                    long result = jsonReader.nextLong();
                    return LogResponse.create(result);
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached for an empty object or for one without the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the Reader passed in, whether parsing succeeded
            // or failed.
            jsonReader.close();
        }
    }
}
