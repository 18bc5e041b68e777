package app.di2;

import tv.oneplusone.core.ui.utils.AssetUrlResolver;

import app.ixvetix.IxveTixMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import paymentlabel.PaymentLabelUiMapper;
import app.content.poster.AssetTypeToContentTypeMapper;
import app.content.poster.PosterTypeMapper;
import purchase.PurchaseStateMapper;
import app.resources2.ResourceProvider;
import session.UserSessionState;

public abstract class PlayerSessionProvisionModule implements  Factory {

	/**
	 * Seven inputs go to AppModule3 in the order received. The returned IxveTixMapper is an
	 * input of ProgressProvisionModule, and the AssetUrlResolver comes from
	 * AssetUrlProvisionModule.
	 */
	public static IxveTixMapper providePlayerSessionUseCase(AppModule3 module, PosterTypeMapper posterTypeMapper, AssetTypeToContentTypeMapper contentTypeMapper, ResourceProvider resourceProvider, UserSessionState sessionState, PaymentLabelUiMapper paymentLabelMapper, PurchaseStateMapper purchaseStateMapper, AssetUrlResolver assetUrlResolver) {
		return Preconditions.checkNotNull(module.provideIxveTixMapper(posterTypeMapper, contentTypeMapper, resourceProvider, sessionState, paymentLabelMapper, purchaseStateMapper, assetUrlResolver));
	}
}
