/*
 * Element-less annotation; lacking @Retention, it is not visible at runtime.
 */
package lazyholder;

public @interface LazyAnnotation {
}
