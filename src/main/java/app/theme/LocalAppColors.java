/*
 * Holds one static value built by H_2.j from a supplier that throws IllegalStateException if it is
 * ever run. getLocalAppColors returns that value.
 */
package app.theme;

import androidx.compose.runtime.H_2;
import androidx.compose.runtime.W0_2;

public abstract class LocalAppColors {

    private static final W0_2 LOCAL_APP_COLORS = H_2.j(() -> defaultAppColors());

    public static final W0_2 getLocalAppColors() {
        return LOCAL_APP_COLORS;
    }

    private static AppColors defaultAppColors() {
        throw new IllegalStateException("No AppColors provided");
    }
}
