/*
 * Declares a single no-argument, no-result callback run through execute().
 */
package app.callbacks;

public interface ActionCallback {
  void execute();
}
