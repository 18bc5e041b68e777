/*
 * Supplies the SportEventMapper obtained from the AppComponent, with no other inputs; a null
 * mapper throws NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sport.center.base.SportEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CalnoToProvisionModule implements  Factory {

	public static SportEventMapper provideCalnoToPresenter(AppComponent component) {
		return Preconditions.checkNotNull(component.provideSportEventMapper());
	}
}
