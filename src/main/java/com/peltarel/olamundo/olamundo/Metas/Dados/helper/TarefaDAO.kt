/*
 * Implements the contract over the table that DbHelper defines. One helper, opened at
 * construction, supplies a write handle for inserts, updates and deletes and a read handle for raw
 * SELECT queries. Every read walks a cursor and closes it before returning, and listings come
 * newest first by ordering on id descending. Write methods catch SQL exceptions, log them and
 * return false.
 */
package com.peltarel.olamundo.olamundo.Metas.Dados.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo

class TarefaDAO(context: Context?): ITarefaDAO {

    private val escreve: SQLiteDatabase
    private val le: SQLiteDatabase

    init {
        // Getting either handle opens the file and runs onCreate or onUpgrade when needed, so the
        // table exists before any method here runs.
        val db = DbHelper(context)
        escreve = db.writableDatabase
        le = db.readableDatabase
    }

    //Salva tarefa no banco
    override fun salvar(tarefa: Modelo?): Boolean {

        val cv = ContentValues()
        // A null argument throws here, before the try, so it reaches the caller instead of
        // returning false.
        cv.put("meta", tarefa!!.meta)
        cv.put("state", tarefa.state)

        return try {
            escreve.insertOrThrow(DbHelper.TABELA_TAREFAS, null, cv)
            Log.i("INFO", "Tarefa salva com sucesso!")
            true

        }catch (e: Exception){
            Log.e("INFO", "Erro ao salvar tarefa " + e.message)
            false

        }

    }

    override fun atualizartudo(): Boolean {

        return try {

            val cv = ContentValues()
            cv.put("state", 0)

            // With no where clause every row gets state 0, and it returns true even when the table
            // is empty.
            escreve.update(DbHelper.TABELA_TAREFAS, cv, null, null)
            Log.i("INFO", "Tarefa salva com sucesso!")
            true

        }catch (e: Exception){
            Log.e("INFO", "Erro ao salvar tarefa " + e.message)
            false

        }

    }

    //Atualiza tarefa
    override fun atualizar(tarefa: Modelo?): Boolean {

        val cv = ContentValues()
        cv.put("meta", tarefa!!.meta)
        cv.put("state", tarefa.state)


        return try {

            val args = arrayOf(tarefa.id.toString())
            // The count of changed rows is not checked, so an id with no matching row still
            // returns true.
            escreve.update(DbHelper.TABELA_TAREFAS, cv, "id=?", args)
            Log.i("INFO", "Tarefa atualizada com sucesso!")
            true

        }catch (e: Exception){
            Log.e("INFO", "Erro ao atualizada tarefa " + e.message)
            false

        }

    }

    //Deleta tarefa no banco
    override fun deletar(tarefa: Modelo?): Boolean {

        return try {

            // Here a null argument is caught below and gives false.
            val args = arrayOf(tarefa!!.id.toString())
            escreve.delete(DbHelper.TABELA_TAREFAS, "id=?", args)
            Log.i("INFO", "Tarefa removida com sucesso!")
            true

        }catch (e: Exception){
            Log.e("INFO", "Erro ao remover tarefa " + e.message)
            false

        }

    }

    override fun total(): Int? {

        val quantidade: Int?

        val sql = "SELECT * FROM ${DbHelper.TABELA_TAREFAS}"

        // Counts rows by loading all of them into a cursor; an empty table gives 0, not null.
        val cursor = le.rawQuery(sql, null)
        quantidade = cursor.count
        cursor.close()


        return quantidade
    }

    //Retorna e lista tarefas do banco
    override fun listar(): MutableList<Modelo> {

        val listaMetas = ArrayList<Modelo>()
        val sql = "SELECT * FROM ${DbHelper.TABELA_TAREFAS} ORDER BY id DESC; "
        val cursor = le.rawQuery(sql, null)

        // moveToNext starts before the first row and returns false once past the last, so an empty
        // table yields an empty list.
        while(cursor.moveToNext()){

            val tarefa = Modelo()

            val indexId = cursor.getColumnIndexOrThrow("id")
            val indexMeta = cursor.getColumnIndexOrThrow("meta")
            val indexState = cursor.getColumnIndexOrThrow("state")

            val id = cursor.getLong(indexId)
            val meta = cursor.getString(indexMeta)
            val state = cursor.getInt(indexState)

            tarefa.id = id
            tarefa.meta = meta
            tarefa.state = state

            listaMetas.add(tarefa)
        }
        cursor.close()

        return listaMetas
    }

    override fun listYouexport(): String {

        val metas = ArrayList<String>()

        val sql = "SELECT * FROM ${DbHelper.TABELA_TAREFAS} ORDER BY id DESC; "

        val cursor = le.rawQuery(sql, null)

        while(cursor.moveToNext()){

            val indexMeta = cursor.getColumnIndexOrThrow("meta")
            val indexState = cursor.getColumnIndexOrThrow("state")

            val meta = cursor.getString(indexMeta)
            val state = cursor.getInt(indexState)


            // Each row becomes its text, its state number and a dashed separator, on separate
            // lines.
            var texto = """
                        $meta
                        $state
                        -------------------------------------------
                        
                        """

            metas.add(texto.trimIndent())


        }
        cursor.close()

        var pegaMetas = ""

        for(meta in metas){

            // Rebuilds the string on each pass, adding the next row after those already joined,
            // which keeps newest-first order.
            pegaMetas = """
                $pegaMetas
                $meta
                """.trimIndent()

        }


        return pegaMetas
    }

    override fun totalpalavras(): String? {

        var palavras = ArrayList<String>()
        var totalPalavras: String = ""

        val sql = "SELECT * FROM ${DbHelper.TABELA_TAREFAS} ORDER BY id DESC; "

        val cursor = le.rawQuery(sql, null)

        while(cursor.moveToNext()){

            val indexMeta = cursor.getColumnIndexOrThrow("meta")

            val meta = cursor.getString(indexMeta)

            palavras.add(meta)
        }
        cursor.close()

        for (palavra in palavras){
            // Texts are joined with no separator and newest first, so saving "ab" and then "cd"
            // yields "cdab"; an empty table returns the empty string.
            totalPalavras += palavra
        }


        return totalPalavras
    }

}
