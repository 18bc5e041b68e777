/*
 * Singleton ActionEvent with no state. The private constructor leaves INSTANCE as the only object,
 * equals accepts any NavigateToDownloadProposals, and hashCode returns one constant so equal
 * objects share a hash.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class NavigateToDownloadProposals implements ActionEvent {
    public static final NavigateToDownloadProposals INSTANCE = new NavigateToDownloadProposals();

    private NavigateToDownloadProposals() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToDownloadProposals)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1959453963;
    }

    @Override
    public String toString() {
        return "NavigateToDownloadProposals";
    }
}
