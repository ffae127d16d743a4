/*
 * Opens the SQLite database that holds one table of text entries, each with an integer state, and
 * creates that table on first open. When the version rises, it drops the table and creates it
 * again, so existing rows are lost.
 */
package com.peltarel.olamundo.olamundo.Metas.Dados.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

class DbHelper(context: Context?): SQLiteOpenHelper(context, DbHelper.NOME_DB, null, DbHelper.VERSION){
    companion object {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open.
         */
        var VERSION: Int = 1
        var NOME_DB: String = "DB_SENTIMENTOS"
        @JvmField
        var TABELA_TAREFAS: String = "sentimentos"
    }

    override fun onCreate(db: SQLiteDatabase) {
        val sql = "CREATE TABLE IF NOT EXISTS $TABELA_TAREFAS (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                " meta TEXT NOT NULL, " +
                " state INTEGER NOT NULL); "

        try{

            // Failures are only logged, so callers get no signal that the table was not created.
            db.execSQL(sql)
            Log.i("INFO DB", "Sucesso ao criar a tabela")

        }catch(e: Exception){
            Log.i("INFO DB", "Erro ao criar a tabela" + e.message)
        }

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        val sql = "DROP TABLE IF EXISTS $TABELA_TAREFAS ;"

        try{

            db.execSQL(sql)
            onCreate(db)
            Log.i("INFO DB", "Sucesso ao atualizar App")

        }catch(e: Exception){
            Log.i("INFO DB", "Erro ao atualizar App" + e.message)
        }

    }

}
