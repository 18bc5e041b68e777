/*
 * A component type that inherits ViewModelProviderImpl_Factory.Component and adds no members.
 */
package viewmodelfactory;

public interface ViewModelFactoryComponent extends ViewModelProviderImpl_Factory.Component {
}
