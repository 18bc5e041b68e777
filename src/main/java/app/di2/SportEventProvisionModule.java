/*
 * Supplies the CountdownTimer from the AppComponent with no other inputs; null throws
 * NullPointerException.
 */
package app.di2;

import com.ixdezo.android_avocado.feature.sport.event.CountdownTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SportEventProvisionModule implements  Factory {

	public static CountdownTimer provideSportEventStore(AppComponent component) {
		return Preconditions.checkNotNull(component.provideCountdownTimer());
	}
}
