/*
 * Static provider that obtains AnalyticsParams from AppModule2 and passes the result through
 * inject.Preconditions.checkNotNull before returning it.
 */
package app.di2;

import com.lordeLio.header.WFHeadersProvider;
import com.ixdezo.android_avocado.util.NetworkTypeResolver;

import app.elasticsearch.AnalyticsParams;
import com.ixdezo.android.domain.auth.AuthHolder;
import memoryinfo.MemoryInfoProvider;
import app.profile2.StyleProfileController;

public abstract class AnalyticsParamsFactory implements dagger.internal.Factory {
    public static AnalyticsParams provideClient(AppModule2 appModule2, AuthHolder authHolder, StyleProfileController styleProfileController, NetworkTypeResolver networkTypeResolver, MemoryInfoProvider memoryInfoProvider, WFHeadersProvider headersProvider) {
        // The five dependencies are forwarded unchanged, in parameter order, to
        // provideHeaderProvider.
        return inject.Preconditions.checkNotNull(appModule2.provideHeaderProvider(authHolder, styleProfileController, networkTypeResolver, memoryInfoProvider, headersProvider));
    }
}
