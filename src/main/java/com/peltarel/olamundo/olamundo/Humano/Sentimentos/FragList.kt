/*
 * A fragment that lists saved goals from TarefaDAO in a RecyclerView through ListaAdapter. When
 * the adapter reports that an item was checked, it shows a toast and asks the host, as
 * Ouvintemain, for a confetti animation. A long press on a row opens a custom confirmation dialog,
 * and confirming it deletes that Modelo. After a successful delete the list is reloaded from
 * storage and the total goal counter kept in Preferencias goes down by one.
 */
package com.peltarel.olamundo.olamundo.Humano.Sentimentos

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.Ouvintemain
import com.peltarel.olamundo.olamundo.Metas.Dados.helper.TarefaDAO
import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.RecyclerItemClickListener
import com.peltarel.olamundo.olamundo.R
import com.peltarel.olamundo.olamundo.Sentiementos.DadosSentimentos.adapter.ListaAdapter

import java.util.ArrayList

class FragList : Fragment() {


    private var activity: AppCompatActivity? = null
    private lateinit var recyclerView: RecyclerView
    private var tarefaSelecionada: Modelo? = null
    private lateinit var alertadeletar: AlertDialog
    private lateinit var textotitulo: TextView
    private lateinit var textodelete: TextView
    private lateinit var sim: TextView
    private lateinit var nao: TextView
    private lateinit var preferencias: Preferencias

    /**
     * Replaced on every reload, and deletar indexes into it by adapter position, so it must be the
     * same list the adapter was built with.
     */
    private var listaTarefas: MutableList<Modelo> = ArrayList()
    private lateinit var tarefaAdapter: ListaAdapter
    /**
     * lateinit and set in onAttach; the item-check callback calls it without a null check.
     */
    private lateinit var ouvintemain: Ouvintemain
    var typeface: Typeface? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)

        activity = getActivity() as AppCompatActivity?
        preferencias = Preferencias(activity)
        typeface = ResourcesCompat.getFont(requireActivity(), Preferencias.getTEMAFONTE())

        recyclerView = view.findViewById(R.id.recyclerView)

        // The list is loaded before the touch listener is attached.
        carregarListaTarefas()

        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(
                requireActivity().applicationContext,
                recyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    // Short taps do nothing, in both callback forms; only a long press acts.
                    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    }
                    override fun onItemClick(view: View?, position: Int) {

                    }
                    override fun onLongItemClick(view: View?, position: Int) {
                        // Passes the row position on; it is only turned into a Modelo when the
                        // user confirms.
                        deletar(position)
                    }
                }
            )
        )

        return view
    }

    /**
     * Each call makes a new DAO, a new list, a new adapter and a new layout manager, instead of
     * updating the existing adapter. So after a delete the whole list is read again from storage.
     */
    private fun carregarListaTarefas() {

        val tarefaDAO = TarefaDAO(requireActivity().applicationContext)
        listaTarefas = tarefaDAO.listar()

        tarefaAdapter = ListaAdapter(listaTarefas, object : ListaAdapter.OnItemCheckListener {
            override fun onItemCheck() {
                Toast.makeText(activity, getString(R.string.gr33), Toast.LENGTH_LONG).show()
                ouvintemain.OpenAnimationKonfete()
            }

            override fun onItemUncheck() {
            }
        })

        val layoutManager = LinearLayoutManager(
            requireActivity().applicationContext
        )

        recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = tarefaAdapter
    }

    /**
     * Inflates a new delete layout on every long press and points the shared view fields at its
     * views. The position given here is captured by the confirm handler.
     */
    private fun deletar(position: Int) {

        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.delete, null)

        textotitulo = view.findViewById(R.id.textotitulo)
        textodelete = view.findViewById(R.id.textodeletar)
        sim = view.findViewById(R.id.sim)
        nao = view.findViewById(R.id.nao)

        textotitulo.setTypeface(typeface)
        textodelete.setTypeface(typeface)
        sim.setTypeface(typeface)
        nao.setTypeface(typeface)

        textodelete.text = getString(R.string.gr5)

        sim.setOnClickListener {
            // The position is looked up when "sim" is tapped, against the list that exists at that
            // moment.
            tarefaSelecionada = listaTarefas[position]
            val tarefaDAO = TarefaDAO(requireActivity().applicationContext)

            // Only a successful delete reloads the list, lowers the counter and shows the toast;
            // on failure the dialog just closes.
            if (tarefaDAO.deletar(tarefaSelecionada)) {

                carregarListaTarefas()
                // Lowers only the total that FragDefinir raises; the per-weekday counters are left
                // as they are.
                Preferencias.METASD(Preferencias.getMETASD() - 1)
                Toast.makeText(requireActivity().applicationContext, getString(R.string.gr23), Toast.LENGTH_SHORT)
                    .show()

            }

            // Runs on both outcomes, so the dialog always closes after confirming.
            alertadeletar.dismiss()
        }

        nao.setOnClickListener {
            alertadeletar.dismiss()
        }

        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
        alertadeletar = builder.create()
        // The window exists once create() has returned, and the transparent background leaves only
        // the inflated layout visible.
        alertadeletar.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertadeletar.show()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Ouvintemain.
        ouvintemain = context as Ouvintemain
    }

}
