/*
 * Abstract type combining ViewInjector, Li.e_2 and Si.a_2; it declares no members.
 */
package app.injection2;

import Si.a_2;

import app.views.ViewInjector;

public abstract class BaseComposeContract implements ViewInjector, Li.e_2, a_2 {
}
