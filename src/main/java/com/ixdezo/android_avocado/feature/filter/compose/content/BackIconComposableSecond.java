/*
 * Passes the same arrow-back drawable, label, color and flags to IconKt.a as
 * BackIconComposableFirst does. Only the trace key 1963006808 and the trace text differ, and
 * FilterResultUnknownErrorComposables wraps this instance under that same key.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content;

import Fj.p_2;

import K0.d_2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.ixdezo.android_avocado.R;

import lazyholder.s;

final class BackIconComposableSecond implements p_2 {
    public static final BackIconComposableSecond instance = new BackIconComposableSecond();

    BackIconComposableSecond() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return s.a;
    }

    public final void renderContent(Composer $this$Composable, int $changed) {
        // The skip rule matches the first icon: a $changed of 2, 6 or 10 consults j() and may
        // return after L(), while 0, 1 or 3 always proceeds to the icon.
        if (($changed & 3) == 2 && $this$Composable.j()) {
            $this$Composable.L();
            return;
        }
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(1963006808, $changed, -1, "com.ixdezo.android_avocado.feature.filter.compose.content.ComposableSingletons$FilterResultUnknownErrorContentKt.lambda-2.<anonymous> (FilterResultUnknownErrorContent.kt:173)");
        }
        IconKt.a(d_2.c(R.drawable.ic_arrow_back, $this$Composable, 6), "Назад", null, Color.b.g(), $this$Composable, 3120, 4);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
    }
}
