package preferences

/** Marks a store that holds data of the signed-in user. */
interface DisposableUtils
