package purchase;

import purchasestate.PurchaseStateInput;

import tv.oneplusone.core.model.purchase.PurchaseState;

/**
 * Maps {@link PurchaseStateInput} into {@link PurchaseState}
 *
 */
public interface PurchaseStateMapper {

    /**
     * Maps {@link PurchaseStateInput} into {@link PurchaseState}
     *
     * @param counterState the input to map
     * @return {@link PurchaseState} instance
     */
    PurchaseState map(PurchaseStateInput counterState);
}
