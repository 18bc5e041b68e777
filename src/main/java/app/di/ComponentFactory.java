/*
 * Builds a Component from a single P8.a_2 module. The Builder stores the module, and build()
 * passes it with its expected class to Ti.c_2.a before it constructs ComponentImpl. ComponentImpl
 * makes seven providers from the module through static factory methods of P8 classes and passes
 * all of them to N8.g_2.a. It wraps that result with Ti.a_2.c, and getComponent() returns what the
 * wrapped provider's get() yields, cast to N8.e_2.
 */
package app.di;

import P8.d_2;
import P8.e_2;
import P8.f_2;
import P8.g_2;
import P8.h_2;

public abstract class ComponentFactory {

    /**
     * Each call returns a new Builder, so a module set on one builder never reaches another.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private P8.a_2 module;

        private Builder() {
        }

        public Builder setModule(P8.a_2 module) {
            // The module goes through Ti.c_2.b, and the return value, cast back to P8.a_2, is what
            // gets stored; a second call replaces the earlier module.
            this.module = (P8.a_2) Ti.c_2.b(module);
            return this;
        }

        public Component build() {
            Ti.c_2.a(module, P8.a_2.class);
            return new ComponentImpl(module);
        }

    }

    private static final class ComponentImpl implements Component {

        private final ComponentImpl providerFour;
        private sj.a_2 configProvider;
        private sj.a_2 logRequestStorageProvider;
        private sj.a_2 firebaseConfigLoggerProvider;
        private sj.a_2 mobRemoteConfigLoggerProvider;
        private sj.a_2 providerFive;
        private sj.a_2 providerSix;
        private sj.a_2 providerSeven;
        private sj.a_2 componentEntryPointProvider;

        private ComponentImpl(P8.a_2 module) {
            this.providerFour = this;
            initialize(module);
        }

        /**
         * The seven module providers have to be assigned before the last step, because their
         * current values are the arguments to N8.g_2.a. If the order changed, nulls would be
         * passed in.
         */
        private void initialize(P8.a_2 module) {
            this.configProvider = P8.c_2.a(module);
            this.logRequestStorageProvider = e_2.a(module);
            this.firebaseConfigLoggerProvider = d_2.a(module);
            this.mobRemoteConfigLoggerProvider = h_2.a(module);
            this.providerFive = f_2.a(module);
            this.providerSix = P8.b_2.a(module);
            this.providerSeven = g_2.a(module);
            // providerSeven is cast to P8.g_2 here, so the object that g_2.a returns must be of
            // that type or this line throws ClassCastException.
            this.componentEntryPointProvider = Ti.a_2.c(N8.g_2.a(configProvider, logRequestStorageProvider, firebaseConfigLoggerProvider, mobRemoteConfigLoggerProvider, providerFive, providerSix, (g_2) providerSeven));
        }

        @Override
        public N8.e_2 getComponent() {
            // Each call goes through the provider built in initialize, so whether repeated calls
            // share one instance depends on Ti.a_2.c.
            return (N8.e_2) componentEntryPointProvider.get();
        }

    }

}
