package app.res;

/**
 * Holds four int constants named as drawable ids; their values run consecutively, each one apart.
 */
public abstract class DrawableIds {
    public static final int firstDrawableId = 2130837534;
    public static final int secondDrawableId = 2130837535;
    public static final int thirdDrawableId = 2130837536;
    public static final int fourthDrawableId = 2130837537;
}
