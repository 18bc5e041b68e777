/*
 * Holds a single composable lambda built once at class load. It wraps BackIconComposable.INSTANCE
 * untracked, under the same key that its trace call uses.
 */
package tv.oneplusone.shorts.ui.ui_elements;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class EmptyShortsViewSingletons {
    public static final EmptyShortsViewSingletons INSTANCE = new EmptyShortsViewSingletons();
    private static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1521978113, false, BackIconComposable.INSTANCE);

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }
}
