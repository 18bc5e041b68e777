/*
 * Receives the outcome of a fetch: either the set of updated keys or the exception.
 */
package app.config.remote;

import java.util.Set;

public interface ConfigFetchCallback {
    void onSuccess(Set updatedKeys);
    void onFailure(Exception error);
}
