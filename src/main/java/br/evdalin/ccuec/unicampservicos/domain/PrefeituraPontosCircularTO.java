/*
 * Holds one stop of a bus line, filled either by Gson from upper-case JSON keys such as UNIDADE,
 * REFERENCIA and HORARIOS or by the constructor, and passed between Android components as a
 * Parcelable. The map position comes from getPonto, which builds a LatLng from the latitude and
 * longitude fields on its first call and caches it in ponto. getLabel and getDescricao turn the
 * fields into display text. writeToParcel and the Parcel constructor must list the fields in the
 * same order, or every value after a mismatch is read into the wrong field.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrefeituraPontosCircularTO implements Parcelable {

    @SerializedName("UNIDADE")
    private String unidade;
    @SerializedName("REFERENCIA")
    private String referencia;
    @SerializedName("COM_COBERTURA")
    private String comCobertura;
    @SerializedName("ID_CIRCULAR")
    private int idCircular;
    @SerializedName("CIRCULAR")
    private String circular;
    @SerializedName("HORARIO")
    private String horario;
    @SerializedName("ONIBUS_ADAPTADO")
    private String onibusAdaptado;
    /**
     * Has no SerializedName, so the upper-case JSON keys do not fill it; it is passed in, set, or
     * derived lazily by getPonto.
     */
    private LatLng ponto;

    @SerializedName("HORARIOS")
    private List<String> listHorarios;

    @SerializedName("LATITUDE")
    private double latitude;

    @SerializedName("LONGITUDE")
    private double longitude;

    /**
     * Leaves listHorarios, latitude and longitude at their defaults (null, 0.0, 0.0); if ponto is
     * null here, getPonto later builds a point at 0,0 unless the coordinates are set first.
     */
    public PrefeituraPontosCircularTO(String unidade, String referencia, String comCobertura, int idCircular, String circular, String horario, String onibusAdaptado, LatLng ponto) {
        this.unidade = unidade;
        this.referencia = referencia;
        this.comCobertura = comCobertura;
        this.idCircular = idCircular;
        this.circular = circular;
        this.horario = horario;
        this.onibusAdaptado = onibusAdaptado;
        this.ponto = ponto;
    }

    public String getLabel() {
        // String concatenation turns a null unidade into the text "null" rather than returning
        // null.
        return "" + this.unidade;
    }

    /**
     * Builds referencia, a blank line, then one line per schedule entry, each ending in CRLF.
     * Example: referencia "Portão" with horarios ["07:00", "07:30"] gives
     * "Portão\r\n\r\n07:00\r\n07:30\r\n". It reads the field, not getListHorarios, so a null list
     * adds no lines and stays null.
     */
    public String getDescricao() {
        StringBuilder builder = new StringBuilder();
        builder.append(referencia);
        builder.append("\r\n");
        builder.append("\r\n");
        if (listHorarios != null) {
            for (String str: listHorarios) {
                builder.append(str);
                builder.append("\r\n");
            }
        }
        return builder.toString();
    }

    public void setCircular(String circular) {
        this.circular = circular;
    }

    public String getCircular() {
        return this.circular;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }
    /**
     * Once ponto is built it is kept, so later setLatitude or setLongitude calls do not move it;
     * only setPonto replaces it, and setPonto(null) makes the next call rebuild it from the
     * current coordinates.
     */
    public LatLng getPonto() {
        if (this.ponto == null) {
            this.ponto = new LatLng(this.latitude, this.longitude);
        }
        return this.ponto;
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

    public String getComCobertura() {
        return comCobertura;
    }

    public void setComCobertura(String comCobertura) {
        this.comCobertura = comCobertura;
    }

    public int getIdCircular() {
        return idCircular;
    }

    public void setIdCircular(int idCircular) {
        this.idCircular = idCircular;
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

    public void setListHorarios(List<String> list) {
        this.listHorarios = list;
    }
    /**
     * Replaces a null list with a new empty ArrayList and stores it, so items added to the
     * returned list show up in later calls and in getDescricao.
     */
    public List<String> getListHorarios() {
        if (this.listHorarios == null) {
            this.listHorarios = new ArrayList<>();
        }
        return listHorarios;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public double getLatitude() { return this.latitude; }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLongitude() {
        return this.longitude;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.unidade);
        dest.writeString(this.referencia);
        dest.writeString(this.comCobertura);
        dest.writeInt(this.idCircular);
        dest.writeString(this.circular);
        dest.writeString(this.horario);
        dest.writeString(this.onibusAdaptado);
        // Writes both the cached ponto and the raw coordinates, so a restored object returns the
        // same point it had, even when that point differs from the coordinates.
        dest.writeParcelable(this.ponto, flags);
        // A null list is written as a null marker, which createStringArrayList reads back as null.
        dest.writeStringList(this.listHorarios);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected PrefeituraPontosCircularTO(Parcel in) {
        this.unidade = in.readString();
        this.referencia = in.readString();
        this.comCobertura = in.readString();
        this.idCircular = in.readInt();
        this.circular = in.readString();
        this.horario = in.readString();
        this.onibusAdaptado = in.readString();
        this.ponto = in.readParcelable(LatLng.class.getClassLoader());
        this.listHorarios = in.createStringArrayList();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<PrefeituraPontosCircularTO> CREATOR = new Parcelable.Creator<PrefeituraPontosCircularTO>() {
        @Override
        public PrefeituraPontosCircularTO createFromParcel(Parcel source) {
            return new PrefeituraPontosCircularTO(source);
        }

        @Override
        public PrefeituraPontosCircularTO[] newArray(int size) {
            return new PrefeituraPontosCircularTO[size];
        }
    };
}
