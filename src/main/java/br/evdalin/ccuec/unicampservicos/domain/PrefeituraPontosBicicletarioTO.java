/*
 * Describes a spot with a unit, complement text, a number of spaces and coordinates, read by Gson
 * from uppercase JSON keys or built with a LatLng. getPonto builds and caches a LatLng from the
 * raw coordinates. getLabel and getDescricao produce display text. writeToParcel and the Parcel
 * constructor share one field order, with ponto last.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class PrefeituraPontosBicicletarioTO implements Parcelable {

    @SerializedName("UNIDADE")
    private String unidade;

    @SerializedName("COMPLEMENTO")
    private String complemento;

    @SerializedName("NUMERO_VAGAS")
    private int numeroVagas;

    @SerializedName("LATITUDE")
    private double latitude;

    @SerializedName("LONGITUDE")
    private double longitude;

    private LatLng ponto;

    public PrefeituraPontosBicicletarioTO() {
    }

    /**
     * Sets ponto directly but leaves latitude and longitude at 0.0, so getLatitude and
     * getLongitude report 0.0 for objects built this way.
     */
    public PrefeituraPontosBicicletarioTO(String unidade, String complemento, int numeroVagas, LatLng ponto) {
        this.unidade = unidade;
        this.complemento = complemento;
        this.numeroVagas = numeroVagas;
        this.ponto = ponto;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public int getNumeroVagas() {
        return numeroVagas;
    }

    public void setNumeroVagas(int numeroVagas) {
        this.numeroVagas = numeroVagas;
    }

    /**
     * Builds a LatLng only when none was set, then caches it; a cached point does not follow later
     * setLatitude or setLongitude calls.
     */
    public LatLng getPonto() {
        if( this.ponto == null){
            this.ponto = new LatLng(this.latitude, this.longitude);
        }
        return ponto;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Joining with "" turns a null unidade into the text "null" instead of returning null.
     */
    public String getLabel() {
        return "" + unidade;
    }

    /**
     * Adds the complement line only when complemento is non-null and, once trimmed, not equal to
     * "não informado" ignoring case; the spaces line is always added. Complemento "Portaria" with
     * numeroVagas 10 gives "Complemento: Portaria\r\nNúmero de vagas: 10". Complemento " não
     * informado " gives only "Número de vagas: 10".
     */
    public String getDescricao() {
        StringBuilder sb = new StringBuilder();

        if ( this.complemento != null && !this.complemento.trim().equalsIgnoreCase("não informado") ) {
            sb.append("Complemento: ");
            sb.append(this.complemento);
            sb.append("\r\n");
        }

        sb.append("Número de vagas: ");
        sb.append(String.valueOf(this.numeroVagas));

        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unidade);
        dest.writeString(this.complemento);
        dest.writeInt(this.numeroVagas);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // ponto is written last and may be null; the Parcel constructor reads it back in that same
        // final position.
        dest.writeParcelable(this.ponto, flags);
    }

    protected PrefeituraPontosBicicletarioTO(Parcel in) {
        this.unidade = in.readString();
        this.complemento = in.readString();
        this.numeroVagas = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.ponto = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrefeituraPontosBicicletarioTO> CREATOR = new Parcelable.Creator<PrefeituraPontosBicicletarioTO>() {
        @Override
        public PrefeituraPontosBicicletarioTO createFromParcel(Parcel source) {
            return new PrefeituraPontosBicicletarioTO(source);
        }

        @Override
        public PrefeituraPontosBicicletarioTO[] newArray(int size) {
            return new PrefeituraPontosBicicletarioTO[size];
        }
    };


}
