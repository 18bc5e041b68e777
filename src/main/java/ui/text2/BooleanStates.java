package ui.text2;

public abstract class BooleanStates {
    /**
     * One shared State whose value is always false, created once at class load.
     */
    private static final BooleanState falseState = new BooleanState(false);

    public static final BooleanState getFalseState() {
        return falseState;
    }
}
