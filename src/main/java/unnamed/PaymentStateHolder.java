/*
 * A singleton that hands out the single DefaultStateA instance through getDefaultState.
 * DefaultStateA and DefaultStateB are stateless singletons with private constructors.
 */
package unnamed;

public final class PaymentStateHolder {
    /**
     * Copied from DefaultStateA.INSTANCE when this class initializes, so getDefaultState always
     * returns that one object.
     */
    private static final DefaultStateA DEFAULT_STATE = DefaultStateA.INSTANCE;

    public final static PaymentStateHolder INSTANCE = new PaymentStateHolder();

    private PaymentStateHolder() {
    }

    public final DefaultStateA getDefaultState() {
        return DEFAULT_STATE;
    }

    public final static class DefaultStateA {
        public final static DefaultStateA INSTANCE = new DefaultStateA();

        private DefaultStateA() {
        }
    }

    public final static class DefaultStateB {
        public final static DefaultStateB INSTANCE = new DefaultStateB();

        private DefaultStateB() {
        }
    }
}
