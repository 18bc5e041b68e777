/*
 * A reusable composable body, exposed as a Function2, that shows the back icon. It passes a
 * painter for R.drawable.back_icon, the description "Back", and the palette's icon tint to
 * IconKt.a. It skips its work when the composer allows skipping.
 */
package tv.oneplusone.shorts.ui.ui_elements;

import app.theme.ColorPalette;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;


import com.ixdezo.android_avocado.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public final void content(Composer composer, int changed) {
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // changed 2 skips, but changed 0 or 1 always composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1521978113, changed, -1, "tv.oneplusone.shorts.ui.ui_elements.ComposableSingletons$EmptyShortsViewKt.lambda-1.<anonymous> (EmptyShortsView.kt:44)");
        }
        IconKt.a(
                PainterResources_androidKt.painterResource(R.drawable.back_icon, composer, 0),
                "Back",
                null,
                ColorPalette.INSTANCE.iconTint(),
                composer,
                48,
                4
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer,
                ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
