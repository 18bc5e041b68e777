/*
 * Adds a DataSource2 extension returning BaseFragment2.getInstance(), unused receiver.
 */
package instance

inline fun DataSource2.getInstance2(): BaseFragment2 = BaseFragment2.getInstance()
