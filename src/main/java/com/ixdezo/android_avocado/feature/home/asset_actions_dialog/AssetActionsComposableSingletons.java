/*
 * Holds one composable lambda, built once at class load from AssetActionsContentLambda with key
 * -1578686436; getLambda1 returns that same instance on every call.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog;

import Fj.p_2;

import t0.f_2;

public final class AssetActionsComposableSingletons {
    public static final AssetActionsComposableSingletons INSTANCE = new AssetActionsComposableSingletons();

    private static p_2 lambda1 = f_2.c(-1578686436, false, AssetActionsContentLambda.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
