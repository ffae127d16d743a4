package com.peltarel.olamundo.olamundo.MenuPrincipal.Main

/**
 * What the fragments ask of their host activity.
 */
interface Ouvintemain {

    fun OpenInterstitial()

    fun OpenAnimationKonfete()

}
