package tv.oneplusone.player.core.model
