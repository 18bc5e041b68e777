/*
 * Joins the activity-level injector interfaces for the EPG, player, VOD player, main, splash,
 * subscription and voting screens with several Li, Pi, Qi and Si interfaces into one abstract
 * type. A single implementation can therefore serve all of them. The type declares no members of
 * its own.
 */
package app.injection2;

import live.epg.injection.EpgActivityInjector;

import player.binding.PlayerActivityInjector;

import app.voting.VotingActivityInjector;

import com.ixdezo.android_avocado.feature.assetdetail.vod.VodPlayerActivityInjector;
import com.ixdezo.android_avocado.feature.main.MainActivityInjector;
import com.ixdezo.android_avocado.feature.splash.SplashActivityInjector;
import com.ixdezo.android_avocado.feature.subscription.SubscriptionActivityInjector;

public abstract class BaseScreenContract implements EpgActivityInjector, PlayerActivityInjector, VodPlayerActivityInjector, MainActivityInjector, SplashActivityInjector, SubscriptionActivityInjector, VotingActivityInjector, Li.a_2, Pi.a_2.a_3, Pi.e_2, Qi.g_2.a_2, Qi.j_2.b_2, Si.a_2 {
}
