/*
 * Singleton ActionEvent with no state. The private constructor leaves INSTANCE as the only object,
 * and equals/hashCode treat every DismissAction as equal with one fixed hash.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class DismissAction implements ActionEvent {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
