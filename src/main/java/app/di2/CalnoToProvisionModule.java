package app.di2;

import com.ixdezo.android_avocado.feature.sport.center.base.SportEventMapper;

import inject.DiModule;
import inject.NullChecks;

public abstract class CalnoToProvisionModule implements  DiModule {

	/**
	 * The component supplies the SportEventMapper with no inputs, null-checked before return.
	 */
	public static SportEventMapper provideCalnoToPresenter(AppComponent component) {
		return NullChecks.checkNotNull(component.provideSportEventMapper());
	}
}
