/*
 * Singleton composable body that is called as a two-argument function. invoke unpacks the Composer
 * and the change flags, and Content either skips or calls IconKt.d with a painter made from the
 * default payment state, the description "Close" and the palette's icon tint. Optional trace
 * events use the same key that FeedbackAppBarComposables registers this body under.
 */
package app.feedback.ui;

import functions.ComposableSlot;

import app.theme.ColorPalette;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import vector.VectorPainters;

import lazyholder.Unit;

import unnamed.PaymentStateHolder;

final class CloseIconComposable implements ComposableSlot {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    CloseIconComposable() {
    }

    public void Content(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 while the composer is
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1435679802, $changed, -1, "tv.oneplusone.feedback.engage.ui.presentation.components.ComposableSingletons$FeedbackAppBarKt.lambda-1.<anonymous> (FeedbackAppBar.kt:28)");
            }

            IconKt.d(VectorPainters.toPainter(PaymentStateHolder.INSTANCE.getDefaultState()), "Close", null, ColorPalette.INSTANCE.getIconTint(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A second argument that is not a Number throws ClassCastException here.
        this.Content((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
