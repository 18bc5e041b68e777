/*
 * Declares progress, error and available-order display calls next to checkSuggestionForAsset,
 * whose nested helper fills in a default for refresh before forwarding to the checker.
 */
package app.subscription.order;

import com.ixdezo.android.domain.exception.PurchaseError;
import com.ixdezo.android.domain.model.menu.service.AvailableOrder;

import io.reactivex.Single;

public interface SuggestionChecker {
   void hideProgress();

   PurchaseError getError();

   void showAvailableOrder(AvailableOrder order);

   void showPurchaseError(PurchaseError error);

   Single checkSuggestionForAsset(String assetId, boolean refresh);

   public abstract static class CheckSuggestionDefaults {
      // Applies the default value of refresh when its bit is set in mask.
      public static Single checkSuggestionForAsset(SuggestionChecker checker, String assetId, boolean refresh, int mask, Object superCall) {
         // Any non-null superCall ends in UnsupportedOperationException before the checker is
         // reached.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkSuggestionForAsset");
         } else {
            // Only bit 2 matters: mask 3 turns refresh to true even if false was passed, while
            // mask 1 leaves the passed value.
            if ((mask & 2) != 0) {
               refresh = true;
            }

            return checker.checkSuggestionForAsset(assetId, refresh);
         }
      }
   }
}
