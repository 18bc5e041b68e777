/*
 * Annotated declaration container and classifier with an identifier, a fully qualified name and
 * its own equivalence test.
 */
package app.reflect;

public interface KotlinDeclaration extends DeclarationContainer, Annotated, Classifier {
    boolean isEquivalentTo(Object other);

    String getIdentifier();

    String getFqNameString();

    @Override
    int hashCode();
}
