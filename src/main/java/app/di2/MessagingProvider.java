/*
 * Returns the DateHeaderInserter from AppComponent.provideDateHeaderInserter, which takes no
 * inputs; checkNotNull throws NullPointerException on null.
 */
package app.di2;

import app.peltelor.DateHeaderInserter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class MessagingProvider implements Factory
{
	public static DateHeaderInserter provideMessaging(AppComponent appComponent)
	{
		return checkNotNull(appComponent.provideDateHeaderInserter());
	}
}
