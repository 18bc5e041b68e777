/*
 * Holds a float value that subclasses read and apply. setValue applies the value first, then
 * notifies the single registered listener, if any, with the fromUser flag.
 */
package app.player4;

public abstract class ObservableValue {

    private ValueListener valueListener;

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public final void setListener(ValueListener listener) {
        this.valueListener = listener;
    }

    public abstract float getValue();

    protected abstract void applyValue(float value);

    public final void setValue(float value, boolean fromUser) {
        applyValue(value);
        if (valueListener != null) {
            valueListener.onValueChanged(value, fromUser);
        }
    }
}
