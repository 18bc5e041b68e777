/*
 * Builds the navigation actions that leave the payment list screen, one NavDirections class per
 * destination, each with a fixed action id. The static factories take the required arguments, and
 * the private constructors reject null ones with IllegalArgumentException. Chainable setters add
 * the optional arguments. Each action keeps its values in a raw HashMap, and getArguments turns
 * them into a Bundle: object types go through putParcelable or putSerializable, and optional keys
 * that were never set get default values. equals and hashCode cover key presence, the values and
 * the action id.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.subscription.model.PromoData;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details.PromoDetailsNavigationData;
import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data.SuperPowerNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public abstract class PaymentListFragmentDirections {
	@NonNull
	public static ActionToPromoDetailsFragment actionToPromoDetailsFragment() {
		return new ActionToPromoDetailsFragment();
	}

	@NonNull
	public static ActionToSubPromoFragment actionToSubPromoFragment(@NonNull String orderId,
			@NonNull PromoData promoData) {
		// A null orderId or promoData makes the constructor throw IllegalArgumentException.
		return new ActionToSubPromoFragment(orderId, promoData);
	}

	@NonNull
	public static ActionToSubPromoKidsFragment actionToSubPromoKidsFragment(@NonNull String orderId,
			@NonNull PromoData promoData) {
		return new ActionToSubPromoKidsFragment(orderId, promoData);
	}

	@NonNull
	public static ActionToSuperPowerPromoFragment actionToSuperPowerPromoFragment(
			@NonNull SuperPowerNavigationData destinationData) {
		// A null destinationData makes the constructor throw IllegalArgumentException.
		return new ActionToSuperPowerPromoFragment(destinationData);
	}

	public static class ActionToPromoDetailsFragment implements NavDirections {
		@SuppressWarnings("unchecked")
		private final java.util.HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionToPromoDetailsFragment() {
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionToPromoDetailsFragment setPromoDetailsData(
				@Nullable PromoDetailsNavigationData promoDetailsData) {
			// Null is accepted and stored, which makes the key present with a null value.
			this.arguments.put("promoDetailsData", promoDetailsData);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("promoDetailsData")) {
				PromoDetailsNavigationData promoDetailsData =
						(PromoDetailsNavigationData) arguments.get("promoDetailsData");
				// The test is on the declared class, not the value; a null value takes this branch
				// because casting null succeeds and putParcelable stores null.
				if (Parcelable.class.isAssignableFrom(PromoDetailsNavigationData.class) ||
						promoDetailsData == null) {
					__result.putParcelable("promoDetailsData", Parcelable.class.cast(promoDetailsData));
				} else if (Serializable.class.isAssignableFrom(PromoDetailsNavigationData.class)) {
					__result.putSerializable("promoDetailsData", Serializable.class.cast(promoDetailsData));
				} else {
					// Reached only for a non-null value whose class is neither Parcelable nor
					// Serializable.
					throw new UnsupportedOperationException(PromoDetailsNavigationData.class.getName() +
							" must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				// When the data was never set, the key is still written with null, so the
				// receiving side finds it present.
				__result.putSerializable("promoDetailsData", null);
			}
			return __result;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@Nullable
		public PromoDetailsNavigationData getPromoDetailsData() {
			return (PromoDetailsNavigationData) arguments.get("promoDetailsData");
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
					return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionToPromoDetailsFragment that = (ActionToPromoDetailsFragment) object;
			// An action whose data was set to null differs from one never set, though
			// getPromoDetailsData returns null for both.
			if (arguments.containsKey("promoDetailsData") != that.arguments.containsKey("promoDetailsData")) {
				return false;
			}
			if (getPromoDetailsData() != null ? !getPromoDetailsData().equals(that.getPromoDetailsData()) : that.getPromoDetailsData() != null) {
				return false;
			}
			// The action id is compared last; it is the same for every instance of this class.
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			// With no data: 31*1+0=31, then 31*31+actionId = 961 plus the action id.
			result = 31 * result + (getPromoDetailsData() != null ? getPromoDetailsData().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public int getActionId() {
			return R.id.action_PaymentListFragment_to_PromoDetailsFragment;
		}

		@Override
		public String toString() {
			return "ActionPaymentListFragmentToPromoDetailsFragment(actionId=" + getActionId() + "){"
					+ "promoDetailsData=" + getPromoDetailsData()
					+ "}";
		}
	}

	public static class ActionToSubPromoFragment implements NavDirections {
		@SuppressWarnings("unchecked")
		private final java.util.HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionToSubPromoFragment(@NonNull String orderId, @NonNull PromoData promoData) {
			if (orderId == null) {
				throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderId", orderId);
			if (promoData == null) {
				throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("promoData", promoData);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionToSubPromoFragment setAssetId(@NonNull String assetId) {
			// Unlike setPromoDetailsData, this setter rejects null; getAssetId is still @Nullable
			// because it returns null until this is called.
			if (assetId == null) {
				throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("assetId", assetId);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// The constructor always stores orderId and promoData, so their branches always run
			// here.
			if (arguments.containsKey("orderId")) {
				String orderId = (String) arguments.get("orderId");
				__result.putString("orderId", orderId);
			}
			if (arguments.containsKey("assetId")) {
				String assetId = (String) arguments.get("assetId");
				__result.putString("assetId", assetId);
			} else {
				// An unset assetId still goes into the bundle with a default value, while
				// getAssetId returns null in the same case.
				__result.putString("assetId", "");
			}
			if (arguments.containsKey("promoData")) {
				PromoData promoData = (PromoData) arguments.get("promoData");
				// The same declared-type dispatch as in ActionToPromoDetailsFragment, applied to
				// promoData.
				if (Parcelable.class.isAssignableFrom(PromoData.class) ||
						promoData == null) {
					__result.putParcelable("promoData", Parcelable.class.cast(promoData));
				} else if (Serializable.class.isAssignableFrom(PromoData.class)) {
					__result.putSerializable("promoData", Serializable.class.cast(promoData));
				} else {
					throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			if (arguments.containsKey("destinationId")) {
				// Unboxing cast; when the key is absent, the else branch writes 0, so the receiver
				// always finds an int.
				int destinationId = (int) arguments.get("destinationId");
				__result.putInt("destinationId", destinationId);
			} else {
				__result.putInt("destinationId", 0);
			}
			if (arguments.containsKey("buyOnlyProduct")) {
				boolean buyOnlyProduct = (boolean) arguments.get("buyOnlyProduct");
				__result.putBoolean("buyOnlyProduct", buyOnlyProduct);
			} else {
				// The false default matches what isBuyOnlyProduct returns for an absent key.
				__result.putBoolean("buyOnlyProduct", false);
			}
			return __result;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@NonNull
		public String getOrderId() {
			return (String) arguments.get("orderId");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@Nullable
		public String getAssetId() {
			return (String) arguments.get("assetId");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@NonNull
		public PromoData getPromoData() {
			return (PromoData) arguments.get("promoData");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		public int getDestinationId() {
			Object destinationId = arguments.get("destinationId");
			// The null check is needed because unboxing a null Object to int throws
			// NullPointerException.
			return destinationId != null ? (int) destinationId : 0;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		public boolean isBuyOnlyProduct() {
			Object buyOnlyProduct = arguments.get("buyOnlyProduct");
			// Short-circuit evaluation keeps a null from being unboxed, so an absent key reads as
			// false.
			return buyOnlyProduct != null && (boolean) buyOnlyProduct;
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
					return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionToSubPromoFragment that = (ActionToSubPromoFragment) object;
			if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
				return false;
			}
			if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
				return false;
			}
			// An action that had setAssetId called never equals one that did not, even apart from
			// the value.
			if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
				return false;
			}
			if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
				return false;
			}
			if (arguments.containsKey("promoData") != that.arguments.containsKey("promoData")) {
				return false;
			}
			if (getPromoData() != null ? !getPromoData().equals(that.getPromoData()) : that.getPromoData() != null) {
				return false;
			}
			// A missing key and a stored 0 compare unequal here, though getDestinationId returns 0
			// for both.
			if (arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
				return false;
			}
			if (getDestinationId() != that.getDestinationId()) {
				return false;
			}
			if (arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
				return false;
			}
			if (isBuyOnlyProduct() != that.isBuyOnlyProduct()) {
				return false;
			}
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
			result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
			result = 31 * result + (getPromoData() != null ? getPromoData().hashCode() : 0);
			// Plain int addition; overflow wraps, which hashCode tolerates.
			result = 31 * result + getDestinationId();
			// The boolean contributes 1 or 0.
			result = 31 * result + (isBuyOnlyProduct() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public int getActionId() {
			// This id is what sets the action apart from ActionToSubPromoKidsFragment; their
			// arguments and their equals checks are otherwise the same.
			return R.id.action_PaymentListFragment_to_SubPromoFragment;
		}

		@Override
		public String toString() {
			return "ActionPaymentListFragmentToSubPromoFragment(actionId=" + getActionId() + "){"
					+ "orderId=" + getOrderId()
					+ ", assetId=" + getAssetId()
					+ ", promoData=" + getPromoData()
					+ ", destinationId=" + getDestinationId()
					+ ", buyOnlyProduct=" + isBuyOnlyProduct()
					+ "}";
		}
	}

	/**
	 * Same as ActionToSubPromoFragment in constructor checks, setter, bundle defaults, getters,
	 * equals and hashCode; only getActionId and the toString label differ.
	 */
	public static class ActionToSubPromoKidsFragment implements NavDirections {
		@SuppressWarnings("unchecked")
		private final java.util.HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionToSubPromoKidsFragment(@NonNull String orderId, @NonNull PromoData promoData) {
			if (orderId == null) {
				throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderId", orderId);
			if (promoData == null) {
				throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("promoData", promoData);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public ActionToSubPromoKidsFragment setAssetId(@NonNull String assetId) {
			if (assetId == null) {
				throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("assetId", assetId);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("orderId")) {
				String orderId = (String) arguments.get("orderId");
				__result.putString("orderId", orderId);
			}
			if (arguments.containsKey("assetId")) {
				String assetId = (String) arguments.get("assetId");
				__result.putString("assetId", assetId);
			} else {
				// As in the other sub promo action, an unset assetId gets a default in the bundle,
				// while the getter returns null.
				__result.putString("assetId", "");
			}
			if (arguments.containsKey("promoData")) {
				PromoData promoData = (PromoData) arguments.get("promoData");
				if (Parcelable.class.isAssignableFrom(PromoData.class) ||
						promoData == null) {
					__result.putParcelable("promoData", Parcelable.class.cast(promoData));
				} else if (Serializable.class.isAssignableFrom(PromoData.class)) {
					__result.putSerializable("promoData", Serializable.class.cast(promoData));
				} else {
					throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			if (arguments.containsKey("destinationId")) {
				int destinationId = (int) arguments.get("destinationId");
				__result.putInt("destinationId", destinationId);
			} else {
				// Writes the same 0 fallback that getDestinationId uses.
				__result.putInt("destinationId", 0);
			}
			if (arguments.containsKey("buyOnlyProduct")) {
				boolean buyOnlyProduct = (boolean) arguments.get("buyOnlyProduct");
				__result.putBoolean("buyOnlyProduct", buyOnlyProduct);
			} else {
				__result.putBoolean("buyOnlyProduct", false);
			}
			return __result;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@NonNull
		public String getOrderId() {
			return (String) arguments.get("orderId");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@Nullable
		public String getAssetId() {
			return (String) arguments.get("assetId");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@NonNull
		public PromoData getPromoData() {
			return (PromoData) arguments.get("promoData");
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		public int getDestinationId() {
			Object destinationId = arguments.get("destinationId");
			return destinationId != null ? (int) destinationId : 0;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		public boolean isBuyOnlyProduct() {
			Object buyOnlyProduct = arguments.get("buyOnlyProduct");
			return buyOnlyProduct != null && (boolean) buyOnlyProduct;
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
					return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionToSubPromoKidsFragment that = (ActionToSubPromoKidsFragment) object;
			if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
				return false;
			}
			if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
				return false;
			}
			if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
				return false;
			}
			if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
				return false;
			}
			if (arguments.containsKey("promoData") != that.arguments.containsKey("promoData")) {
				return false;
			}
			if (getPromoData() != null ? !getPromoData().equals(that.getPromoData()) : that.getPromoData() != null) {
				return false;
			}
			if (arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
				return false;
			}
			if (getDestinationId() != that.getDestinationId()) {
				return false;
			}
			if (arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
				return false;
			}
			if (isBuyOnlyProduct() != that.isBuyOnlyProduct()) {
				return false;
			}
			// Because the class check runs first, a kids action never equals a non-kids one with
			// identical arguments.
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
			result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
			result = 31 * result + (getPromoData() != null ? getPromoData().hashCode() : 0);
			result = 31 * result + getDestinationId();
			result = 31 * result + (isBuyOnlyProduct() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public int getActionId() {
			return R.id.action_PaymentListFragment_to_SubPromoKidsFragment;
		}

		@Override
		public String toString() {
			return "ActionPaymentListFragmentToSubPromoKidsFragment(actionId=" + getActionId() + "){"
					+ "orderId=" + getOrderId()
					+ ", assetId=" + getAssetId()
					+ ", promoData=" + getPromoData()
					+ ", destinationId=" + getDestinationId()
					+ ", buyOnlyProduct=" + isBuyOnlyProduct()
					+ "}";
		}
	}

	public static class ActionToSuperPowerPromoFragment implements NavDirections {
		@SuppressWarnings("unchecked")
		private final java.util.HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionToSuperPowerPromoFragment(@NonNull SuperPowerNavigationData destinationData) {
			// Rejecting null here means getDestinationData never returns null.
			if (destinationData == null) {
				throw new IllegalArgumentException("Argument \"destinationData\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("destinationData", destinationData);
		}

		@SuppressWarnings("unchecked")
		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// The constructor always stores this key, so this branch always runs, and no default
			// is written for it.
			if (arguments.containsKey("destinationData")) {
				SuperPowerNavigationData destinationData = (SuperPowerNavigationData) arguments.get("destinationData");
				// The same declared-type dispatch as in the other actions; the value here is never
				// null.
				if (Parcelable.class.isAssignableFrom(SuperPowerNavigationData.class) ||
						destinationData == null) {
					__result.putParcelable("destinationData", Parcelable.class.cast(destinationData));
				} else if (Serializable.class.isAssignableFrom(SuperPowerNavigationData.class)) {
					__result.putSerializable("destinationData", Serializable.class.cast(destinationData));
				} else {
					throw new UnsupportedOperationException(SuperPowerNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
			return __result;
		}

		@SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
		@NonNull
		public SuperPowerNavigationData getDestinationData() {
			return (SuperPowerNavigationData) arguments.get("destinationData");
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(Object object) {
			if (this == object) {
					return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionToSuperPowerPromoFragment that = (ActionToSuperPowerPromoFragment) object;
			if (arguments.containsKey("destinationData") != that.arguments.containsKey("destinationData")) {
				return false;
			}
			// Equality rests on SuperPowerNavigationData's own equals.
			if (getDestinationData() != null ? !getDestinationData().equals(that.getDestinationData()) : that.getDestinationData() != null) {
				return false;
			}
			return getActionId() == that.getActionId();
		}

		@Override
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getDestinationData() != null ? getDestinationData().hashCode() : 0);
			// With a data hash h: 31*1+h, then 31 times that plus the action id.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public int getActionId() {
			return R.id.action_PaymentListFragment_to_SuperPowerPromoFragment;
		}

		@Override
		public String toString() {
			return "ActionPaymentListFragmentToSuperPowerPromoFragment(actionId=" + getActionId() + "){"
					+ "destinationData=" + getDestinationData()
					+ "}";
		}
	}
}
