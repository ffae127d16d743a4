/*
 * Shows seven donut charts, one for each weekday from Monday to Sunday, each splitting two
 * counters read from Preferencias getters into a green slice and a red slice. onCreateView
 * inflates the layout, loads the font chosen in Preferencias, binds the seven PieChart views and
 * then calls the seven graficoX builders in order. Each builder must run after its chart field has
 * been bound. All builders share the typeface field, take their text color from colorgrafico and
 * their center label from textografico, which receives the day's number from 1 to 7. onAttach
 * requires the host to implement Ouvintemain.
 */
package com.peltarel.olamundo.olamundo.Humano.Sentimentos

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.peltarel.olamundo.olamundo.MenuPrincipal.Main.Ouvintemain
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class FragGrafico : Fragment() {
    /**
     * This private field named activity hides Fragment's own activity property inside the class,
     * which is why onCreateView reaches the host explicitly through this.getActivity().
     */
    private var activity: AppCompatActivity? = null
    /**
     * Loaded once in onCreateView and shared by the value labels, center text and legends of all
     * seven charts.
     */
    private var typeface: Typeface? = null
    /**
     * Bound in onCreateView. A graficoX builder that ran before its chart was bound would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var gsegunda: PieChart
    private lateinit var gterca: PieChart
    private lateinit var gquarta: PieChart
    private lateinit var gquinta: PieChart
    private lateinit var gsexta: PieChart
    private lateinit var gsabado: PieChart
    private lateinit var gdomingo: PieChart
    /**
     * Set in onAttach from the host context, before onCreateView runs.
     */
    private lateinit var ouvintemain: Ouvintemain
    private lateinit var preferencias: Preferencias


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_graficos, container, false)
        // The cast throws if the fragment is not attached or if the host is not an
        // AppCompatActivity.
        activity = this.getActivity() as AppCompatActivity
        preferencias = Preferencias(activity)
        // Preferencias.getTEMAFONTE() supplies a font resource id. requireActivity throws if the
        // fragment is detached.
        typeface = ResourcesCompat.getFont(requireActivity(), Preferencias.getTEMAFONTE())
        gsegunda = rootView.findViewById(R.id.gsegunda)
        gterca = rootView.findViewById(R.id.gterca)
        gquarta = rootView.findViewById(R.id.gquarta)
        gquinta = rootView.findViewById(R.id.gquinta)
        gsexta = rootView.findViewById(R.id.gsexta)
        gsabado = rootView.findViewById(R.id.gsabado)
        gdomingo = rootView.findViewById(R.id.gdomingo)

        // The builders run only after every findViewById call. Each one reads its two counters at
        // this moment, so the charts show the values as of view creation and are built again only
        // when the view is created again.
        graficosegunda()
        graficoterca()
        graficoquarta()
        graficoquinta()
        graficosexta()
        graficosabado()
        graficodomingo()



        return rootView
    }

    /**
     * Returns the gr12 string, a space, a divided by p as a percentage with two decimals, and a
     * percent sign. For p = 8 and a = 2 this yields the gr12 text followed by 25.00%. Because no
     * Locale is passed, the decimal separator follows the default locale.
     */
    private fun porcentagem(p: Double,a: Double): String? {
        return java.lang.String.format("%s%.2f%s", getString(R.string.gr12)+" ", a / p * 100,"%")
    }

    private fun graficosegunda() {
        // Colors pair with entries by index: green for the first, C counter, and red for the
        // second, F counter.
        val COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        val VALUES = intArrayOf(Preferencias.getMETASSEGUNDAC(), Preferencias.getMETASSEGUNDAF())
        val entries = ArrayList<PieEntry>()
        // Entry order must match COLORS. The gr34 and gr35 labels appear only in the legend,
        // because entry labels are turned off further down.
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        // Given the chart, PercentFormatter appends a percent sign when the chart uses percent
        // values, which is switched on below.
        data.setValueFormatter(PercentFormatter(gsegunda))
        gsegunda.data = data
        gsegunda.legend.textColor = colorgrafico()
        gsegunda.legend.textSize = 12f
        gsegunda.isDrawHoleEnabled = true
        // A transparent hole lets the background show through the donut center, behind the weekday
        // text.
        gsegunda.setHoleColor(Color.TRANSPARENT)
        gsegunda.setDrawCenterText(true)
        gsegunda.setCenterTextTypeface(typeface)
        // textografico(1) moves the calendar to Monday, so the center shows that weekday's name in
        // the stored language.
        gsegunda.centerText = textografico(1)
        gsegunda.setCenterTextColor(colorgrafico())
        gsegunda.isRotationEnabled = false
        // Markers are not drawn, so touching a slice opens no popup.
        gsegunda.setDrawMarkers(false)
        gsegunda.setDrawEntryLabels(false)
        gsegunda.getDescription().setEnabled(false)
        // Slices show shares of the day's total. For example, counts of 3 and 1 become 75% and
        // 25%.
        gsegunda.setUsePercentValues(true)
        val legend = gsegunda.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.typeface = typeface
        // The legend stays outside the pie area, in a vertical column centered on the left.
        legend.setDrawInside(false)
        // Animates the slices growing along Y for 1000 ms. invalidate then asks for a redraw with
        // the new data and style.
        gsegunda.animateY(1000)
        gsegunda.invalidate()
    }

    /**
     * Same setup as graficosegunda for Tuesday, with counters from getMETASTERCAC and
     * getMETASTERCAF and the center label from textografico(2).
     */
    private fun graficoterca() {
        val COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        val VALUES = intArrayOf(Preferencias.getMETASTERCAC(), Preferencias.getMETASTERCAF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gterca))
        gterca.setData(data)
        gterca.getLegend().setTextColor(colorgrafico())
        gterca.getLegend().setTextSize(12f)
        gterca.setDrawHoleEnabled(true)
        gterca.setHoleColor(Color.TRANSPARENT)
        gterca.setDrawCenterText(true)
        gterca.setCenterTextTypeface(typeface)
        gterca.setCenterText(textografico(2))
        gterca.setCenterTextColor(colorgrafico())
        gterca.setRotationEnabled(false)
        gterca.setDrawMarkers(false)
        gterca.setDrawEntryLabels(false)
        gterca.getDescription().setEnabled(false)
        gterca.setUsePercentValues(true)
        val l: Legend = gterca.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gterca.animateY(1000)
        gterca.invalidate()
    }

    /**
     * Wednesday chart, with its center label from textografico(3). None of the seven builders
     * share a helper, so any change to colors, text size or legend layout must be repeated in all
     * of them.
     */
    private fun graficoquarta() {
        var COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        var VALUES = intArrayOf(Preferencias.getMETASQUARTAC(), Preferencias.getMETASQUARTAF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gquarta))
        gquarta.setData(data)
        gquarta.getLegend().setTextColor(colorgrafico())
        gquarta.getLegend().setTextSize(12f)
        gquarta.setDrawHoleEnabled(true)
        gquarta.setHoleColor(Color.TRANSPARENT)
        gquarta.setDrawCenterText(true)
        gquarta.setCenterTextTypeface(typeface)
        gquarta.setCenterText(textografico(3))
        gquarta.setCenterTextColor(colorgrafico())
        gquarta.setRotationEnabled(false)
        gquarta.setDrawMarkers(false)
        gquarta.setDrawEntryLabels(false)
        gquarta.getDescription().setEnabled(false)
        gquarta.setUsePercentValues(true)
        var l: Legend = gquarta.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gquarta.animateY(1000)
        gquarta.invalidate()
     }

    /**
     * Thursday chart, fed by getMETASQUINTAC and getMETASQUINTAF. textografico(4) selects
     * Calendar.THURSDAY.
     */
    private fun graficoquinta() {
        var COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        var VALUES = intArrayOf(Preferencias.getMETASQUINTAC(), Preferencias.getMETASQUINTAF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gquinta))
        gquinta.setData(data)
        gquinta.getLegend().setTextColor(colorgrafico())
        gquinta.getLegend().setTextSize(12f)
        gquinta.setDrawHoleEnabled(true)
        gquinta.setHoleColor(Color.TRANSPARENT)
        gquinta.setDrawCenterText(true)
        gquinta.setCenterTextTypeface(typeface)
        gquinta.setCenterText(textografico(4))
        gquinta.setCenterTextColor(colorgrafico())
        gquinta.setRotationEnabled(false)
        gquinta.setDrawMarkers(false)
        gquinta.setDrawEntryLabels(false)
        gquinta.getDescription().setEnabled(false)
        gquinta.setUsePercentValues(true)
        var l: Legend = gquinta.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gquinta.animateY(1000)
        gquinta.invalidate()
     }

    /**
     * Friday chart, fed by getMETASSEXTAC and getMETASSEXTAF. textografico(5) selects
     * Calendar.FRIDAY.
     */
    private fun graficosexta() {
        var COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        var VALUES = intArrayOf(Preferencias.getMETASSEXTAC(), Preferencias.getMETASSEXTAF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gsexta))
        gsexta.setData(data)
        gsexta.getLegend().setTextColor(colorgrafico())
        gsexta.getLegend().setTextSize(12f)
        gsexta.setDrawHoleEnabled(true)
        gsexta.setHoleColor(Color.TRANSPARENT)
        gsexta.setDrawCenterText(true)
        gsexta.setCenterTextTypeface(typeface)
        gsexta.setCenterText(textografico(5))
        gsexta.setCenterTextColor(colorgrafico())
        gsexta.setRotationEnabled(false)
        gsexta.setDrawMarkers(false)
        gsexta.setDrawEntryLabels(false)
        gsexta.getDescription().setEnabled(false)
        gsexta.setUsePercentValues(true)
        var l: Legend = gsexta.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gsexta.animateY(1000)
        gsexta.invalidate()
     }

    /**
     * Saturday chart, fed by getMETASSABADOC and getMETASSABADOF. textografico(6) selects
     * Calendar.SATURDAY.
     */
    private fun graficosabado() {
        var COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        var VALUES = intArrayOf(Preferencias.getMETASSABADOC(), Preferencias.getMETASSABADOF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gsabado))
        gsabado.setData(data)
        gsabado.getLegend().setTextColor(colorgrafico())
        gsabado.getLegend().setTextSize(12f)
        gsabado.setDrawHoleEnabled(true)
        gsabado.setHoleColor(Color.TRANSPARENT)
        gsabado.setDrawCenterText(true)
        gsabado.setCenterTextTypeface(typeface)
        gsabado.setCenterText(textografico(6))
        gsabado.setCenterTextColor(colorgrafico())
        gsabado.setRotationEnabled(false)
        gsabado.setDrawMarkers(false)
        gsabado.setDrawEntryLabels(false)
        gsabado.getDescription().setEnabled(false)
        gsabado.setUsePercentValues(true)
        var l: Legend = gsabado.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gsabado.animateY(1000)
        gsabado.invalidate()
      }

    /**
     * Sunday chart. textografico(7) picks Calendar.SUNDAY, which java.util.Calendar numbers as 1
     * even though it is the seventh chart here.
     */
    private fun graficodomingo() {
        var COLORS = intArrayOf(Color.parseColor("#00FF0A"), Color.parseColor("#FF0000"))
        var VALUES = intArrayOf(Preferencias.getMETASDOMINGOC(), Preferencias.getMETASDOMINGOF())
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(VALUES[0].toFloat(), getString(R.string.gr34)))
        entries.add(PieEntry(VALUES[1].toFloat(), getString(R.string.gr35)))
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(*COLORS)
        val data = PieData(dataSet)
        data.setValueTypeface(typeface)
        data.setValueTextSize(12f)
        data.setValueTextColor(colorgrafico())
        data.setValueFormatter(PercentFormatter(gdomingo))
        gdomingo.setData(data)
        gdomingo.getLegend().setTextColor(colorgrafico())
        gdomingo.getLegend().setTextSize(12f)
        gdomingo.setDrawHoleEnabled(true)
        gdomingo.setHoleColor(Color.TRANSPARENT)
        gdomingo.setDrawCenterText(true)
        gdomingo.setCenterTextTypeface(typeface)
        gdomingo.setCenterText(textografico(7))
        gdomingo.setCenterTextColor(colorgrafico())
        gdomingo.setRotationEnabled(false)
        gdomingo.setDrawMarkers(false)
        gdomingo.setDrawEntryLabels(false)
        gdomingo.getDescription().setEnabled(false)
        gdomingo.setUsePercentValues(true)
        var l: Legend = gdomingo.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.typeface = typeface
        l.setDrawInside(false)
        gdomingo.animateY(1000)
        gdomingo.invalidate()
     }

    // Black text on AppTheme_10, white on every other theme
    private fun colorgrafico(): Int {
        // Computed on every call rather than cached, so each chart reads the theme preference when
        // it is built.
        var cordografico = Color.WHITE
        when (Preferencias.getTEMAAPP()) {
            R.style.AppTheme_10 -> cordografico = Color.BLACK
        }
        return cordografico
    }

    /**
     * Moves today's calendar to the requested weekday within the current week and formats only the
     * full weekday name with pattern EEEE, so no date digits appear. For i = 3 it sets WEDNESDAY,
     * and a Portuguese language value gives quarta-feira. Any i outside 1 to 7 leaves today's
     * weekday unchanged.
     */
    private fun textografico(i: Int): String? {
        val calendar = Calendar.getInstance()
        // The Locale is built from the stored language value, so weekday names follow the app's
        // language setting rather than the device's.
        val dateFormat = SimpleDateFormat("EEEE", Locale(Preferencias.getIDIOMA()))
        when (i) {
            1 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            2 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.TUESDAY
            3 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.WEDNESDAY
            4 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.THURSDAY
            5 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
            6 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            7 -> calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        }
        return dateFormat.format(calendar.time)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement Ouvintemain.
        ouvintemain = context as Ouvintemain
    }
}
