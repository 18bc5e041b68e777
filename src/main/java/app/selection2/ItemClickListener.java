/*
 * Callback receiving a SelectionAction each time onItemClick is called.
 */
package app.selection2;

public interface ItemClickListener {
  void onItemClick(SelectionAction action);
}
