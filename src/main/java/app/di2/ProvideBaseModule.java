package app.di2;

import app.content3.AssetRepository;
import app.contenterror.ContentUnavailableErrorFactory;
import app.downloads.data.LastLocationStore;
import com.ixdezo.android_avocado.feature.subscription.purchase.PurchaseResolver;
import app.resources2.ResourceProvider;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.base.AssetActionResolver;
import app.auth.repository.AuthRepository;
import session.UserSessionState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AssetActionResolver class.
 */
public abstract class ProvideBaseModule implements Factory {

	/**
	 * Nine dependencies are forwarded in declared order to provideBaseViewModelFactory, and the
	 * resulting AssetActionResolver goes through Preconditions.checkNotNull. When adding a
	 * dependency, keep this parameter list in step with that call. A null appModule throws
	 * NullPointerException.
	 */
	public static AssetActionResolver provideBase(
			AppModule2 appModule, AssetRepository assetsRepository, LastLocationStore lastLocationStore, AssetsDb assetsDb, AnalyticsManager analyticsManager, ResourceProvider resourceProvider, PurchaseResolver purchaseResolver, ContentUnavailableErrorFactory contentUnavailableErrorFactory, AuthRepository authRepository, UserSessionState userSessionState
	) {
        return Preconditions.checkNotNull(appModule.provideBaseViewModelFactory(assetsRepository, lastLocationStore, assetsDb, analyticsManager, resourceProvider, purchaseResolver, contentUnavailableErrorFactory, authRepository, userSessionState));
	}
}
