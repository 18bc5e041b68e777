/*
 * Empty abstract subclass of ProgramItemModel; it adds no fields or behavior of its own.
 */
package app.channel;

public abstract class AbstractProgramItemModel extends ProgramItemModel {
}
