/*
 * Constant holder: two arrays of R.attr ids with two entries each, plus int constants 0 and 1.
 */
package pl.droidsonroids.gif;

public abstract class f_2 {
    public static final int[] a = {R.attr.gf_background, R.attr.gf_loop_count};
    public static final int c = 0;
    public static final int[] b = {R.attr.gf_source, R.attr.gf_views_to_invalidate};
    public static final int d = 1;
}
