/*
 * Returns the PhoneFormatter from ClientComponent.providePhoneFormatter, which takes no inputs;
 * checkNotNull throws NullPointerException on null.
 */
package app.di2;

import phone2.PhoneFormatter;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class KeyStoreProvider implements Factory
{
	public static PhoneFormatter provideKeyStore(ClientComponent clientComponent)
	{
		return checkNotNull(clientComponent.providePhoneFormatter());
	}
}
