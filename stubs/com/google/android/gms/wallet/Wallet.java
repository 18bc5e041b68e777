// Stands in for Google Pay (com.google.android.gms:play-services-wallet, not served): a plain stand-in
// for a payment service this machine can't reach. Its client answers "not ready" and fails every
// payment (see PaymentsClient), so nothing is ever paid.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = 3;

            /** 1 production, 3 test. */
            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
