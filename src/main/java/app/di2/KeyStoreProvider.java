package app.di2;

import phone2.PhoneFormatter;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class KeyStoreProvider implements DiModule
{
	/**
	 * Returns the PhoneFormatter from the client component; no inputs are needed.
	 */
	public static PhoneFormatter provideKeyStore(ClientComponent clientComponent)
	{
		return checkNotNull(clientComponent.providePhoneFormatter());
	}
}
