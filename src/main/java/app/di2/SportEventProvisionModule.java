package app.di2;

import com.ixdezo.android_avocado.feature.sport.event.CountdownTimer;

import inject.DiModule;
import inject.NullChecks;

public abstract class SportEventProvisionModule implements  DiModule {

	/**
	 * The component supplies the CountdownTimer with no inputs; nothing is cached here.
	 */
	public static CountdownTimer provideSportEventStore(AppComponent component) {
		return NullChecks.checkNotNull(component.provideCountdownTimer());
	}
}
