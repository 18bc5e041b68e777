package resize

import tv.oneplusone.shorts.model.player.PlayerResizeMode

/** The mode after this one in declaration order, FIXED_HEIGHT wrapping round to FIT. */
fun PlayerResizeMode.next(): PlayerResizeMode = PlayerResizeMode.entries[(ordinal + 1) % PlayerResizeMode.entries.size]
