/*
 * A Robolectric test of TarefaDAO against the app's database. Three saved goals must give a count
 * of 3, and both the export and the concatenated texts must list them newest first. After
 * atualizartudo, every state must be 0.
 */
package com.peltarel.olamundo.olamundo

import com.peltarel.olamundo.olamundo.Metas.Dados.helper.TarefaDAO
import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoTest {

    @Test
    fun totalExportWordsAndResetCoverEveryGoal() {
        val dao = TarefaDAO(RuntimeEnvironment.getApplication())
        for ((meta, state) in listOf("Correr" to 0, "Ler" to 1, "Nadar" to 0)) {
            dao.salvar(Modelo().apply { setMeta(meta); setState(state) })
        }

        assertEquals(3, dao.total())
        val linhas = "-------------------------------------------"
        // Lines are trimmed and blank ones dropped, so the test checks only the order of text,
        // state and separator, not the export's spacing.
        assertEquals(listOf("Nadar", "0", linhas, "Ler", "1", linhas, "Correr", "0", linhas),
            dao.listYouexport().lines().map { it.trim() }.filter { it.isNotEmpty() })
        assertEquals("NadarLerCorrer", dao.totalpalavras())

        dao.atualizartudo()
        assertEquals(listOf(0, 0, 0), dao.listar().map { it.state })
    }
}
