/*
 * Parameterless composable body that draws a BottomSheetDefaults element, exposed as a p_2 for the
 * singleton holder to wrap.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import Fj.p_2;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MotivateDownloadContentLambda implements p_2 {
    public static final MotivateDownloadContentLambda INSTANCE = new MotivateDownloadContentLambda();

    MotivateDownloadContentLambda() {
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Only when $changed & 3 is 2 and j() returns true does it call L() instead of drawing.
        // For example, $changed 1 gives 1 & 3 = 1 and always draws, while $changed 2 leaves the
        // choice to j().
        if (($changed & 3) != 2 || !$composer.j()) {
            if (ComposerKt.L()) {
                ComposerKt.U(1810996453, $changed, -1, "com.ixdezo.android_avocado.feature.home.dialog.ComposableSingletons$MotivateDownloadBottomSheetContentKt.lambda-1.<anonymous> (MotivateDownloadBottomSheetContent.kt:53)");
            }
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608, 31);
            if (ComposerKt.L()) {
                ComposerKt.T();
                return;
            }
            return;
        }
        $composer.L();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A p1 that is not a Composer, or a p2 that is not a Number, raises ClassCastException.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return tj.s.a;
    }
}
