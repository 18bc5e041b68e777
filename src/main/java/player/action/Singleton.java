/*
 * Stateless ActionEvent with one shared instance; the private constructor blocks any others.
 */
package player.action;

import navigation2.ActionEvent;

public final class Singleton implements ActionEvent {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
