/*
 * Creates two callbacks that do nothing and passes them to FilterResultUnknownErrorContent with
 * null as the third argument. A callback is created and passed to u() only when D() returns the
 * same object as companion.a(); otherwise the value D() returned is cast and used as the callback.
 * Each of the two reads sits between a V call with its own distinct key and a following P call.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content;

import Fj.a_2;
import Fj.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import lazyholder.s;

final class TwoActionsComposable implements p_2 {
    public static final TwoActionsComposable instance = new TwoActionsComposable();

    TwoActionsComposable() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return s.a;
    }

    public final void renderContent(Composer $this$Composable, int $changed) {
        if (($changed & 3) == 2 && $this$Composable.j()) {
            $this$Composable.L();
            return;
        }
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(3985654, $changed, -1, "com.ixdezo.android_avocado.feature.filter.compose.content.ComposableSingletons$FilterResultUnknownErrorContentKt.lambda-3.<anonymous> (FilterResultUnknownErrorContent.kt:267)");
        }
        $this$Composable.V(-1458001312);
        Object it = $this$Composable.D();
        Composer.Companion companion = Composer.a;
        // Matching companion.a() is the only case that allocates a new callback; any other value
        // from D() is cast to a_2 as it is.
        if (it == companion.a()) {
            it = new a_2() {
                @Override
                public final Object invoke() {
                    return TwoActionsComposable.emptyActionOne();
                }
            };
            $this$Composable.u(it);
        }
        a_2 emptyActionOne = (a_2) it;
        $this$Composable.P();
        $this$Composable.V(-1458000320);
        Object it2 = $this$Composable.D();
        if (it2 == companion.a()) {
            it2 = new a_2() {
                @Override
                public final Object invoke() {
                    return TwoActionsComposable.emptyActionTwo();
                }
            };
            $this$Composable.u(it2);
        }
        a_2 emptyActionTwo = (a_2) it2;
        $this$Composable.P();
        FilterResultUnknownErrorContentKt.FilterResultUnknownErrorContent(emptyActionOne, emptyActionTwo, null, $this$Composable, 54, 4);
        if (ComposerKt.L()) {
            ComposerKt.T();
        }
    }

    /**
     * Both actions only return s.a and have no side effects, so invoking either one from the
     * content changes nothing.
     */
    private static final s emptyActionOne() {
        return s.a;
    }

    private static final s emptyActionTwo() {
        return s.a;
    }
}
