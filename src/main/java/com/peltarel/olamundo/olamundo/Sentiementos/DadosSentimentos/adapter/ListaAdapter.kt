/*
 * Shows each Modelo as a checkbox row in a RecyclerView, with the box ticked and the text struck
 * through unless the model's state is 0. Tapping a row flips its state between 0 and 1, saves the
 * model through TarefaDAO, moves the Preferencias counters (a global one plus one pair for the
 * current weekday) and then calls the OnItemCheckListener. onCreateViewHolder fills the shared
 * typeface and DAO fields, and onBindViewHolder and the click handler read them afterwards, so
 * holder creation must come before any bind.
 */
package com.peltarel.olamundo.olamundo.Sentiementos.DadosSentimentos.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.peltarel.olamundo.olamundo.Metas.Dados.helper.TarefaDAO
import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.R

import java.util.Calendar

class ListaAdapter(private val listaModelos: List<Modelo>, var onItemCheckListener: OnItemCheckListener) : RecyclerView.Adapter<ListaAdapter.MyViewHolder>() {
    /**
     * Callbacks made at the very end of a click, after the model is saved and every counter is
     * updated, so listeners see the final values.
     */
    interface OnItemCheckListener {
        fun onItemCheck()
        fun onItemUncheck()
    }


    var preferencias: Preferencias?=null
    var checkBoxStateArray = SparseBooleanArray()
    var typeface: Typeface?= null
    var tarefaDAO: TarefaDAO?=null
    private val aviso: String?=null
    private val hoje: String?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // These shared fields are replaced each time a holder is created, and every row then uses
        // the most recent instances.
        preferencias = Preferencias(parent.context)
        val itemLista = LayoutInflater.from(parent.context)
            .inflate(R.layout.lista_tarefa_adapter, parent, false)
        // One typeface is loaded here and applied to every bound row, using the font resource that
        // Preferencias.getTEMAFONTE returns.
        typeface= ResourcesCompat.getFont(
            parent.context,
            Preferencias.getTEMAFONTE()
        ) //Cria uma forma/tipo
        val applicationContext = parent.context.applicationContext
        tarefaDAO = TarefaDAO(applicationContext)
        return MyViewHolder(itemLista)
    }

    override fun getItemCount(): Int {
        return listaModelos.size
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {
        var meta: CheckBox
        lateinit var itemView: View


        constructor(itemView: View) : super(itemView) {
            // The CheckBox is looked up once per holder and then reused on every rebind of that
            // holder.
            meta = itemView.findViewById(R.id.meta)

        }

        fun setOnClickListener(onClickListener: View.OnClickListener?) {
            itemView.setOnClickListener(onClickListener)
        }
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.meta.typeface = typeface
        val modelo = listaModelos[position]
        holder.meta.text = modelo.meta

        // Any state other than 0, including null, takes the checked branch. For example, a null
        // state shows as ticked and struck through, yet neither branch of the click handler
        // matches it, so a tap does nothing.
        if (modelo.state != null && modelo.state == 0) {
            // CheckBox não marcado
            holder.meta.isChecked = false
            // Only the strikethrough bit is cleared, so the view's other paint flags stay as they
            // are. Both branches must set the flag because recycled views keep the paint state of
            // the row they showed before.
            holder.meta.paintFlags = holder.meta.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {

            // CheckBox marcado
            holder.meta.isChecked = true
            holder.meta.paintFlags = holder.meta.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        }

        // The lambda captures the modelo of this bind; rebinding the holder installs a new
        // listener for the new position.
        holder.meta.setOnClickListener() {

                // The in-memory model is changed first and then persisted, so the list and the
                // database agree before the counters move.
                if (modelo.state != null && modelo.state == 0) {
                    modelo.state = 1
                    // The non-null assertion depends on onCreateViewHolder having set tarefaDAO
                    // earlier.
                    tarefaDAO!!.atualizar(modelo)
                    holder.meta.isChecked = true
                    holder.meta.paintFlags = holder.meta.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    Preferencias.METASC(Preferencias.getMETASC() + 1)
                    cumpriu()
                    onItemCheckListener.onItemCheck()
                }
                else  if (modelo.state != null && modelo.state == 1){
                    modelo.state = 0
                    tarefaDAO!!.atualizar(modelo)
                    holder.meta.isChecked = false
                    // The global count drops by one to mirror the check path, then the per-day
                    // counts are reverted and the listener is told.
                    Preferencias.METASC(Preferencias.getMETASC() - 1)
                    descumpriu()
                    holder.meta.paintFlags = holder.meta.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    onItemCheckListener.onItemUncheck()
                }
        }

    }
    private fun cumpriu(){
        // The weekday comes from the current time, so the counters belong to the day of the tap,
        // not to any day stored in the task. For example, a tap on a Tuesday adds 1 to the TERCAC
        // counter and takes 1 from TERCAF.
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        when (dayOfWeek) {
            Calendar.MONDAY ->{
                Preferencias.METASSEGUNDAC(Preferencias.getMETASSEGUNDAC() + 1)
                Preferencias.METASSEGUNDAF(Preferencias.getMETASSEGUNDAF() - 1)
            }
            Calendar.TUESDAY ->{
                Preferencias.METASTERCAC(Preferencias.getMETASTERCAC() + 1)
                Preferencias.METASTERCAF(Preferencias.getMETASTERCAF() - 1)
            }
            Calendar.WEDNESDAY ->{
                Preferencias.METASQUARTAC(Preferencias.getMETASQUARTAC() + 1)
                Preferencias.METASQUARTAF(Preferencias.getMETASQUARTAF() - 1)
            }
            Calendar.THURSDAY ->{
                Preferencias.METASQUINTAC(Preferencias.getMETASQUINTAC() + 1)
                Preferencias.METASQUINTAF(Preferencias.getMETASQUINTAF() - 1)
            }
            Calendar.FRIDAY ->{
                Preferencias.METASSEXTAC(Preferencias.getMETASSEXTAC() + 1)
                Preferencias.METASSEXTAF(Preferencias.getMETASSEXTAF() - 1)
            }
            Calendar.SATURDAY ->{
                Preferencias.METASSABADOC(Preferencias.getMETASSABADOC() + 1)
                Preferencias.METASSABADOF(Preferencias.getMETASSABADOF() - 1)
            }
            Calendar.SUNDAY ->{
                Preferencias.METASDOMINGOC(Preferencias.getMETASDOMINGOC() + 1)
                Preferencias.METASDOMINGOF(Preferencias.getMETASDOMINGOF() - 1)
            }
        }
    }
    /**
     * Undoes cumpriu for today's weekday only. If a task is checked on Monday and unchecked on
     * Tuesday, Monday keeps its +1 C and −1 F, while Tuesday gets −1 C and +1 F. The global count
     * still comes back to its earlier value.
     */
    private fun descumpriu(){
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        when (dayOfWeek) {
            Calendar.MONDAY ->{
                Preferencias.METASSEGUNDAC(Preferencias.getMETASSEGUNDAC() - 1)
                Preferencias.METASSEGUNDAF(Preferencias.getMETASSEGUNDAF() + 1)
            }
            Calendar.TUESDAY ->{
                Preferencias.METASTERCAC(Preferencias.getMETASTERCAC() - 1)
                Preferencias.METASTERCAF(Preferencias.getMETASTERCAF() + 1)
            }
            Calendar.WEDNESDAY ->{
                Preferencias.METASQUARTAC(Preferencias.getMETASQUARTAC() - 1)
                Preferencias.METASQUARTAF(Preferencias.getMETASQUARTAF() + 1)
            }
            Calendar.THURSDAY ->{
                Preferencias.METASQUINTAC(Preferencias.getMETASQUINTAC() - 1)
                Preferencias.METASQUINTAF(Preferencias.getMETASQUINTAF() + 1)
            }
            Calendar.FRIDAY ->{
                Preferencias.METASSEXTAC(Preferencias.getMETASSEXTAC() - 1)
                Preferencias.METASSEXTAF(Preferencias.getMETASSEXTAF() + 1)
            }
            Calendar.SATURDAY ->{
                Preferencias.METASSABADOC(Preferencias.getMETASSABADOC() - 1)
                Preferencias.METASSABADOF(Preferencias.getMETASSABADOF() + 1)
            }
            Calendar.SUNDAY ->{
                Preferencias.METASDOMINGOC(Preferencias.getMETASDOMINGOC() - 1)
                Preferencias.METASDOMINGOF(Preferencias.getMETASDOMINGOF() + 1)
            }
        }
    }
}
