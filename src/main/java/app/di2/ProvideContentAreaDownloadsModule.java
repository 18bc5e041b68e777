/*
 * Builds the ContentAreaUseCase in UseCaseModule from a content-area repository, a data source
 * provider, a download repository and a resource provider.
 */
package app.di2;

import app.downloads.data.DownloadRepository;
import app.remote2.DataSourceProvider;
import app.resources2.ResourceProvider;
import com.ixdezo.android_avocado.feature.contentarea.usecase.ContentAreaUseCase;
import contentarea.data.ContentAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ContentAreaUseCase class.
 */
public abstract class ProvideContentAreaDownloadsModule implements Factory {

	/**
	 * The four inputs are handed to provideContentAreaDownloads in declared order, so keep that
	 * order when editing. Preconditions.checkNotNull makes a null use case fail with
	 * NullPointerException.
	 */
	public static ContentAreaUseCase provideContentAreaDownloads(
			UseCaseModule useCaseModule, ContentAreaRepository repository, DataSourceProvider sourceProvider, DownloadRepository downloadRepository, ResourceProvider resourceProvider
	) {
        return Preconditions.checkNotNull(useCaseModule.provideContentAreaDownloads(repository, sourceProvider, downloadRepository, resourceProvider));
	}
}
