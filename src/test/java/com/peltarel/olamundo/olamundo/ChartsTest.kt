/*
 * Robolectric tests of the weekly charts screen. Each of the seven PieCharts, Monday first, must
 * show today's done and open counts, the two label strings, green and red, its weekday name as
 * centre text, and a legend text colour that follows the theme. graficos reads those five values
 * from each chart, and esperado builds the expected list, with zeros for every day except one.
 */
package com.peltarel.olamundo.olamundo

import android.graphics.Color
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ChartsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val graficos = listOf(R.id.gsegunda, R.id.gterca, R.id.gquarta, R.id.gquinta, R.id.gsexta, R.id.gsabado, R.id.gdomingo)
    private val dias = listOf("segunda-feira", "terça-feira", "quarta-feira", "quinta-feira", "sexta-feira", "sábado", "domingo")

    private fun clicar(activity: MainActivity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** Each chart's (C, F) values, its labels, its colours and its centre text, Monday first. */
    private fun graficos(activity: MainActivity) = graficos.map {
        val grafico = activity.findViewById<PieChart>(it)
        val dados = grafico.data.dataSet
        listOf(dados.getEntryForIndex(0).value to dados.getEntryForIndex(1).value,
            dados.getEntryForIndex(0).label to dados.getEntryForIndex(1).label,
            dados.getColor(0) to dados.getColor(1), grafico.centerText.toString(), grafico.legend.textColor)
    }

    private fun esperado(hoje: Int, feitas: Float, abertas: Float, texto: Int) = (0..6).map {
        listOf(if (it == hoje) feitas to abertas else 0f to 0f,
            app.getString(R.string.gr34) to app.getString(R.string.gr35),
            Color.parseColor("#00FF0A") to Color.parseColor("#FF0000"), dias[it], texto)
    }

    @Test
    fun chartsShowEachWeekdaysDoneAndOpenGoalsWithItsName() {
        // The language is fixed to Portuguese so that the centre texts match the Portuguese
        // weekday names in dias.
        app.getSharedPreferences("app.preferencias", 0).edit().putString("idioma", "pt").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        for (meta in listOf("Correr", "Ler", "Nadar")) {
            clicar(activity, R.id.botaodefinir)
            activity.findViewById<EditText>(R.id.editquestion).setText(meta)
            clicar(activity, R.id.definir)
        }
        // Ticking the first row, which is the newest goal, marks one of the three goals done, so
        // today's chart should read one done and two open.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<CheckBox>(R.id.meta).performClick()
        clicar(activity, R.id.botaografico)

        // Calendar counts Sunday as 1 and Saturday as 7. Adding 5 and taking the result mod 7 maps
        // Monday (2) to 0 and Sunday (1) to 6, which matches the Monday-first order of graficos
        // and dias.
        val hoje = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7
        assertEquals(esperado(hoje, 1f, 2f, Color.WHITE), graficos(activity))
    }

    @Test
    fun chartTextIsBlackOnTheLightTheme() {
        // The counters are written straight into preferences. METASSEXTAC 3 and METASSEXTAF 1 give
        // Friday, index 4, three done and one open. teladefinida 0 makes the app start on the list
        // rather than the define screen.
        app.getSharedPreferences("app.preferencias", 0).edit().putString("idioma", "pt")
            .putInt("APPTEMAX", R.style.AppTheme_10).putInt("teladefinida", 0)
            .putInt("METASSEXTAC", 3).putInt("METASSEXTAF", 1).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        clicar(activity, R.id.botaografico)

        assertEquals(esperado(4, 3f, 1f, Color.BLACK), graficos(activity))
    }
}
