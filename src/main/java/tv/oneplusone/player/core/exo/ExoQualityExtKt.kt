package tv.oneplusone.player.core.exo
