/*
 * A fragment where the user types a goal and taps an image to save it. On a non-blank entry the
 * click handler stores a new Modelo through TarefaDAO, then raises a total counter and one of
 * seven weekday counters held by Preferencias. It then shows a confirmation toast, sets
 * TELADEFINIDA to 0 and asks the host activity, reached as Ouvintemain, to open an interstitial.
 * onAttach runs before onCreateView, so the listener is already set when the click handler can
 * fire.
 */
package com.peltarel.olamundo.olamundo.Humano.Sentimentos

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.Ouvintemain
import com.peltarel.olamundo.olamundo.Metas.Dados.helper.TarefaDAO
import com.peltarel.olamundo.olamundo.Metas.Dados.model.Modelo
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FragDefinir : Fragment() {

    private var activity: AppCompatActivity? = null
    private lateinit var editquestion: EditText
    private lateinit var definir: ImageView
    private lateinit var preferencias: Preferencias
    private var typeface: Typeface? = null
    private lateinit var title: TextView

    /**
     * Nullable and set only in onAttach; the safe call in the click handler skips the interstitial
     * if it was never set.
     */
    private var ouvintemain: Ouvintemain? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_definir, container, false)

        activity = getActivity() as AppCompatActivity?
        preferencias = Preferencias(activity)
        // The font resource id comes from Preferencias, and the same typeface is applied to the
        // title and the input field.
        typeface = ResourcesCompat.getFont(requireActivity(), Preferencias.getTEMAFONTE())

        title = view.findViewById(R.id.title)
        editquestion = view.findViewById(R.id.editquestion)

        definir = view.findViewById(R.id.definir)

        title.setTypeface(typeface)
        editquestion.setTypeface(typeface)

        definir.setOnClickListener { it: View ->
            val animation = AnimationUtils.loadAnimation(activity, R.anim.button_anim)
            // The animation plays on every tap, including taps that end in the empty-input toast.
            it.startAnimation(animation)

            // Read before the emptiness check and stored as typed, so leading and trailing spaces
            // are kept in the saved goal.
            val textoMeta = editquestion.text.toString()

            // Blank text such as "   " counts as empty, so it only shows the gr0 toast and nothing
            // is saved or counted.
            if (isEmpty(editquestion)) {
                Toast.makeText(activity, getString(R.string.gr0), Toast.LENGTH_LONG).show()
            } else {

                val tarefaDAO = TarefaDAO(activity)
                val meta = Modelo()

                meta.setMeta(textoMeta)
                // Every goal saved here starts in state 0.
                meta.setState(0)

                tarefaDAO.salvar(meta)

                // Only this save path raises the total, and it does so after salvar is called.
                Preferencias.METASD(Preferencias.getMETASD() + 1)

                crioumeta()

                Toast.makeText(activity, getString(R.string.gr1), Toast.LENGTH_LONG).show()
                Preferencias.TELADEFINIDA(0)

                ouvintemain?.OpenInterstitial()

            }
        }

        return view
    }

    /**
     * Reads today's weekday from a Calendar in the device's default time zone and adds one to only
     * the matching counter. For example, on a Wednesday a METASQUARTAF value of 3 becomes 4 and
     * the other six counters are left unchanged.
     */
    private fun crioumeta() {

        val c = Calendar.getInstance()
        val dayOfWeek = c[Calendar.DAY_OF_WEEK]

        when (dayOfWeek) {
            Calendar.SUNDAY -> {
                var contador = Preferencias.getMETASDOMINGOF()
                contador++
                Preferencias.METASDOMINGOF(contador)
            }
            Calendar.MONDAY -> {
                var contador = Preferencias.getMETASSEGUNDAF()
                contador++
                Preferencias.METASSEGUNDAF(contador)
            }
            Calendar.TUESDAY -> {
                var contador = Preferencias.getMETASTERCAF()
                contador++
                Preferencias.METASTERCAF(contador)
            }
            Calendar.WEDNESDAY -> {
                var contador = Preferencias.getMETASQUARTAF()
                contador++
                Preferencias.METASQUARTAF(contador)
            }
            Calendar.THURSDAY -> {
                var contador = Preferencias.getMETASQUINTAF()
                contador++
                Preferencias.METASQUINTAF(contador)
            }
            Calendar.FRIDAY -> {
                var contador = Preferencias.getMETASSEXTAF()
                contador++
                Preferencias.METASSEXTAF(contador)
            }
            Calendar.SATURDAY -> {
                var contador = Preferencias.getMETASSABADOF()
                contador++
                Preferencias.METASSABADOF(contador)
            }
        }

    }

    private fun salvarmemoria(title: String, subtitle: String, hour: String, icon: Int) {
        // Currently stores nothing.
    }

    private fun isEmpty(etText: EditText): Boolean {
        // The predicate strips every character up to and including the space character, control
        // characters too, before the emptiness test.
        return etText.text.toString().trim { it <= ' ' }.isEmpty()
    }

    /**
     * Returns the current time on a 12-hour clock with an AM/PM marker, for example "03:07 PM".
     * The locale is built from the stored IDIOMA value, so that setting decides how the marker is
     * written.
     */
    private fun pegarhora(): String {
        val fmt: SimpleDateFormat
        val currentDate = Date()

        val locale = Locale(Preferencias.getIDIOMA())

        fmt = SimpleDateFormat("hh:mm a", locale)

        val date = fmt.format(currentDate)

        return date.toString()

    }

    /**
     * Returns today's date in the FULL style of the device's default locale, with the weekday,
     * month name, day and year spelled out.
     */
    private fun datacompleta(): String {
        val fmt: DateFormat
        val date = Date()

        val locale = Locale.getDefault()

        fmt = DateFormat.getDateInstance(DateFormat.FULL, locale)

        val data = fmt.format(date)

        return data.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement Ouvintemain.
        ouvintemain = context as Ouvintemain
    }
}
