package com.peltarel.olamundo.olamundo.MenuPrincipal.Main

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragDefinir
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragGrafico
import com.peltarel.olamundo.olamundo.Humano.Sentimentos.FragList
import com.peltarel.olamundo.olamundo.ModelagemEstruturacao.Preferencias
import com.peltarel.olamundo.olamundo.R

/**
 * The start: hosts the define, list and charts screens and the confetti animation.
 */
class MainActivity : AppCompatActivity(), Ouvintemain {

    private lateinit var preferencias: Preferencias
    private lateinit var konfete: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        preferencias = Preferencias(this)
        setTheme(Preferencias.getTEMAAPP())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        konfete = findViewById(R.id.konfete)
        findViewById<Button>(R.id.botaodefinir).setOnClickListener { abrir(FragDefinir()) }
        findViewById<Button>(R.id.botaolista).setOnClickListener { abrir(FragList()) }
        findViewById<Button>(R.id.botaografico).setOnClickListener { abrir(FragGrafico()) }

        // TELADEFINIDA stays 1 until the first goal is defined.
        if (savedInstanceState == null) {
            abrir(if (Preferencias.getTELADEFINIDA() == 1) FragDefinir() else FragList())
        }
    }

    private fun abrir(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    // No ad network is part of this build, so no interstitial shows: the list opens at once.
    override fun OpenInterstitial() {
        abrir(FragList())
    }

    override fun OpenAnimationKonfete() {
        konfete.playAnimation()
    }
}
