/*
 * Class with no members; its instances carry no state.
 */
package unnamed;

public class EmptyHolder {
}
