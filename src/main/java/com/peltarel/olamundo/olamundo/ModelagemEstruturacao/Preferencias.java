/*
 * Stores and reads string and integer values under fixed keys in one private SharedPreferences
 * file. Constructing an instance loads that file and one editor into static fields that every
 * static setter and getter then shares. Some Preferencias must therefore be built with a Context
 * before any other call; until then those fields are null and every call throws
 * NullPointerException. Each setter writes one key and applies it at once, and each getter reads
 * one key with a fixed default for when it is absent.
 */
package com.peltarel.olamundo.olamundo.ModelagemEstruturacao;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltarel.olamundo.olamundo.R;

public class Preferencias {
    //Manipulando arquivos SharedPreferences
    public static Context contexto;
    /**
     * Name of the preferences file; changing it starts from an empty file and leaves values saved
     * under the old name unread.
     */
    public static final String NOME_ARQUIVO = "app.preferencias";
    /**
     * MODE_PRIVATE makes the file accessible only to this app.
     */
    public static final int MODE = Context.MODE_PRIVATE;
    /**
     * Both handles are static and replaced on each construction; all setters share the one editor.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    //keys
    public static final String BEGUIN = "beguin";
    public static final String AVALIE = "avalie";
    public static final String PREMIUM = "premium";
    public static final String FRAGMENT = "fragment";
    public static final String AVATAR = "avatar";
    public static final String IDIOMA = "idioma";
    public static final String METASD = "metasd";
    public static final String METASC = "metasc";
    public static final String METASSEGUNDAF = "metassegundaf";
    public static final String METASSEGUNDAC = "metassegundac";
    public static final String METASTERCAF = "METASTERCAF";
    public static final String METASTERCAC = "METASTERCAC";
    public static final String METASQUARTAF = "METASQUARTAF";
    public static final String METASQUARTAC = "METASQUARTAC";
    public static final String METASQUINTAF = "METASQUINTAF";
    public static final String METASQUINTAC = "METASQUINTAC";
    public static final String METASSEXTAF = "METASSEXTAF";
    public static final String METASSEXTAC = "METASSEXTAC";
    public static final String METASSABADOF = "METASSABADOF";
    public static final String METASSABADOC = "METASSABADOC";
    public static final String METASDOMINGOF = "METASDOMINGOF";
    public static final String METASDOMINGOC = "METASDOMINGOC";
    public static final String QDIAMETA = "qdiadiario";
    public static final String POSICAODIARIO = "posicaodiario";
    public static final String NOMEUSUARIO = "nomeusuario";
    /**
     * The stored key is "APPTEMAX", not the constant's name; getTEMAAPP reads it through this
     * constant.
     */
    public static final String APPTEMA = "APPTEMAX";
    public static final String APPFONTE = "APPFONTE";
    public static final String PRICE = "price";
    public static final String TELADEFINIDA = "teladefinida";


    /**
     * The instance holds nothing of its own; it only fills the static fields.
     */
    public Preferencias(Context contextoParametro){
        this.contexto = contextoParametro;
        preferences  = contexto.getSharedPreferences(NOME_ARQUIVO, MODE);
        // One editor is kept and reused, so every setter adds to the same pending batch before its
        // apply.
        editor = preferences.edit();
    }

    /**
     * Each setter follows one pattern: put the value under its key, then apply, which updates the
     * in-memory map at once and writes the file in the background without reporting failure.
     */
    public static void NOMEUSUARIO(String valor){
        editor.putString(NOMEUSUARIO, valor);
        editor.apply();
    }

    public static void AVATAR(String valor){
        editor.putString(AVATAR, valor);
        editor.apply();
    }

    public static void APPTEMA(int valor){
        editor.putInt(APPTEMA, valor);
        editor.apply();
    }

    public static void APPFONTE(int valor){
        editor.putInt( APPFONTE, valor);
        editor.apply();
    }

    public static void PRICE(String valor){
        editor.putString(PRICE, valor);
        editor.apply();
    }

    /**
     * This String overload and PREMIUM(int) write the same key. SharedPreferences keeps one value
     * per key, so whichever ran last decides the stored type, while getPREMIUM always reads it
     * with getInt.
     */
    public static void PREMIUM(String valor){
        editor.putString(PREMIUM, valor);
        editor.apply();
    }

    public static void POSICAODIARIO(int valor){
        editor.putInt(POSICAODIARIO, valor);
        editor.apply();
    }

    public static void IDIOMA(String valor){
        editor.putString(IDIOMA, valor);
        editor.apply();
    }

    public static void AVALIE(int valor){
        editor.putInt(AVALIE, valor);
        editor.apply();
    }

    public static void BEGUIN(int valor){
        editor.putInt(BEGUIN, valor);
        editor.apply();
    }

    public static void PREMIUM(int valor){
        editor.putInt(PREMIUM, valor);
        editor.apply();
    }

    /**
     * Writes the FRAGMENT key even though the method is named frag; getFRAGMENT reads it back.
     */
    public static void frag(int valor){
        editor.putInt(FRAGMENT, valor);
        editor.apply();
    }

    public static void TELADEFINIDA(int valor){
        editor.putInt(TELADEFINIDA, valor);
        editor.apply();
    }

    /**
     * Writes under QDIAMETA, whose stored key is "qdiadiario"; getQDIAMETA is the matching reader.
     */
    public static void QDIADIARIO(String valor){
        editor.putString(QDIAMETA, valor);
        editor.apply();
    }

    /**
     * METASD and METASC are one pair; the weekday methods that follow each come as an F and a C
     * pair, fourteen keys in all.
     */
    public static void METASD(int valor){
        editor.putInt(METASD, valor);
        editor.apply();
    }

    public static void METASC(int valor){
        editor.putInt(METASC, valor);
        editor.apply();
    }

    public static void METASSEGUNDAF(int valor){
        editor.putInt(METASSEGUNDAF, valor);
        editor.apply();
    }

    public static void METASSEGUNDAC(int valor){
        editor.putInt(METASSEGUNDAC, valor);
        editor.apply();
    }

    public static void METASTERCAF(int valor){
        editor.putInt(METASTERCAF, valor);
        editor.apply();
    }

    public static void METASTERCAC(int valor){
        editor.putInt(METASTERCAC, valor);
        editor.apply();
    }

    public static void METASQUARTAF(int valor){
        editor.putInt(METASQUARTAF, valor);
        editor.apply();
    }

    public static void METASQUARTAC(int valor){
        editor.putInt(METASQUARTAC, valor);
        editor.apply();
    }

    public static void METASQUINTAF(int valor){
        editor.putInt(METASQUINTAF, valor);
        editor.apply();
    }

    public static void METASQUINTAC(int valor){
        editor.putInt(METASQUINTAC, valor);
        editor.apply();
    }

    public static void METASSEXTAF(int valor){
        editor.putInt(METASSEXTAF, valor);
        editor.apply();
    }

    public static void METASSEXTAC(int valor){
        editor.putInt(METASSEXTAC, valor);
        editor.apply();
    }

    public static void METASSABADOF(int valor){
        editor.putInt(METASSABADOF, valor);
        editor.apply();
    }

    public static void METASSABADOC(int valor){
        editor.putInt(METASSABADOC, valor);
        editor.apply();
    }

    public static void METASDOMINGOF(int valor){
        editor.putInt(METASDOMINGOF, valor);
        editor.apply();
    }

    public static void METASDOMINGOC(int valor){
        editor.putInt(METASDOMINGOC, valor);
        editor.apply();
    }

    /**
     * String getters default to an empty string, so an unset key and a saved empty string read
     * back the same.
     */
    public static String getPRICE(){
        return preferences.getString(PRICE, "");
    }

    /**
     * Integer getters return the boxed int from getInt, defaulting to 0 unless stated otherwise
     * below.
     */
    public static Integer getPREMIUM(){
        return preferences.getInt(PREMIUM, 0);
    }

    public static Integer getAVALIE(){
        return preferences.getInt(AVALIE, 0);
    }

    /**
     * Defaults to the resource id of R.style.AppTheme_11, so an unset theme yields a usable style
     * id rather than 0.
     */
    public static Integer getTEMAAPP(){
        return preferences.getInt(APPTEMA, R.style.AppTheme_11);
    }

    /**
     * Defaults to the resource id of R.font.font6 when no font has been saved.
     */
    public static Integer getTEMAFONTE(){
        return preferences.getInt(APPFONTE, R.font.font6);
    }

    public static Integer getBEGUIN(){
        return preferences.getInt(BEGUIN, 0);
    }

    /**
     * Unlike the other integer keys, this one defaults to 1, not 0.
     */
    public static Integer getTELADEFINIDA(){
        return preferences.getInt(TELADEFINIDA, 1);
    }

    public static Integer getFRAGMENT(){
        return preferences.getInt(FRAGMENT, 0);
    }

    public static String getQDIAMETA(){
        return preferences.getString(QDIAMETA, "");
    }

    public static String getIDIOMA(){
        return preferences.getString(IDIOMA, "");
    }

    public static String getAVATAR(){
        return preferences.getString(AVATAR, "");
    }

    public static String getNOMEUSUARIO(){
        return preferences.getString(NOMEUSUARIO, "");
    }

    public static Integer getMETASD(){
        return preferences.getInt(METASD, 0);
    }

    public static Integer getMETASC(){
        return preferences.getInt(METASC, 0);
    }

    public static Integer getMETASSEGUNDAF(){
        return preferences.getInt(METASSEGUNDAF, 0);
    }

    public static Integer getMETASSEGUNDAC(){
        return preferences.getInt(METASSEGUNDAC, 0);
    }

    public static Integer getMETASTERCAF(){
        return preferences.getInt(METASTERCAF, 0);
    }

    public static Integer getMETASTERCAC(){
        return preferences.getInt(METASTERCAC, 0);
    }

    public static Integer getMETASQUARTAF(){
        return preferences.getInt(METASQUARTAF, 0);
    }

    public static Integer getMETASQUARTAC(){
        return preferences.getInt(METASQUARTAC, 0);
    }

    public static Integer getMETASQUINTAF(){
        return preferences.getInt(METASQUINTAF, 0);
    }

    public static Integer getMETASQUINTAC(){
        return preferences.getInt(METASQUINTAC, 0);
    }

    public static Integer getMETASSEXTAF(){
        return preferences.getInt(METASSEXTAF, 0);
    }

    public static Integer getMETASSEXTAC(){
        return preferences.getInt(METASSEXTAC, 0);
    }

    public static Integer getMETASSABADOF(){
        return preferences.getInt(METASSABADOF, 0);
    }

    public static Integer getMETASSABADOC(){
        return preferences.getInt(METASSABADOC, 0);
    }

    public static Integer getMETASDOMINGOF(){
        return preferences.getInt(METASDOMINGOF, 0);
    }

    public static Integer getMETASDOMINGOC(){
        return preferences.getInt(METASDOMINGOC, 0);
    }
}
