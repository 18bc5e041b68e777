/*
 * Walks the components of a Firebase ComponentRegistrar and returns them in a new list, in the
 * same order and count. A component whose i() is non-null is replaced by the copy r() returns.
 * That copy's factory runs the original h() factory between DataSource2.begin, called with that
 * name, and DataSource2.end.
 */
package app.components;

import P7.c_2;
import P7.j_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TracingComponentProcessor implements j_2 {
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        List componentsPackage = new ArrayList();
        Iterator componentssIterator = componentRegistrar.getComponents().iterator();

        while (componentssIterator.hasNext()) {
            c_2 component = (c_2) componentssIterator.next();
            String componentName = component.i();
            if (componentName != null) {
                // Named components get a factory that traces their creation.
                c_2 original = component;
                // The lambda captures original rather than component, because component is
                // reassigned and Java lambdas may only capture effectively final locals.
                component = component.r(componentContainer -> {
                    try {
                        DataSource2.begin(componentName);
                        Object componentInstance = original.h().a(componentContainer);
                        return componentInstance;
                    } finally {
                        DataSource2.end();
                    }
                });
            }

            // A component with a null i() is added unchanged.
            componentsPackage.add(component);
        }

        return componentsPackage;
    }
}
