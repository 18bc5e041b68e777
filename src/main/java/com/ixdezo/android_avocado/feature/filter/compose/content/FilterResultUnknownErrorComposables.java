/*
 * Builds three wrapped callables once, during static initialization, by handing each shared
 * instance to f_2.c along with false and a numeric key.
 */
package com.ixdezo.android_avocado.feature.filter.compose.content;

import Fj.p_2;

import t0.f_2;

public final class FilterResultUnknownErrorComposables {
    public static final FilterResultUnknownErrorComposables instance = new FilterResultUnknownErrorComposables();

    /**
     * Each key here equals the traceEventStart key used inside the wrapped instance, so a wrapped
     * value and its trace carry one shared id.
     */
    private static p_2 backIconComposableFirst = f_2.c(1518384607, false, BackIconComposableFirst.instance);

    private static p_2 backIconComposableSecond = f_2.c(1963006808, false, BackIconComposableSecond.instance);
    private static p_2 twoActionsComposable;

    static {
        p_2 twoActionsComposable2 = TwoActionsComposable.instance;
        twoActionsComposable = f_2.c(3985654, false, twoActionsComposable2);
    }

    public final p_2 getBackIconComposableFirst() {
        return backIconComposableFirst;
    }

    public final p_2 getBackIconComposableSecond() {
        return backIconComposableSecond;
    }
}
