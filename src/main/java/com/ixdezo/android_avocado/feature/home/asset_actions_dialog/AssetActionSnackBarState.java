/*
 * Immutable holder pairing an int text with a flag saying whether an action is needed. Equality
 * and hashing use both fields, so two instances with the same pair compare equal and hash alike.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

public final class AssetActionSnackBarState {
    private final int text;
    private final boolean isActionNeeded;

    public AssetActionSnackBarState(int text, boolean isActionNeeded) {
        this.text = text;
        this.isActionNeeded = isActionNeeded;
    }

    public final int getText() {
        return text;
    }

    public final boolean isActionNeeded() {
        return isActionNeeded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetActionSnackBarState)) {
            return false;
        }
        AssetActionSnackBarState rhs = (AssetActionSnackBarState) other;
        if (text != rhs.text) {
            return false;
        }
        return isActionNeeded == rhs.isActionNeeded;
    }

    @Override
    public int hashCode() {
        // Example: text 5 with isActionNeeded true gives 5 * 31 + 1231 = 1386, because
        // Boolean.hashCode(true) is 1231.
        int result = text;
        result = result * 31 + Boolean.hashCode(isActionNeeded);
        return result;
    }

    @Override
    public String toString() {
        return "AssetActionSnackBarState(text=" + text + ", isActionNeeded=" + isActionNeeded + ")";
    }
}
