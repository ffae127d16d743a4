/*
 * Robolectric tests of the goal flow through MainActivity: defining a goal, refusing a blank one,
 * listing, ticking and deleting by long press. Each test starts the activity with iniciar and
 * drives the screens with real clicks and touches. It then checks the stored goals through
 * TarefaDAO, the counters through Preferencias, and which fragment the container shows. METASD
 * counts all goals. Today's F rises on each define and each untick and falls on a tick. Today's C
 * and METASC rise on a tick and fall on an untick.
 */
package com.peltarel.olamundo.olamundo

import android.graphics.Paint
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragDefinir
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragList
import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.MainActivity
import com.peltarel.olamundo.olamundo.Metas.Dados.helper.TarefaDAO
import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.Sentiementos.DadosSentimentos.adapter.ListaAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GoalsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun iniciar() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A phone's window manager tells the window that it shows; Robolectric does not, and
        // Lottie plays only in a shown window.
        (activity.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        // Idling runs the work posted to the main looper, so the first fragment transaction, which
        // commit only schedules, is done before a test looks at the screen.
        shadowOf(getMainLooper()).idle()
    }

    private fun definir(texto: String) {
        activity.findViewById<Button>(R.id.botaodefinir).performClick()
        shadowOf(getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.editquestion).setText(texto)
        // Idling after the click lets the switch to the list screen commit before the next step.
        activity.findViewById<ImageView>(R.id.definir).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun metas() = TarefaDAO(app).listar().map { it.meta to it.state }

    private fun tela() = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun linha(posicao: Int): CheckBox =
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(posicao).findViewById(R.id.meta)

    /** Today's counter C or F, under the key that Preferencias keeps for today's weekday. */
    private fun hoje(tipo: String): Int {
        // Calendar counts Sunday as 1, so the index is DAY_OF_WEEK minus 1 and the list starts at
        // DOMINGO; Wednesday, 4, gives QUARTA.
        val dia = listOf("DOMINGO", "SEGUNDA", "TERCA", "QUARTA", "QUINTA", "SEXTA", "SABADO")[
            Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1]
        // The key name is read by reflection from the static String field of Preferencias named
        // METAS, then the day, then C or F. That key is then looked up with a default of 0.
        return Preferencias.preferences.getInt(Preferencias::class.java.getField("METAS$dia$tipo").get(null) as String, 0)
    }

    /** A finger on a row's CheckBox, held for the given time, then lifted. */
    private fun tocar(posicao: Int, milissegundos: Long) {
        val lista = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val linha = lista.getChildAt(posicao)
        // x lies 10 px inside the CheckBox's left edge and y at the row's middle, both in the
        // list's coordinates, so the touch lands on that row's CheckBox.
        val x = (linha.left + linha.findViewById<View>(R.id.meta).left + 10).toFloat()
        val y = (linha.top + linha.height / 2).toFloat()
        val inicio = SystemClock.uptimeMillis()
        lista.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the looper clock by the hold time lets the gesture detector's long-press
        // timeout fire whenever the hold is longer than that timeout.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(milissegundos))
        lista.dispatchTouchEvent(MotionEvent.obtain(inicio, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun defineSavesGoalsAsTypedCountsThemAndShowsTheListNewestFirst() {
        iniciar()
        definir("Correr 5 km")
        assertEquals(app.getString(R.string.gr1), ShadowToast.getTextOfLatestToast())
        assertTrue(tela() is FragList)
        // The padded text is stored exactly as typed, spaces kept, and it becomes row 0 because
        // the list shows the newest goal first.
        definir(" Ler um livro ")

        assertEquals(listOf(" Ler um livro " to 0, "Correr 5 km" to 0), metas())
        assertEquals(2, Preferencias.getMETASD())
        assertEquals(2, hoje("F"))
        // TELADEFINIDA drops from 1 to 0 once a goal is defined, so the next start opens the list.
        assertEquals(0, Preferencias.getTELADEFINIDA())
        assertTrue(tela() is FragList)
        assertEquals(" Ler um livro ", linha(0).text.toString())
    }

    @Test
    fun blankGoalIsRefusedAndNothingMoves() {
        iniciar()
        // The text holds only spaces and a newline, so it counts as blank: gr0 is shown, nothing
        // is stored, no counter moves and the define screen stays.
        definir("  \n ")
        assertEquals(app.getString(R.string.gr0), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Pair<String, Int>>(), metas())
        assertEquals(0, Preferencias.getMETASD())
        assertEquals(0, hoje("F"))
        assertEquals(1, Preferencias.getTELADEFINIDA())
        assertTrue(tela() is FragDefinir)
    }

    @Test
    fun listShowsEveryGoalNewestFirstWithDoneOnesCheckedAndStruck() {
        val dao = TarefaDAO(app)
        for ((meta, state) in listOf("Aberta" to 0, "Feita" to 1)) {
            dao.salvar(Modelo().apply { setMeta(meta); setState(state) })
        }
        // The goals are stored before the activity starts, and teladefinida is set to 0, so the
        // first screen is the list built from them.
        app.getSharedPreferences("app.preferencias", 0).edit().putInt("teladefinida", 0).commit()
        iniciar()

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("Feita", linha(0).text.toString())
        assertTrue(linha(0).isChecked)
        assertTrue(linha(0).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Aberta", linha(1).text.toString())
        assertFalse(linha(1).isChecked)
        assertTrue(linha(1).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == 0)
    }

    @Test
    fun tickMarksGoalDoneCountsItAndPlaysConfettiAndUntickUndoesIt() {
        iniciar()
        definir("Correr")
        definir("Ler")
        val konfete = activity.findViewById<LottieAnimationView>(R.id.konfete)
        // The animation loads on a background thread; once loaded it plays to its end here.
        for (i in 1..200) {
            if (konfete.composition != null) break
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ListaAdapter
        // The adapter's own listener is kept and wrapped, so each tick or untick still reaches it
        // while the wrapper records the order of the calls.
        val dado = adapter.onItemCheckListener
        val avisos = mutableListOf<String>()
        adapter.onItemCheckListener = object : ListaAdapter.OnItemCheckListener {
            override fun onItemCheck() { avisos += "check"; dado.onItemCheck() }
            override fun onItemUncheck() { avisos += "uncheck"; dado.onItemUncheck() }
        }

        // A 50 ms hold is well under the long-press timeout, so it counts as a tap and toggles the
        // CheckBox of the newest goal, Ler.
        tocar(0, 50)
        assertEquals(listOf("Ler" to 1, "Correr" to 0), metas())
        assertTrue(linha(0).isChecked)
        assertEquals(1, Preferencias.getMETASC())
        assertEquals(1, hoje("C"))
        assertEquals(1, hoje("F"))
        assertEquals(app.getString(R.string.gr33), ShadowToast.getTextOfLatestToast())
        // A progress of 1 means the confetti animation ran to its end.
        assertEquals(1f, konfete.progress)

        tocar(0, 50)
        assertEquals(listOf("Ler" to 0, "Correr" to 0), metas())
        assertFalse(linha(0).isChecked)
        assertEquals(0, Preferencias.getMETASC())
        assertEquals(0, hoje("C"))
        // Unticking takes the done count back and adds 1 to F, so F returns to 2.
        assertEquals(2, hoje("F"))
        assertEquals(listOf("check", "uncheck"), avisos)
    }

    @Test
    fun longPressAsksToDeleteNaoKeepsTheGoalSimDeletesIt() {
        iniciar()
        definir("Correr")
        definir("Ler")
        // 100 ms past the system long-press timeout, so the touch counts as a long press.
        val longo = ViewConfiguration.getLongPressTimeout() + 100L

        // Row 1 is the older goal, Correr; a long press on it opens the delete dialog with the
        // text gr5.
        tocar(1, longo)
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.gr5), dialogo.findViewById<android.widget.TextView>(R.id.textodeletar).text)
        dialogo.findViewById<Button>(R.id.nao).performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(dialogo.isShowing)
        assertEquals(listOf("Ler" to 0, "Correr" to 0), metas())

        tocar(1, longo)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.sim).performClick()
        shadowOf(getMainLooper()).idle()
        // sim removes Correr from both the database and the list, and lowers METASD from 2 to 1.
        assertEquals(listOf("Ler" to 0), metas())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(1, Preferencias.getMETASD())
        assertEquals(app.getString(R.string.gr23), ShadowToast.getTextOfLatestToast())
    }
}
