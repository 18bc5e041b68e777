package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

public final class DismissAction implements jb.a_2 {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every DismissAction counts as equal, and the private constructor leaves INSTANCE as the
        // only one.
        if (!(obj instanceof DismissAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1563666130;
    }

    @Override
    public String toString() {
        return "DismissAction";
    }
}
