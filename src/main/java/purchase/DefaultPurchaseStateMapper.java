package purchase;

import purchasestate.PurchaseStateInput;

import tv.oneplusone.core.model.purchase.ProductType;
import tv.oneplusone.core.model.purchase.PurchaseState;

/**
 * Default {@link PurchaseStateMapper}: a purchased asset, or one that is free or paid by ads, is
 * available; a rental or a sale asks for a purchase; a subscription asset asks for a subscription,
 * or for its access to be restored where a signed-in partner session already sells it.
 */
final class DefaultPurchaseStateMapper implements PurchaseStateMapper {

    @Override
    public PurchaseState map(PurchaseStateInput input) {
        ProductType type = input.getAssetPaymentLabelType();
        if (input.isPurchased() || type == null || type == ProductType.FREE || type == ProductType.AVOD) {
            return PurchaseState.AVAILABLE;
        }
        if (type != ProductType.SVOD) {
            return PurchaseState.PURCHASE;
        }
        if (!input.isGuestSession() && input.isPartnerServport()) {
            return PurchaseState.RESTORE_ACCESS;
        }
        return PurchaseState.SUBSCRIPTION;
    }
}
