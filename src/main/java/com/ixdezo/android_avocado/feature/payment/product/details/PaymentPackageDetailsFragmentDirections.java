/*
 * Describes the navigation actions leaving the payment package details screen, each as a
 * NavDirections object that pairs an action ID with a Bundle of arguments. Two static factories
 * build the promotions and promo-process actions and reject a null product. The subscription FAQ
 * and order-result actions have only the implicit no-argument constructor and no setters, so their
 * getArguments writes the default for each argument that has one. Every class keeps its arguments
 * in a HashMap keyed by name, and equals and hashCode compare those arguments plus the action ID.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.menu.service.Tariff;
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentPackageDetailsFragmentDirections {
   /**
    * A null product fails with IllegalArgumentException in the private constructor.
    */
   public static PaymentPackageDetailsFragmentDirections.ActionProductDetailsToPromotions actionProductDetailsToPromotions(PaymentProduct product) {
      return new PaymentPackageDetailsFragmentDirections.ActionProductDetailsToPromotions(product);
   }

   /**
    * tariff may be null; only product is checked.
    */
   public static PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment actionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(
      PaymentProduct product, Tariff tariff) {
      return new PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(product, tariff);
   }

   public static class ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment implements NavDirections {
      /**
       * Maps argument name to value; getArguments turns it into the Bundle handed to navigation.
       */
      private final HashMap arguments = new HashMap();

      private ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(PaymentProduct product, Tariff tariff) {
         if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("product", product);
            // tariff is stored even when null, so its key is always present, and getArguments puts
            // a null entry for it.
            this.arguments.put("tariff", tariff);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         if (this.arguments.containsKey("product")) {
            PaymentProduct product = (PaymentProduct)this.arguments.get("product");
            // The test uses the declared PaymentProduct class, not the runtime object. A
            // Parcelable type goes through putParcelable; otherwise a non-null value must be
            // Serializable or UnsupportedOperationException is thrown. A null value always takes
            // the putParcelable branch, and Parcelable.class.cast(null) returns null, so it is
            // stored as a null entry.
            if (!Parcelable.class.isAssignableFrom(PaymentProduct.class) && product != null) {
               if (!Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                  throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("product", (Serializable)Serializable.class.cast(product));
            } else {
               __result.putParcelable("product", (Parcelable)Parcelable.class.cast(product));
            }
         }

         if (this.arguments.containsKey("tariff")) {
            Tariff tariff = (Tariff)this.arguments.get("tariff");
            // Makes the same choice for Tariff; a null tariff skips the Serializable test and is
            // put as a null parcelable under "tariff".
            if (!Parcelable.class.isAssignableFrom(Tariff.class) && tariff != null) {
               if (!Serializable.class.isAssignableFrom(Tariff.class)) {
                  throw new UnsupportedOperationException(Tariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("tariff", (Serializable)Serializable.class.cast(tariff));
            } else {
               __result.putParcelable("tariff", (Parcelable)Parcelable.class.cast(tariff));
            }
         }

         return __result;
      }

      @Override
      public int getActionId() {
         // NavController.navigate resolves this resource ID against the navigation graph to find
         // the target and passes the Bundle from getArguments with it.
         return R.id.action_paymentPackageDetailsFragment_to_paymentPromoProcessFragment;
      }

      public PaymentProduct getProduct() {
         return (PaymentProduct)this.arguments.get("product");
      }

      public Tariff getTariff() {
         return (Tariff)this.arguments.get("tariff");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment that = (PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment)object;
            // Each argument is compared first for key presence and then for value, and the action
            // ID last, so a direction holding a key the other lacks is unequal.
            if (this.arguments.containsKey("product") != that.arguments.containsKey("product")) {
               return false;
            } else if (this.getProduct() != null ? !this.getProduct().equals(that.getProduct()) : that.getProduct() != null) {
               return false;
            } else if (this.arguments.containsKey("tariff") != that.arguments.containsKey("tariff")) {
               return false;
            } else if (this.getTariff() != null ? !this.getTariff().equals(that.getTariff()) : that.getTariff() != null) {
               return false;
            } else if (this.getActionId() != that.getActionId()) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // The action ID is folded in last, so two actions with equal arguments but different IDs
         // hash apart, in line with equals.
         result = 31 * result + (this.getProduct() != null ? this.getProduct().hashCode() : 0);
         result = 31 * result + (this.getTariff() != null ? this.getTariff().hashCode() : 0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(actionId=" + this.getActionId() + "){product=" + this.getProduct() + ", tariff=" + this.getTariff() + "}";
      }
   }

   public static class ActionProductDetailsToPromotions implements NavDirections {
      private final HashMap arguments = new HashMap();

      /**
       * product is the only argument this action takes, and it must not be null.
       */
      private ActionProductDetailsToPromotions(PaymentProduct product) {
         if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("product", product);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         if (this.arguments.containsKey("product")) {
            PaymentProduct product = (PaymentProduct)this.arguments.get("product");
            // Makes the same Parcelable-then-Serializable choice as the promo-process action,
            // decided on the declared PaymentProduct class.
            if (!Parcelable.class.isAssignableFrom(PaymentProduct.class) && product != null) {
               if (!Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                  throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("product", (Serializable)Serializable.class.cast(product));
            } else {
               __result.putParcelable("product", (Parcelable)Parcelable.class.cast(product));
            }
         }

         return __result;
      }

      @Override
      public int getActionId() {
         return R.id.action_product_details_to_promotions;
      }

      public PaymentProduct getProduct() {
         return (PaymentProduct)this.arguments.get("product");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PaymentPackageDetailsFragmentDirections.ActionProductDetailsToPromotions that = (PaymentPackageDetailsFragmentDirections.ActionProductDetailsToPromotions)object;
            if (this.arguments.containsKey("product") != that.arguments.containsKey("product")) {
               return false;
            } else if (this.getProduct() != null ? !this.getProduct().equals(that.getProduct()) : that.getProduct() != null) {
               return false;
            } else if (this.getActionId() != that.getActionId()) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // Example: a product hashing to 0 adds nothing at the first step, leaving 31*1 = 31, so
         // the result is 31*31 + actionId = 961 + actionId.
         result = 31 * result + (this.getProduct() != null ? this.getProduct().hashCode() : 0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionProductDetailsToPromotions(actionId=" + this.getActionId() + "){product=" + this.getProduct() + "}";
      }
   }

   /**
    * Declares no constructor or setters, so an instance made with the implicit constructor holds
    * an empty map and takes all its Bundle values from the defaults in getArguments.
    */
   public static class ActionPaymentPackageDetailsFragmentToSubsFaqFragment implements NavDirections {
      private HashMap arguments = new HashMap();

      @Override
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // With no stored type, the Bundle gets 0, the default for this argument.
         if (this.arguments.containsKey("type")) {
            int type = (Integer)this.arguments.get("type");
            __result.putInt("type", type);
         } else {
            __result.putInt("type", 0);
         }

         // orderId has no default, so it is left out of the Bundle when it is not stored rather
         // than written as a value.
         if (this.arguments.containsKey("orderId")) {
            String orderId = (String)this.arguments.get("orderId");
            __result.putString("orderId", orderId);
         }

         if (this.arguments.containsKey("assetTitle")) {
            String assetTitle = (String)this.arguments.get("assetTitle");
            __result.putString("assetTitle", assetTitle);
         } else {
            // assetTitle defaults to the empty string when it is not stored.
            __result.putString("assetTitle", "");
         }

         return __result;
      }

      @Override
      public int getActionId() {
         return R.id.action_paymentPackageDetailsFragment_to_subsFaqFragment;
      }

      /**
       * Returns the stored Integer unboxed, so it needs the key to be present; getArguments, by
       * contrast, falls back to 0.
       */
      public int getType() {
         return (Integer)this.arguments.get("type");
      }

      public String getOrderId() {
         return (String)this.arguments.get("orderId");
      }

      public String getAssetTitle() {
         return (String)this.arguments.get("assetTitle");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToSubsFaqFragment that = (PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToSubsFaqFragment)object;
            // Compares type, orderId and assetTitle in turn, each by key presence and then value,
            // and then the action ID.
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
               return false;
            } else if (this.getType() != that.getType()) {
               return false;
            } else if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
               return false;
            } else if (this.getOrderId() != null ? !this.getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
               return false;
            } else if (this.arguments.containsKey("assetTitle") != that.arguments.containsKey("assetTitle")) {
               return false;
            } else if (this.getAssetTitle() != null ? !this.getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() != null) {
               return false;
            } else if (this.getActionId() != that.getActionId()) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // type is added as its int value through getType, with no null branch, unlike the String
         // arguments that follow.
         result = 31 * result + this.getType();
         result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
         result = 31 * result + (this.getAssetTitle() != null ? this.getAssetTitle().hashCode() : 0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionPaymentPackageDetailsFragmentToSubsFaqFragment(actionId=" + this.getActionId() + "){type=" + this.getType() + ", orderId=" + this.getOrderId() + ", assetTitle=" + this.getAssetTitle() + "}";
      }
   }

   /**
    * Like the FAQ action, it has only the implicit constructor and no setters. getArguments writes
    * a default for every argument except orderId and orderTitle, which have none and are left out
    * when absent.
    */
   public static class ActionPaymentPackageDetailsFragmentToSubsOrderResultFragment implements NavDirections {
      private HashMap arguments = new HashMap();

      @Override
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // orderId is written only when stored; it has no default.
         if (this.arguments.containsKey("orderId")) {
            String orderId = (String)this.arguments.get("orderId");
            __result.putString("orderId", orderId);
         }

         if (this.arguments.containsKey("assetId")) {
            String assetId = (String)this.arguments.get("assetId");
            __result.putString("assetId", assetId);
         } else {
            __result.putString("assetId", "");
         }

         // orderTitle likewise has no default and is skipped when absent.
         if (this.arguments.containsKey("orderTitle")) {
            String orderTitle = (String)this.arguments.get("orderTitle");
            __result.putString("orderTitle", orderTitle);
         }

         if (this.arguments.containsKey("destinationId")) {
            int destinationId = (Integer)this.arguments.get("destinationId");
            __result.putInt("destinationId", destinationId);
         } else {
            __result.putInt("destinationId", 0);
         }

         // Each of the three flags, isPromo, buyOnlyProduct and isHomeScreen, defaults to false
         // when not stored.
         if (this.arguments.containsKey("isPromo")) {
            boolean isPromo = (Boolean)this.arguments.get("isPromo");
            __result.putBoolean("isPromo", isPromo);
         } else {
            __result.putBoolean("isPromo", false);
         }

         if (this.arguments.containsKey("buyOnlyProduct")) {
            boolean buyOnlyProduct = (Boolean)this.arguments.get("buyOnlyProduct");
            __result.putBoolean("buyOnlyProduct", buyOnlyProduct);
         } else {
            __result.putBoolean("buyOnlyProduct", false);
         }

         if (this.arguments.containsKey("isHomeScreen")) {
            boolean isHomeScreen = (Boolean)this.arguments.get("isHomeScreen");
            __result.putBoolean("isHomeScreen", isHomeScreen);
         } else {
            __result.putBoolean("isHomeScreen", false);
         }

         return __result;
      }

      @Override
      public int getActionId() {
         return R.id.action_paymentPackageDetailsFragment_to_subsOrderResultFragment;
      }

      public String getOrderId() {
         return (String)this.arguments.get("orderId");
      }

      public String getAssetId() {
         return (String)this.arguments.get("assetId");
      }

      public String getOrderTitle() {
         return (String)this.arguments.get("orderTitle");
      }

      public int getDestinationId() {
         return (Integer)this.arguments.get("destinationId");
      }

      /**
       * Unboxes the stored Boolean, so the key must be present; getArguments alone supplies the
       * false default.
       */
      public boolean getIsPromo() {
         return (Boolean)this.arguments.get("isPromo");
      }

      public boolean getBuyOnlyProduct() {
         return (Boolean)this.arguments.get("buyOnlyProduct");
      }

      public boolean getIsHomeScreen() {
         return (Boolean)this.arguments.get("isHomeScreen");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToSubsOrderResultFragment that = (PaymentPackageDetailsFragmentDirections.ActionPaymentPackageDetailsFragmentToSubsOrderResultFragment)object;
            if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
               return false;
            } else if (this.getOrderId() != null ? !this.getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
               return false;
            } else if (this.arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
               return false;
            } else if (this.getAssetId() != null ? !this.getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
               return false;
            } else if (this.arguments.containsKey("orderTitle") != that.arguments.containsKey("orderTitle")) {
               return false;
            } else if (this.getOrderTitle() != null ? !this.getOrderTitle().equals(that.getOrderTitle()) : that.getOrderTitle() != null) {
               return false;
            } else if (this.arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
               return false;
            } else if (this.getDestinationId() != that.getDestinationId()) {
               return false;
            } else if (this.arguments.containsKey("isPromo") != that.arguments.containsKey("isPromo")) {
               return false;
            } else if (this.getIsPromo() != that.getIsPromo()) {
               return false;
            } else if (this.arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
               return false;
            } else if (this.getBuyOnlyProduct() != that.getBuyOnlyProduct()) {
               return false;
            } else if (this.arguments.containsKey("isHomeScreen") != that.arguments.containsKey("isHomeScreen")) {
               return false;
            } else if (this.getIsHomeScreen() != that.getIsHomeScreen()) {
               return false;
            } else if (this.getActionId() != that.getActionId()) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
         result = 31 * result + (this.getAssetId() != null ? this.getAssetId().hashCode() : 0);
         result = 31 * result + (this.getOrderTitle() != null ? this.getOrderTitle().hashCode() : 0);
         result = 31 * result + this.getDestinationId();
         // Each flag adds 1 for true and 0 for false. Example: if the running result is r before
         // the flags, all three true give ((31r+1)*31+1)*31+1 before the action ID is added.
         result = 31 * result + (this.getIsPromo() ? 1 : 0);
         result = 31 * result + (this.getBuyOnlyProduct() ? 1 : 0);
         result = 31 * result + (this.getIsHomeScreen() ? 1 : 0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         return "ActionPaymentPackageDetailsFragmentToSubsOrderResultFragment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", assetId=" + this.getAssetId() + ", orderTitle=" + this.getOrderTitle() + ", destinationId=" + this.getDestinationId() + ", isPromo=" + this.getIsPromo() + ", buyOnlyProduct=" + this.getBuyOnlyProduct() + ", isHomeScreen=" + this.getIsHomeScreen() + "}";
      }
   }
}
