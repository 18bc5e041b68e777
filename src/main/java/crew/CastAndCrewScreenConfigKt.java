/*
 * Compose function that picks and remembers a screen config from a window-size flag and the theme
 * padding, rebuilding it only when either input changes.
 */
package crew;

import app.theme.AppTheme;

import units.DpUnit;

import util.checks.ValueChecks;

import androidx.compose.foundation.layout.m0_2;
import androidx.compose.material3.adaptive.AndroidWindowAdaptiveInfo_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class CastAndCrewScreenConfigKt {

    public static final CastAndCrewScreenConfig rememberCastAndCrewScreenConfig(Composer composer, int $changed) {
        composer.V(2063445653);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2063445653, $changed, -1, "tv.oneplusone.crew.presentation.content.state.rememberCastAndCrewScreenConfig (CastAndCrewScreenConfig.kt:17)");
        }

        boolean isCompact = ValueChecks.isDefaultOrEmpty(AndroidWindowAdaptiveInfo_androidKt.b(composer, 0).a().a());

        float padding = AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getPadding();

        composer.V(-1257972200);

        // Recompute only when one of the inputs changed
        boolean invalid$iv = false;
        // Uses |= so that both changed calls run on every recomposition; each one records its new
        // value, and || would skip the padding call whenever isCompact had changed.
        invalid$iv |= composer.changed(isCompact);
        invalid$iv |= composer.changed(padding);

        Object it$iv = composer.rememberedValue();

        // The Empty marker means nothing is remembered yet, as on the first composition.
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            // Compact windows get 6 and true, with 56 dp among the arguments; other windows get 3
            // and false. If padding goes from 16 to 24 while the window stays compact, invalid is
            // true and a new compact config is built.
            it$iv = isCompact
                    ? new CastAndCrewScreenConfig(6, m0_2.i(padding, DpUnit.toDp(56), padding, 0.0f, 8, null), true)
                    : new CastAndCrewScreenConfig(3, m0_2.g(padding, 0.0f, 2, null), false);
            composer.updateRememberedValue(it$iv);
        }

        CastAndCrewScreenConfig value = (CastAndCrewScreenConfig)it$iv;

        composer.P();

        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.P();
        return value;
    }

}
