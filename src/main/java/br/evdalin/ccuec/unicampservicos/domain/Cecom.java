/*
 * Holds one record of five strings (tipo, profissional, agenda, data, hora) that Gson fills from
 * JSON or the constructors set. Instances can be passed between Android components either through
 * Java serialization or through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is what the platform calls to rebuild instances from a
 * Parcel.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cecom implements Serializable, Parcelable {
    /**
     * Keeping this value fixed lets earlier serialized Cecom instances still be read after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    String tipo;

    public Cecom(){

    }

    public Cecom(String tipo, String profissional, String agenda, String data, String hora) {
        this.tipo = tipo;
        this.profissional = profissional;
        this.agenda = agenda;
        this.data = data;
        this.hora = hora;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getProfissional() {
        return profissional;
    }

    public void setProfissional(String profissional) {
        this.profissional = profissional;
    }

    public String getAgenda() {
        return agenda;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    @SerializedName("PROFISSIONAL")
    String profissional;
    @SerializedName("AGENDA")
    String agenda;
    @SerializedName("DATA")
    String data;
    @SerializedName("HORA")
    String hora;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor; swapping two writes
        // would silently swap those values on the receiving side.
        dest.writeString(this.tipo);
        dest.writeString(this.profissional);
        dest.writeString(this.agenda);
        dest.writeString(this.data);
        dest.writeString(this.hora);
    }

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them.
     */
    protected Cecom(Parcel in) {
        this.tipo = in.readString();
        this.profissional = in.readString();
        this.agenda = in.readString();
        this.data = in.readString();
        this.hora = in.readString();
    }

    public static final Parcelable.Creator<Cecom> CREATOR = new Parcelable.Creator<Cecom>() {
        @Override
        public Cecom createFromParcel(Parcel source) {
            return new Cecom(source);
        }

        @Override
        public Cecom[] newArray(int size) {
            return new Cecom[size];
        }
    };
}
