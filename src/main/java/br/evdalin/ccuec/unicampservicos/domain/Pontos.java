/*
 * Describes a named map point whose fields Gson reads from the keys "nome", "descricao", "sigla",
 * "lat" and "lng", or which the LatLng constructor sets. getPonto turns the raw latitude and
 * longitude into a LatLng on first use and caches it. getValor builds a label from the sigla and
 * the title. The Parcel constructor and writeToParcel share one field order, starting with ponto.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class Pontos implements Parcelable {

    @SerializedName("nome")
    private String titulo = "";

    @SerializedName("descricao")
    private String subtitulo = "";

    @SerializedName("sigla")
    private String sigla = "";

    /**
     * Either set directly or built lazily by getPonto; once it exists, later setLatitude or
     * setLongitude calls do not change it.
     */
    private LatLng ponto;

    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    protected Pontos(Parcel in) {
        this.ponto = in.readParcelable(LatLng.class.getClassLoader());
        this.titulo = in.readString();
        this.subtitulo = in.readString();
        this.sigla = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Leaves latitude and longitude at 0.0, so getLatitude and getLongitude do not reflect the
     * given LatLng, while getPonto returns it unchanged.
     */
    public Pontos(LatLng ponto, String titulo, String subtitulo, String sigla) {
        this.ponto = ponto;
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.sigla = sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getSigla() {
        return sigla;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public LatLng getPonto() {
        if( this.ponto == null ){
            this.ponto = new LatLng(this.latitude, this.longitude);
        }
        return ponto;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Adds the sigla and " - " in front only when the sigla is non-empty and differs from the
     * title. Sigla "IC" with titulo "Instituto" gives "IC - Instituto"; an empty sigla, or one
     * equal to the title, gives just the title.
     */
    public String getValor() {
        StringBuilder sb = new StringBuilder();
        if (!getSigla().equals("") && !getSigla().equals(getTitulo())){
            sb.append(getSigla());
            sb.append(" - ");
        }
        sb.append(getTitulo());
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ponto goes first and may be null; the Parcel constructor reads it back first, with
        // LatLng's class loader.
        dest.writeParcelable(this.ponto, flags);
        dest.writeString(this.titulo);
        dest.writeString(this.subtitulo);
        dest.writeString(this.sigla);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public static final Parcelable.Creator<Pontos> CREATOR = new Parcelable.Creator<Pontos>() {
        @Override
        public Pontos createFromParcel(Parcel source) {
            return new Pontos(source);
        }

        @Override
        public Pontos[] newArray(int size) {
            return new Pontos[size];
        }
    };
}
