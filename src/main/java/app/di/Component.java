/*
 * Declares the one accessor through which callers get the component's N8.e_2 instance.
 */
package app.di;

import N8.e_2;

public interface Component {

    e_2 getComponent();

}
