/*
 * Returns the CodeVerifier that ClientComponent.provideConnectDeviceRepository builds from the
 * VerificationApi; checkNotNull throws NullPointerException if the component returns null.
 */
package app.di2;

import app.auth.verify.VerificationApi;
import app.auth3.CodeVerifier;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class ResourceRepositoryProvider implements Factory
{
	public static CodeVerifier provideResourceRepository(
		ClientComponent clientComponent,
		VerificationApi verificationApi
	) {
		return checkNotNull(clientComponent.provideConnectDeviceRepository(verificationApi));
	}
}
