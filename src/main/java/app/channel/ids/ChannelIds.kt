/*
 * Supplies a fixed kind value and five fixed identifier strings through the PromoOrderIdProvider
 * interface.
 */
package app.channel.ids

class ChannelIds: PromoOrderIdProvider {
    companion object;

    override val kind: Int = 2

    override val primaryId = "5d83916cae54539f12d901ed"
    override val secondaryId = "68428e5bfe14caaa4cefafb1"
    override val tertiaryId = "673bafd60c54517e1f6f3e04"
    override val quaternaryId = "64ad4a96e4b07101460517da"
    override val quinaryId = "61278495e1540ac891dccb4e"
}
