package app.network2;

import io.reactivex.Single;

public interface ResponseProvider {
    /**
     * Yields the response for one request string asynchronously, as a Single.
     */
    Single provide(String fetchUserSessionRequest);
}
