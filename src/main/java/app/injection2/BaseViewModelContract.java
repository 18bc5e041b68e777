/*
 * Joins AppInitializer, the analytics accessor and the download-motivation and SMS-receiver
 * injectors with Mi, Qi and Si interfaces in one abstract type; it declares nothing of its own.
 */
package app.injection2;

import app.sms.AvocadoSmsReceiverInjector;

import Qi.b_2;

import app.download.motivation.DownloadMotivationInjector;

import app.di2.AnalyticsProviderAccessor;

public abstract class BaseViewModelContract implements AppInitializer, AnalyticsProviderAccessor, DownloadMotivationInjector, AvocadoSmsReceiverInjector, Mi.a_2.a_3, b_2.b_3, Qi.i_2.a_2, Si.a_2 {
}
