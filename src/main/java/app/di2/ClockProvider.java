package app.di2;

import purchase.PurchaseStateMapper;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ClockProvider implements DiModule
{
	/**
	 * Returns the PurchaseStateMapper from the app component; no inputs are needed.
	 */
	public static PurchaseStateMapper provideClock(AppComponent appComponent)
	{
		return checkNotNull(appComponent.providePurchaseStateMapper());
	}
}
