/*
 * Returns the PurchaseStateMapper from AppComponent.providePurchaseStateMapper, which takes no
 * inputs; checkNotNull throws NullPointerException on null.
 */
package app.di2;

import purchase.PurchaseStateMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ClockProvider implements Factory
{
	public static PurchaseStateMapper provideClock(AppComponent appComponent)
	{
		return checkNotNull(appComponent.providePurchaseStateMapper());
	}
}
