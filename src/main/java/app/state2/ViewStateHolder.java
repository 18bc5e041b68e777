/*
 * Holds an Orientation in MutableLiveData, starting as SensorOrientation(null), and exposes a
 * derived LiveData that maps each value to its isPortrait result. toggleState switches between the
 * locked portrait and locked landscape values. setLoading forces landscape while loading and
 * restores the earlier value afterwards, and updateFlag rewrites only a sensor value.
 */
package app.state2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.asset2.Orientation;
import app.function.MapFunction;

public final class ViewStateHolder {
    private final LiveData state;
    private Orientation pendingState;
    private final MutableLiveData mutableState = new MutableLiveData(new Orientation.SensorOrientation(null));

    public ViewStateHolder() {
        LiveData map = Transformations.map(getMutableState(), (MapFunction) obj -> ViewStateHolder.mapToActive((Orientation) obj));
        this.state = map;
    }

    public static final boolean mapToActive(Orientation orientation) {
        return isActiveState(orientation);
    }

    private static final boolean isActiveState(Orientation orientation) {
        return orientation.isPortrait();
    }

    public final void toggleState() {
        MutableLiveData mutableState = getMutableState();
        Orientation orientation = (Orientation) getMutableState().getValue();
        // A portrait value becomes LockedLandscape; any other value, including null, becomes
        // LockedPortrait.
        mutableState.setValue(orientation != null && orientation.isPortrait() ? Orientation.LockedOrientation.LockedLandscape.INSTANCE : Orientation.LockedOrientation.LockedPortrait.INSTANCE);
    }

    public final LiveData getState() {
        return this.state;
    }

    public final MutableLiveData getMutableState() {
        return this.mutableState;
    }

    public final void setLoading(boolean z) {
        // A second setLoading(true) before a false call saves LockedLandscape as pendingState, so
        // the false call then restores landscape.
        if (z) {
            // Remember the current state so it can be restored once loading ends
            this.pendingState = (Orientation) getMutableState().getValue();
            getMutableState().setValue(Orientation.LockedOrientation.LockedLandscape.INSTANCE);
            return;
        }
        // setLoading(false) with nothing saved leaves the value unchanged, and clearing
        // pendingState stops a repeated false call from restoring it again.
        Orientation orientation = this.pendingState;
        if (orientation != null) {
            getMutableState().setValue(orientation);
            this.pendingState = null;
        }
    }

    public final void updateFlag(boolean z) {
        Orientation orientation = (Orientation) getMutableState().getValue();
        // Locked values ignore this call; only a SensorOrientation is replaced, by its copy(z).
        if (orientation instanceof Orientation.SensorOrientation) {
            getMutableState().setValue(((Orientation.SensorOrientation) orientation).copy(z));
        }
    }
}
