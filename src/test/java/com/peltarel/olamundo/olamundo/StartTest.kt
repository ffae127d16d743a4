/*
 * Robolectric tests of MainActivity's first screen and theme. With empty preferences, the define
 * screen opens on a dark theme, and each of the three buttons swaps in its own fragment. With
 * teladefinida set to 0 and APPTEMAX set to AppTheme_10, the list opens on a light theme.
 */
package com.peltarel.olamundo.olamundo

import android.os.Looper.getMainLooper
import android.util.TypedValue
import android.widget.Button
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragDefinir
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragGrafico
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragList
import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun iniciar(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the first fragment transaction, which commit only schedules, finish before
        // the container is checked.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    private fun tela(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun temaClaro(activity: MainActivity): Boolean {
        val valor = TypedValue()
        activity.theme.resolveAttribute(R.attr.isLightTheme, valor, true)
        // If the theme leaves isLightTheme unset, resolveAttribute fills nothing and data stays 0,
        // so a theme without the attribute reads as dark.
        return valor.data != 0
    }

    @Test
    fun firstRunShowsDefineScreenOnDarkThemeAndButtonsSwitchScreens() {
        val activity = iniciar()
        assertTrue(tela(activity) is FragDefinir)
        assertEquals(false, temaClaro(activity))

        for ((botao, tipo) in listOf(R.id.botaolista to FragList::class.java,
                R.id.botaografico to FragGrafico::class.java, R.id.botaodefinir to FragDefinir::class.java)) {
            activity.findViewById<Button>(botao).performClick()
            shadowOf(getMainLooper()).idle()
            // javaClass is compared exactly, so a subclass of the expected fragment would not
            // match.
            assertEquals(tipo, tela(activity)!!.javaClass)
        }
    }

    @Test
    fun definedGoalAndStoredThemeShowListScreenOnLightTheme() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app.preferencias", 0).edit()
            .putInt("teladefinida", 0).putInt("APPTEMAX", R.style.AppTheme_10).commit()
        val activity = iniciar()
        assertTrue(tela(activity) is FragList)
        assertTrue(temaClaro(activity))
    }
}
