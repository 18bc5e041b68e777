/*
 * Describes two navigation actions away from the promo screen, each as a NavDirections object that
 * pairs a fixed action id from R with a private map of named arguments. A navigation controller
 * reads getActionId() to pick the route and getArguments() to build the Bundle it passes on. The
 * typed getters read the same map. For absent keys the getters and the Bundle can disagree: a
 * String getter returns null while the Bundle may hold a default. equals, hashCode and toString
 * compare, hash and print a direction by its argument values and action id.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class LightStartPromoKidsFragmentDirections {
    /**
     * Carries two String arguments, orderId and assetTitle, for the action to the FAQ destination.
     */
    public static class ActionSubPromoFragmentToSubsFaqFragment implements NavDirections {
        /**
         * Raw map keyed by argument name, so every read casts. A value of another type stored
         * under one of these keys throws ClassCastException when read. Whether a key is present,
         * and not only its value, changes what getArguments() writes and what equals() decides.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_subPromoFragment_to_subsFaqFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // orderId has no default. When the key is absent it is left out of the Bundle entirely
            // rather than stored as null.
            if (this.arguments.containsKey("orderId")) {
                String orderId = (String)this.arguments.get("orderId");
                result.putString("orderId", orderId);
            }

            if (this.arguments.containsKey("assetTitle")) {
                String assetTitle = (String)this.arguments.get("assetTitle");
                result.putString("assetTitle", assetTitle);
            } else {
                result.putString("assetTitle", "");
            }

            return result;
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
                LightStartPromoKidsFragmentDirections.ActionSubPromoFragmentToSubsFaqFragment that = (LightStartPromoKidsFragmentDirections.ActionSubPromoFragmentToSubsFaqFragment)object;
                // Presence is checked before value. An instance without orderId and one whose
                // orderId maps to null are therefore unequal, even though both getters return
                // null.
                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                } else if (this.getOrderId() != null ? this.getOrderId().equals(that.getOrderId()) : that.getOrderId() == null) {
                    if (this.arguments.containsKey("assetTitle") != that.arguments.containsKey("assetTitle")) {
                        return false;
                    } else if (this.getAssetTitle() != null ? this.getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() == null) {
                        // The action id is read from the same constant for every instance of this
                        // class, so once the classes match this check always passes.
                        return this.getActionId() == that.getActionId();
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Folds each value into a 31-multiplier hash, counting null strings as 0. With both
            // arguments absent: 1*31+0 = 31, then 31*31+0 = 961, then 961*31 + actionId = 29791 +
            // actionId. Key presence is not hashed, so objects that equals() tells apart can share
            // a hash, which the hashCode contract allows.
            int result = 1;
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + (this.getAssetTitle() != null ? this.getAssetTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Absent Strings print as "null" here, not as the empty default that getArguments()
            // would write.
            return "ActionSubPromoFragmentToSubsFaqFragment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", assetTitle=" + this.getAssetTitle() + "}";
        }
    }

    /**
     * Carries seven arguments for the action to the order result destination: three Strings, one
     * int and three booleans.
     */
    public static class ActionSubPromoFragmentToSubOrderResultFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_subPromoFragment_to_subOrderResultFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // orderId and orderTitle (below) have no defaults and are left out of the Bundle when
            // absent. assetId falls back to an empty string.
            if (this.arguments.containsKey("orderId")) {
                String orderId = (String)this.arguments.get("orderId");
                result.putString("orderId", orderId);
            }

            if (this.arguments.containsKey("assetId")) {
                String assetId = (String)this.arguments.get("assetId");
                result.putString("assetId", assetId);
            } else {
                result.putString("assetId", "");
            }

            if (this.arguments.containsKey("orderTitle")) {
                String orderTitle = (String)this.arguments.get("orderTitle");
                result.putString("orderTitle", orderTitle);
            }

            // The stored value must be a non-null Integer. The cast unboxes it, so a null throws
            // NullPointerException. When the key is absent, 0 is written.
            if (this.arguments.containsKey("destinationId")) {
                int destinationId = (Integer)this.arguments.get("destinationId");
                result.putInt("destinationId", destinationId);
            } else {
                result.putInt("destinationId", 0);
            }

            // The three boolean arguments follow the same rule: each needs a non-null Boolean when
            // present, and false is written when absent.
            if (this.arguments.containsKey("isPromo")) {
                boolean isPromo = (Boolean)this.arguments.get("isPromo");
                result.putBoolean("isPromo", isPromo);
            } else {
                result.putBoolean("isPromo", false);
            }

            if (this.arguments.containsKey("buyOnlyProduct")) {
                boolean buyOnlyProduct = (Boolean)this.arguments.get("buyOnlyProduct");
                result.putBoolean("buyOnlyProduct", buyOnlyProduct);
            } else {
                result.putBoolean("buyOnlyProduct", false);
            }

            if (this.arguments.containsKey("isHomeScreen")) {
                boolean isHomeScreen = (Boolean)this.arguments.get("isHomeScreen");
                result.putBoolean("isHomeScreen", isHomeScreen);
            } else {
                result.putBoolean("isHomeScreen", false);
            }

            return result;
        }

        public String getOrderId() {
            return (String)this.arguments.get("orderId");
        }

        /**
         * Returns null when assetId is absent, while the Bundle gets an empty string for the same
         * state.
         */
        public String getAssetId() {
            return (String)this.arguments.get("assetId");
        }

        public String getOrderTitle() {
            return (String)this.arguments.get("orderTitle");
        }

        /**
         * The primitive getters return the same fallback that getArguments() writes (0 or false),
         * so for these keys the getters and the Bundle agree even when the key is absent.
         */
        public int getDestinationId() {
            return this.arguments.containsKey("destinationId") ? (Integer)this.arguments.get("destinationId") : 0;
        }

        public boolean getIsPromo() {
            return this.arguments.containsKey("isPromo") ? (Boolean)this.arguments.get("isPromo") : false;
        }

        public boolean getBuyOnlyProduct() {
            return this.arguments.containsKey("buyOnlyProduct") ? (Boolean)this.arguments.get("buyOnlyProduct") : false;
        }

        public boolean getIsHomeScreen() {
            return this.arguments.containsKey("isHomeScreen") ? (Boolean)this.arguments.get("isHomeScreen") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                LightStartPromoKidsFragmentDirections.ActionSubPromoFragmentToSubOrderResultFragment that = (LightStartPromoKidsFragmentDirections.ActionSubPromoFragmentToSubOrderResultFragment)object;
                if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                    return false;
                } else if (this.getOrderId() != null ? this.getOrderId().equals(that.getOrderId()) : that.getOrderId() == null) {
                    if (this.arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
                        return false;
                    } else if (this.getAssetId() != null ? this.getAssetId().equals(that.getAssetId()) : that.getAssetId() == null) {
                        if (this.arguments.containsKey("orderTitle") != that.arguments.containsKey("orderTitle")) {
                            return false;
                        } else if (this.getOrderTitle() != null ? this.getOrderTitle().equals(that.getOrderTitle()) : that.getOrderTitle() == null) {
                            if (this.arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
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
                            } else {
                                return this.getActionId() == that.getActionId();
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier fold, with booleans adding 1 or 0. The int wraps
            // silently. With every argument absent, the eight folds give 31^8 reduced to 32 bits,
            // -1807454463, and the action id is then added to that.
            int result = 1;
            result = 31 * result + (this.getOrderId() != null ? this.getOrderId().hashCode() : 0);
            result = 31 * result + (this.getAssetId() != null ? this.getAssetId().hashCode() : 0);
            result = 31 * result + (this.getOrderTitle() != null ? this.getOrderTitle().hashCode() : 0);
            result = 31 * result + this.getDestinationId();
            result = 31 * result + (this.getIsPromo() ? 1 : 0);
            result = 31 * result + (this.getBuyOnlyProduct() ? 1 : 0);
            result = 31 * result + (this.getIsHomeScreen() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists every argument, with absent Strings shown as "null" and absent primitives
            // shown at their defaults.
            return "ActionSubPromoFragmentToSubOrderResultFragment(actionId=" + this.getActionId() + "){orderId=" + this.getOrderId() + ", assetId=" + this.getAssetId() + ", orderTitle=" + this.getOrderTitle() + ", destinationId=" + this.getDestinationId() + ", isPromo=" + this.getIsPromo() + ", buyOnlyProduct=" + this.getBuyOnlyProduct() + ", isHomeScreen=" + this.getIsHomeScreen() + "}";
        }
    }
}
