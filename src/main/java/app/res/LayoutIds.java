/*
 * Holds three int constants named as layout ids.
 */
package app.res;

public abstract class LayoutIds {
    public static final int firstLayoutId = 2131427331;
    public static final int secondLayoutId = 2131427390;
    public static final int thirdLayoutId = 2131427408;
}
