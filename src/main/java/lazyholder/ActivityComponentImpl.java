/*
 * Abstract class that adds no members of its own to DataSource2.
 */
package lazyholder;

public abstract class ActivityComponentImpl extends DataSource2 {
}
