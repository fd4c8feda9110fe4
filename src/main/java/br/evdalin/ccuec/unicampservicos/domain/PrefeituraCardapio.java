/*
 * Holds one meal as Gson builds it from JSON. Each field is filled by reflection from the key
 * named in its annotation, and is read back only through the getters, since the class has no
 * setters.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One meal of the restaurant menu: its tab title (HTML) and its dishes, as the menu query returns
 * them.
 */
public class PrefeituraCardapio implements Serializable {
    /**
     * Kept fixed so that instances serialized with this value still deserialize; changing it makes
     * them fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson matches these upper-case keys exactly, and a key missing from the reply leaves its
     * field null; a field can be renamed as long as its annotation keeps the key.
     */
    @SerializedName("TITULO_FORMATADO")
    private String tituloFormatado;

    @SerializedName("ACOMPANHAMENTO")
    private String acompanhamento;

    @SerializedName("PRATO_PRINCIPAL")
    private String pratoPrincipal;

    @SerializedName("GUARNICAO")
    private String guarnicao;

    @SerializedName("PTS")
    private String pts;

    @SerializedName("SALADA")
    private String salada;

    @SerializedName("SOBREMESA")
    private String sobremesa;

    @SerializedName("SUCO")
    private String suco;

    @SerializedName("OBS")
    private String obs;

    /**
     * Every getter returns the string as parsed, so any of them may be null.
     */
    public String getTituloFormatado() {
        return tituloFormatado;
    }

    public String getAcompanhamento() {
        return acompanhamento;
    }

    public String getPratoPrincipal() {
        return pratoPrincipal;
    }

    public String getGuarnicao() {
        return guarnicao;
    }

    public String getPts() {
        return pts;
    }

    public String getSalada() {
        return salada;
    }

    public String getSobremesa() {
        return sobremesa;
    }

    public String getSuco() {
        return suco;
    }

    public String getObs() {
        return obs;
    }
}
