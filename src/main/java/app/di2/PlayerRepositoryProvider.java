/*
 * Returns the LivePreviewMapper that DataComponent.provideVodItemMapper builds from two poster and
 * content-type mappers, a TestPurchaseConfig, the UserSessionState, a PaymentLabelUiMapper and a
 * PurchaseStateMapper.
 */
package app.di2;

import app.ixvetix.LivePreviewMapper;
import app.content.poster.AppearanceTypePosterMapper;
import app.content.poster.AssetTypeToContentTypeMapper;
import app.avocado.TestPurchaseConfig;
import session.UserSessionState;
import paymentlabel.PaymentLabelUiMapper;
import purchase.PurchaseStateMapper;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class PlayerRepositoryProvider implements Factory
{
	public static LivePreviewMapper providePlayerRepository(
		DataComponent dataComponent,
		AppearanceTypePosterMapper appearanceTypePosterMapper,
		AssetTypeToContentTypeMapper assetTypeToContentTypeMapper,
		TestPurchaseConfig testPurchaseConfig,
		UserSessionState userSessionState,
		PaymentLabelUiMapper paymentLabelUiMapper,
		PurchaseStateMapper purchaseStateMapper
	) {
		// The six arguments keep their declared order; checkNotNull throws NullPointerException if
		// the component returns null, so injection fails immediately.
		return checkNotNull(
			dataComponent.provideVodItemMapper(
				appearanceTypePosterMapper,
				assetTypeToContentTypeMapper,
				testPurchaseConfig,
				userSessionState,
				paymentLabelUiMapper,
				purchaseStateMapper
			)
		);
	}
}
