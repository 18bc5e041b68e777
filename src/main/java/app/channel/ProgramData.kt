package app.channel

/**
 * Immutable description of a program's name and its EPG, time label, live and start-over flags.
 */
data class ProgramData(
    val programName: String,
    val epgExist: Boolean,
    val timeLabelsNeeded: Boolean,
    val live: Boolean,
    val needStartOver: Boolean,
) {
    override fun toString(): String {
        // Labels the boolean fields with an is prefix, unlike their property names.
        return "ProgramData(programName=$programName, isEpgExist=$epgExist, isTimeLabelsNeeded=$timeLabelsNeeded, isLive=$live, needStartOver=$needStartOver)"
    }
}
