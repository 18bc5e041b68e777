/*
 * Describes a type by its classifier, its type arguments, and whether it is marked nullable.
 */
package app.reflect;

import java.util.List;

public interface TypeDescriptor extends Annotated {
    Classifier getConstructor();

    List getArguments();

    boolean isMarkedNullable();
}
