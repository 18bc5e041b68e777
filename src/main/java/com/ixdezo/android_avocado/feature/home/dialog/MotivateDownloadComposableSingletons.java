/*
 * Holds one composable lambda, built once at class load from MotivateDownloadContentLambda with
 * key 1810996453; getLambda1 returns that same instance each time.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import Fj.p_2;

import t0.f_2;

public final class MotivateDownloadComposableSingletons {
    public static final MotivateDownloadComposableSingletons INSTANCE = new MotivateDownloadComposableSingletons();

    private static p_2 lambda1 = f_2.c(1810996453, false, MotivateDownloadContentLambda.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
