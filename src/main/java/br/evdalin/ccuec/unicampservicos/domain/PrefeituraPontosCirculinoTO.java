/*
 * Holds a live position report for a bus line, filled by Gson from JSON that may use upper-case or
 * camel-case keys, and passed between Android components as a Parcelable. getPonto turns latitude
 * and longitude into a cached LatLng for a map. The two text builders format the line name and the
 * average speed for display. writeToParcel and the Parcel constructor share one field order that
 * both must keep.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class PrefeituraPontosCirculinoTO implements Parcelable {

    @SerializedName("ID_CIRCULAR")
    private String idCircular;
    @SerializedName("ID_DISPOSITIVO")
    private String idDispositivo;

    private LatLng ponto;

    /**
     * The alternate name lets Gson accept either "LATITUDE" or "latitude"; the same holds for each
     * field below that lists an alternate.
     */
    @SerializedName(value = "LATITUDE", alternate = { "latitude" })
    private double latitude;

    @SerializedName(value = "LONGITUDE", alternate = { "longitude" })
    private double longitude;
    /**
     * Boxed so a missing value stays null, which the text builders use to leave out the speed
     * sentence.
     */
    @SerializedName(value = "VELOCIDADE_MEDIA", alternate = { "velocidadeMedia" })
    private Integer velocidadeMedia;

    @SerializedName(value = "STATUS", alternate = { "status" })
    private Integer status;

    @SerializedName("CIRCULAR")
    private String circular;

    public String getIdCircular() {
        return idCircular;
    }

    public void setIdCircular(String idCircular) {
        this.idCircular = idCircular;
    }

    public String getIdDispositivo() {
        return idDispositivo;
    }

    public void setIdDispositivo(String idDispositivo) {
        this.idDispositivo = idDispositivo;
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

    public Integer getVelocidadeMedia() {
        return velocidadeMedia;
    }

    public void setVelocidadeMedia(Integer velocidadeMedia) {
        this.velocidadeMedia = velocidadeMedia;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Built on the first call from the current coordinates and then reused; coordinates set
     * afterwards do not change the returned point until setPonto replaces it.
     */
    public LatLng getPonto() {
        if (this.ponto == null) {
            this.ponto = new LatLng(this.latitude, this.longitude);
        }
        return ponto;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }

    public void setCircular(String circular) {
        this.circular = circular;
    }

    public String getCircular() {
        return circular;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.idCircular);
        dest.writeString(this.idDispositivo);
        dest.writeParcelable(this.ponto, flags);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // writeValue and readValue carry a null Integer through as null, which writeInt and
        // readInt could not do.
        dest.writeValue(this.velocidadeMedia);
        dest.writeValue(this.status);
        dest.writeString(this.circular);
    }

    public PrefeituraPontosCirculinoTO() {
    }

    protected PrefeituraPontosCirculinoTO(Parcel in) {
        this.idCircular = in.readString();
        this.idDispositivo = in.readString();
        this.ponto = in.readParcelable(LatLng.class.getClassLoader());
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.velocidadeMedia = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.circular = in.readString();
    }

    public static final Parcelable.Creator<PrefeituraPontosCirculinoTO> CREATOR = new Parcelable.Creator<PrefeituraPontosCirculinoTO>() {
        @Override
        public PrefeituraPontosCirculinoTO createFromParcel(Parcel source) {
            return new PrefeituraPontosCirculinoTO(source);
        }

        @Override
        public PrefeituraPontosCirculinoTO[] newArray(int size) {
            return new PrefeituraPontosCirculinoTO[size];
        }
    };

    @Override
    public String toString() {
        // Returns circular unchanged, so it is null when no line name was set.
        return this.getCircular();
    }

    /**
     * Example: circular "Linha 1" and velocidadeMedia 25 give "Linha 1\r\nA velocidade média atual
     * é 25km/h\r\n\r\n". With no speed only the name and one CRLF remain, and a null name appends
     * the text "null".
     */
    public String getDescricaoPosicaoCirculino() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.circular);
        builder.append("\r\n");
        if (velocidadeMedia != null) {
            builder.append("A velocidade média atual é " + this.velocidadeMedia + "km/h\r\n\r\n");
        }
        return builder.toString();
    }

    /**
     * Gives the same speed sentence without the line name, and an empty string when
     * velocidadeMedia is null.
     */
    public String getVelocidadePosicaoCirculino() {
        StringBuilder builder = new StringBuilder();
        if (velocidadeMedia != null) {
            builder.append("A velocidade média atual é " + this.velocidadeMedia + "km/h\r\n\r\n");
        }
        return builder.toString();
    }
}
