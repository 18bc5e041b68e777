/*
 * Holds a fixed table of long size values. Each value is produced once, when the class
 * initializes, by passing an integer to RecommendActionEvent.of and is kept in a static final
 * field. Callers reach them through the single public instance. Each getter reads a static field
 * directly, so its result never depends on which instance it is called on.
 */
package app.ui.tokens;

import unit.RecommendActionEvent;

public final class SizeTokens {
    /**
     * The constructor is private, so code outside this class can only get an instance through this
     * field.
     */
    public static final SizeTokens instance = new SizeTokens();

    /**
     * The number in each field name matches the integer passed to of; for example, size22 is built
     * from 22.
     */
    private static final long size10 = RecommendActionEvent.of(10);

    private static final long size11 = RecommendActionEvent.of(11);

    private static final long size12 = RecommendActionEvent.of(12);

    private static final long size14 = RecommendActionEvent.of(14);

    private static final long size16 = RecommendActionEvent.of(16);

    private static final long size18 = RecommendActionEvent.of(18);

    private static final long size20 = RecommendActionEvent.of(20);

    private static final long size22 = RecommendActionEvent.of(22);

    private static final long size24 = RecommendActionEvent.of(24);

    private static final long size32 = RecommendActionEvent.of(32);

    private static final long size34 = RecommendActionEvent.of(34);

    private SizeTokens() {
    }

    public final long getSize22() {
        return size22;
    }

    public final long getSize24() {
        return size24;
    }

    public final long getSize20() {
        return size20;
    }

    public final long getSize11() {
        return size11;
    }

    public final long getSize12() {
        return size12;
    }

    public final long getSize14() {
        return size14;
    }

    public final long getSize16() {
        return size16;
    }
}
