/*
 * Robolectric tests of the generated view bindings for three app layouts. The first test checks
 * that each binding's fields are the very views found by id under its root, and that inflating
 * with a parent and attach set to true adds the root as that parent's first child. The second
 * binds the row layout, which lacks the define screen's views, and expects a NullPointerException
 * that names animation_view.
 */
package com.peltarel.olamundo.olamundo

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.MainActivity
import com.peltarel.olamundo.olamundo.databinding.FragmentDefinirBinding
import com.peltarel.olamundo.olamundo.databinding.FragmentGraficosBinding
import com.peltarel.olamundo.olamundo.databinding.ListaTarefaAdapterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * The inflater comes from a started MainActivity, so the layouts inflate in the activity's
     * themed context rather than the bare application's.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun bindingsInflateTheAppsLayoutsAndHandOutTheirViews() {
        val definir = FragmentDefinirBinding.inflate(inflater)
        // View does not override equals, so comparing the two lists checks identity: each binding
        // field must be the same object that findViewById returns.
        assertEquals(listOf(definir.title, definir.editquestion, definir.definir, definir.animationView),
            listOf(R.id.title, R.id.editquestion, R.id.definir, R.id.animation_view).map { definir.root.findViewById<android.view.View>(it) })

        val pai = FrameLayout(activity)
        val graficos = FragmentGraficosBinding.inflate(inflater, pai, true)
        assertSame(graficos.root, pai.getChildAt(0))
        assertEquals(listOf(graficos.gsegunda, graficos.gterca, graficos.gquarta, graficos.gquinta, graficos.gsexta, graficos.gsabado, graficos.gdomingo),
            listOf(R.id.gsegunda, R.id.gterca, R.id.gquarta, R.id.gquinta, R.id.gsexta, R.id.gsabado, R.id.gdomingo).map { graficos.root.findViewById<android.view.View>(it) })

        val linha = ListaTarefaAdapterBinding.inflate(inflater)
        assertSame(linha.meta, linha.root.findViewById(R.id.meta))
    }

    @Test
    fun layoutWithoutARequiredViewNamesIt() {
        val linha = ListaTarefaAdapterBinding.inflate(inflater).root
        val erro = runCatching { FragmentDefinirBinding.bind(linha) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.peltarel.olamundo.olamundo:id/animation_view",
            (erro as NullPointerException).message)
    }
}
