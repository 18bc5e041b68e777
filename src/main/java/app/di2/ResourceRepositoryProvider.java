package app.di2;

import app.auth.verify.VerificationApi;
import app.auth3.CodeVerifier;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class ResourceRepositoryProvider implements DiModule
{
	/**
	 * Returns the CodeVerifier that the client component builds around the given VerificationApi.
	 */
	public static CodeVerifier provideResourceRepository(
		ClientComponent clientComponent,
		VerificationApi verificationApi
	) {
		return checkNotNull(clientComponent.provideConnectDeviceRepository(verificationApi));
	}
}
