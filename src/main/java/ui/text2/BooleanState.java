/*
 * A Compose State that always reports the boolean it was built with, boxing it on each read.
 */
package ui.text2;

import androidx.compose.runtime.State;

final class BooleanState implements State {
    private final boolean value;

    public BooleanState(boolean isModified) {
        this.value = isModified;
    }

    @Override
    public Boolean getValue() {
        return Boolean.valueOf(this.value);
    }
}
