/*
 * Reports whether an implementing object currently holds valid state.
 */
package app.validation;

public interface Validatable {
  boolean isValid();
}
