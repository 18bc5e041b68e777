/*
 * Turns a LiveData into Compose State. observeAsState passes the LiveData's current value to
 * observeAsStateWithInitial as the fallback. That method remembers one MutableState and registers
 * an Observer bound to the lifecycle through DisposableEffect. Each emitted value is written into
 * that state, so any reader recomposes. When the LiveData or the LifecycleOwner key changes, or
 * the call leaves composition, LiveDataDisposable removes the old observer before a new one is
 * added.
 */
package livedata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

public abstract class LiveDataAdapterKt {
    public static final State observeAsState(LiveData liveData, Composer $composer, int $changed) {
        State wrapper;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2027206144, $changed, -1,
                    "androidx.compose.runtime.livedata.observeAsState (LiveDataAdapter.kt:39)");
        }

        // Masking $changed with 14 (binary 1110) keeps only bits 1 to 3. For example, 23 (10111)
        // becomes 6 (00110).
        wrapper = observeAsStateWithInitial(liveData, liveData.getValue(), $composer, $changed & 14);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return wrapper;
    }

    public static final State observeAsStateWithInitial(LiveData liveData, Object initial, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(411178300, $changed, -1,
                    "androidx.compose.runtime.livedata.observeAsState (LiveDataAdapter.kt:56)");
        }
        // The LifecycleOwner comes from the composition local and serves as both the observe owner
        // and an effect key.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // Each rememberedValue read claims the next slot by position, so the state read and the
        // effect read must stay in this order on every composition.
        Object rememberedValue = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            Object value = initial;
            // An initialized LiveData wins over the passed initial, even if the value it holds is
            // null. Otherwise initial is kept.
            if (liveData.isInitialized()) {
                value = liveData.getValue();
            }
            // structuralEqualityPolicy compares values with equals, so setting an equal value does
            // not trigger recomposition.
            rememberedValue = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        // The non-short-circuit | makes both changed calls run every time, so each records its
        // current key.
        boolean invalid = $composer.changed(liveData) | $composer.changed(lifecycleOwner);
        Object effect = $composer.rememberedValue();
        // Re-create the observing effect when the LiveData or the owner changes
        if (invalid || effect == companion.getEmpty()) {
            effect = (Function1) scope -> observeWithDisposable(liveData, lifecycleOwner, mutableState, (DisposableEffectScope) scope);
            $composer.updateRememberedValue(effect);
        }
        // DisposableEffect runs the lambda on entry. After either key changes, it disposes the
        // previous result before running the lambda again.
        EffectsKt.DisposableEffect(liveData, lifecycleOwner, (Function1) effect, $composer, $changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return mutableState;
    }

    private static final DisposableEffectResult observeWithDisposable(LiveData liveData, LifecycleOwner lifecycleOwner, MutableState state, DisposableEffectScope effectScope) {
        // The observer only copies each value into the state. LiveData delivers values only while
        // the owner is at least started.
        Observer observer = it -> setStateValue(state, it);
        liveData.observe(lifecycleOwner, observer);
        return new LiveDataDisposable(liveData, observer);
    }

    private static final void setStateValue(MutableState state, Object value) {
        state.setValue(value);
    }
}
