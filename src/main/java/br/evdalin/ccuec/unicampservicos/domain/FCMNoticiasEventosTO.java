/*
 * Carries an item with a link, a title and two optional date strings, which Gson reads from JSON
 * keys of the same names. A header flag and header title sit alongside them and are set through
 * the six-argument constructor or the setters. getTituloCompleto and getDataCompleta build display
 * text from the dates, turning each dash into a slash. The object travels through a Parcel, with
 * writeToParcel and the Parcel constructor sharing one field order.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FCMNoticiasEventosTO  implements Parcelable {

    @SerializedName("href")
    private String href;

    @SerializedName("titulo")
    private String titulo;

    @SerializedName("data_evento")
    private String data_evento;

    @SerializedName("data_publicacao")
    private String data_publicacao;

    private boolean header;
    private String titleHeader;

    public FCMNoticiasEventosTO(String href, String titulo, String data_evento, String data_publicacao, boolean header, String titleHeader) {
        this.href = href;
        this.titulo = titulo;
        this.data_evento = data_evento;
        this.data_publicacao = data_publicacao;
        this.header = header;
        this.titleHeader = titleHeader;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getData_evento() {
        return data_evento;
    }

    public void setData_evento(String data_evento) {
        this.data_evento = data_evento;
    }

    public String getData_publicacao() {
        return data_publicacao;
    }

    public void setData_publicacao(String data_publicacao) {
        this.data_publicacao = data_publicacao;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setTitleHeader(String titleHeader) {
        this.titleHeader = titleHeader;
    }

    public String getTitleHeader() {
        return titleHeader;
    }

    /**
     * Builds "event date - publication date - title", keeping each date only when it is non-null
     * and not blank after trimming. For example, data_evento "1-2", a blank data_publicacao and
     * titulo "T" give "1/2 - T". A null titulo is appended as the text "null".
     */
    public String getTituloCompleto() {
        StringBuilder sb = new StringBuilder();
        if (this.data_evento != null && !this.data_evento.trim().equals("")) {
            sb.append(this.data_evento.replace("-", "/"));
            sb.append(" - ");
        }
        if (this.data_publicacao != null && !this.data_publicacao.trim().equals("")) {
            sb.append(this.data_publicacao.replace("-", "/"));
            sb.append(" - ");
        }
        sb.append(this.titulo);
        return sb.toString();
    }

    /**
     * Uses the same date checks as getTituloCompleto but adds no separators and no title, so two
     * present dates are joined directly: "1-2" and "3-4" give "1/23/4". With neither date present,
     * the result is an empty string.
     */
    public String getDataCompleta() {
        StringBuilder sb = new StringBuilder();
        if (this.data_evento != null && !this.data_evento.trim().equals("")) {
            sb.append(this.data_evento.replace("-", "/"));
        }
        if (this.data_publicacao != null && !this.data_publicacao.trim().equals("")) {
            sb.append(this.data_publicacao.replace("-", "/"));
        }

        return sb.toString();

    }


    public FCMNoticiasEventosTO() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.href);
        dest.writeString(this.titulo);
        dest.writeString(this.data_evento);
        dest.writeString(this.data_publicacao);
        // The flag travels as one byte, 1 for true and 0 for false; the Parcel constructor turns
        // any non-zero byte back into true.
        dest.writeByte(this.header ? (byte) 1 : (byte) 0);
        dest.writeString(this.titleHeader);
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one side alone misaligns
     * every later field.
     */
    protected FCMNoticiasEventosTO(Parcel in) {
        this.href = in.readString();
        this.titulo = in.readString();
        this.data_evento = in.readString();
        this.data_publicacao = in.readString();
        this.header = in.readByte() != 0;
        this.titleHeader = in.readString();
    }

    public static final Parcelable.Creator<FCMNoticiasEventosTO> CREATOR = new Parcelable.Creator<FCMNoticiasEventosTO>() {
        @Override
        public FCMNoticiasEventosTO createFromParcel(Parcel source) {
            return new FCMNoticiasEventosTO(source);
        }

        @Override
        public FCMNoticiasEventosTO[] newArray(int size) {
            return new FCMNoticiasEventosTO[size];
        }
    };
}
