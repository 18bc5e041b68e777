/*
 * Public abstract class that adds no members to IterationSupport.
 */
package iteration;

public abstract class EpoxyBaseModel extends IterationSupport {


}
