/*
 * Declares one no-argument, no-result operation, dismiss, for implementers.
 */
package app.selection2;

public interface Dismissible {
  void dismiss();
}
