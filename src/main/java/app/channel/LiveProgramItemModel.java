/*
 * Final, empty subclass of ProgramItemEpoxyModel that adds no members of its own.
 */
package app.channel;

public final class LiveProgramItemModel extends ProgramItemEpoxyModel {
}
