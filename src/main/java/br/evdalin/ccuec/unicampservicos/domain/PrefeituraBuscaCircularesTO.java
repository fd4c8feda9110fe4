/*
 * Holds one row that Gson reads from uppercase JSON keys such as CIRCULAR, HORARIO and REFERENCIA,
 * with two integer ids, several strings and a latitude/longitude pair. getPonto lazily turns the
 * coordinates into a cached LatLng. toString and compareTo both use the row's referencia, so
 * sorting a list orders rows by that text, ignoring case. writeToParcel and the Parcel constructor
 * share one field order, with ponto last.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class PrefeituraBuscaCircularesTO implements Parcelable, Comparable<PrefeituraBuscaCircularesTO> {
    @SerializedName("ID_CIRCULAR")
    private int idCircular;

    @SerializedName("CIRCULAR")
    private String circular;

    @SerializedName("HORARIO")
    private String horario;

    @SerializedName("ONIBUS_ADAPTADO")
    private String onibusAdaptado;

    @SerializedName("ID_PONTO")
    private int idPonto;

    @SerializedName("UNIDADE")
    private String unidade;

    @SerializedName("REFERENCIA")
    private String referencia;

    @SerializedName("LATITUDE")
    private double latitude;

    @SerializedName("LONGITUDE")
    private double longitude;

    @SerializedName("COM_COBERTURA")
    private String comCobertura;

    private LatLng ponto;

    public int getIdCircular() {
        return idCircular;
    }

    public void setIdCircular(int idCircular) {
        this.idCircular = idCircular;
    }

    public String getCircular() {
        return circular;
    }

    public void setCircular(String circular) {
        this.circular = circular;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getOnibusAdaptado() {
        return onibusAdaptado;
    }

    public void setOnibusAdaptado(String onibusAdaptado) {
        this.onibusAdaptado = onibusAdaptado;
    }

    public int getIdPonto() {
        return idPonto;
    }

    public void setIdPonto(int idPonto) {
        this.idPonto = idPonto;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setComCobertura(String comCobertura) {
        this.comCobertura = comCobertura;
    }

    public String getComCobertura() {
        return comCobertura;
    }

    /**
     * Builds the LatLng on the first call and caches it; if the coordinates were never set, the
     * point is (0.0, 0.0).
     */
    public LatLng getPonto() {
        if( this.ponto == null )
            ponto = new LatLng(this.latitude, this.longitude);
        return ponto;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.idCircular);
        dest.writeString(this.circular);
        dest.writeString(this.horario);
        dest.writeString(this.onibusAdaptado);
        dest.writeInt(this.idPonto);
        dest.writeString(this.unidade);
        dest.writeString(this.referencia);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.comCobertura);
        // Written last, after comCobertura. A ponto that was never built goes out as null, and the
        // receiving side can still build it lazily from the latitude and longitude sent just
        // before.
        dest.writeParcelable(this.ponto, flags);
    }

    public PrefeituraBuscaCircularesTO() {
    }

    protected PrefeituraBuscaCircularesTO(Parcel in) {
        this.idCircular = in.readInt();
        this.circular = in.readString();
        this.horario = in.readString();
        this.onibusAdaptado = in.readString();
        this.idPonto = in.readInt();
        this.unidade = in.readString();
        this.referencia = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.comCobertura = in.readString();
        // Reads ponto last, matching writeToParcel; LatLng's class loader is needed to rebuild it.
        this.ponto = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrefeituraBuscaCircularesTO> CREATOR = new Parcelable.Creator<PrefeituraBuscaCircularesTO>() {
        @Override
        public PrefeituraBuscaCircularesTO createFromParcel(Parcel source) {
            return new PrefeituraBuscaCircularesTO(source);
        }

        @Override
        public PrefeituraBuscaCircularesTO[] newArray(int size) {
            return new PrefeituraBuscaCircularesTO[size];
        }
    };


    /**
     * Produces "circular - referencia", so circular "A" and referencia "B" give "A - B"; a null
     * field prints as "null".
     */
    @Override
    public String toString(){
        return this.getCircular() + " - " + getReferencia();
    }


    /**
     * Compares referencia after upper-casing both sides, so "b" against "A" becomes "B" against
     * "A", which is positive, and the "A" row sorts first. Both rows need a non-null referencia.
     * Route, time and ids take no part, so rows with equal referencia compare as 0.
     */
    @Override
    public int compareTo(PrefeituraBuscaCircularesTO circulares) {
        return (this.getReferencia().toUpperCase().compareTo(circulares.getReferencia().toUpperCase()));
    }


}
