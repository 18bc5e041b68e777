/*
 * Undoes one LiveData observation. It keeps the LiveData and the Observer registered on it, and
 * when the effect is disposed it removes exactly that observer.
 */
package livedata;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataDisposable implements DisposableEffectResult {
    final LiveData $this_observeWithDisposable;
    final Observer $observer;

    public LiveDataDisposable(LiveData observeWithDisposable, Observer observer) {
        $this_observeWithDisposable = observeWithDisposable;
        $observer = observer;
    }

    @Override
    public void dispose() {
        $this_observeWithDisposable.removeObserver(this.$observer);
    }
}
