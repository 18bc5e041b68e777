/*
 * Builds the notification, deep-link and tagging objects, and every method returns a new instance.
 * Outputs feed other methods here: createNotificationResultHolder's holder goes into
 * createPackageActionButtonHandler, whose handler goes into createNotificationActionHandler.
 * Likewise, createTagProvider's TagManager goes into createTagManager. The module holds no state
 * of its own. A single holder or TagManager is shared only when the caller passes the same
 * instance to each consumer.
 */
package app.di3

import android.content.Context
import com.google.gson.Gson
import app.deeplink.handler.CompositeHandler
import app.deeplink2.DeepLinkParser
import app.notification.deeplink.DeepLinkResolver
import com.ixdezo.android.domain.auth.AuthHolder
import app.remote2.DataSourceProvider
import app.remote2.RequestExecutor
import app.avocado.RateEnvironment
import app.subscription.purchase.OrderPurchaseUseCase
import com.ixdezo.android_avocado.service.message.handler.NotificationClickHandler
import com.ixdezo.android_avocado.service.message.handler.PackageActionButtonHandler
import com.ixdezo.android_avocado.service.message.handler.PurchaseResultHolder
import hj.a_2
import tagging.TagManager
import tagging.TagSyncManager

class NotificationModule {

    /**
     * Each call yields a separate holder, so the button handler and any other reader share one
     * only if they receive the same instance.
     */
    fun createNotificationResultHolder(): PurchaseResultHolder {
        return PurchaseResultHolder()
    }

    fun createNotificationActionHandler(
        context: Context,
        packageActionButtonHandler: PackageActionButtonHandler
    ): NotificationClickHandler {
        return NotificationClickHandler(context, packageActionButtonHandler)
    }

    fun createPackageActionButtonHandler(
        purchaseSubscriptionInteractor: OrderPurchaseUseCase,
        notificationPurchaseResultHolder: PurchaseResultHolder
    ): PackageActionButtonHandler {
        return PackageActionButtonHandler(
            purchaseSubscriptionInteractor,
            notificationPurchaseResultHolder
        )
    }

    fun createTagProvider(): TagManager {
        return TagManager()
    }

    /**
     * The DeepLinkResolver is returned as its DeepLinkParser type, so callers see only that
     * interface.
     */
    fun createCompositeMapper(
        compositeMapper: CompositeHandler
    ): DeepLinkParser {
        return DeepLinkResolver(compositeMapper)
    }

    fun createTagManager(
        authHolder: AuthHolder,
        tagProvider: TagManager,
        executor: RequestExecutor,
        configProvider: RateEnvironment,
        schedulerProvider: DataSourceProvider,
        globalDisposable: a_2
    ): TagSyncManager {
        // A Gson with default settings is created per call and passed last, so separate
        // TagSyncManager instances never share one.
        val gson = Gson()
        return TagSyncManager(
            authHolder,
            tagProvider,
            executor,
            configProvider,
            schedulerProvider,
            globalDisposable,
            gson
        )
    }
}
