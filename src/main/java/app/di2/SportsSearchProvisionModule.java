/*
 * Supplies a DeepLinkRouter that DeepLinkModule builds from a ContentAreaMapper2 and a
 * ContentAreaRepository; both are forwarded unchanged, and null throws NullPointerException.
 */
package app.di2;

import contentrepository.ContentAreaRepository;
import app.deeplink2.DeepLinkRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.content.mapping.ContentAreaMapper2;

public abstract class SportsSearchProvisionModule implements  Factory {

	public static DeepLinkRouter provideSportsSearchSource(DeepLinkModule module, ContentAreaMapper2 mapper, ContentAreaRepository repository) {
		return Preconditions.checkNotNull(module.provideSportsSearchSource(mapper, repository));
	}
}
