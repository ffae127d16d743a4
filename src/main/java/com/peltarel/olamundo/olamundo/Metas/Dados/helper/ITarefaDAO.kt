/*
 * Contract for saving, changing, removing and reading entries, plus a row count and text exports;
 * the write methods report success as a Boolean.
 */
package com.peltarel.olamundo.olamundo.Metas.Dados.helper

import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo

interface ITarefaDAO {

    fun salvar(tarefa: Modelo?): Boolean

    fun atualizartudo(): Boolean

    fun atualizar(tarefa: Modelo?):Boolean

    fun deletar(tarefa: Modelo?): Boolean

    fun listar(): MutableList<Modelo>

    fun total(): Int?

    fun totalpalavras(): String?

    fun listYouexport():String

}
