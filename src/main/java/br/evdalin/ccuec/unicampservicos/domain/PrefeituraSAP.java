/*
 * Holds one record made of date, material, identification, place and campus strings, read by Gson
 * from upper-case JSON keys and passed between Android components as a Parcelable.
 * getDataFormatada turns the stored date text into a day-first form for display, and the Parcel
 * methods copy all five strings in one fixed order.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;

public class PrefeituraSAP implements Parcelable {
    @SerializedName("DATA")
    private String data;
    @SerializedName("MATERIAL")
    private String material;
    @SerializedName("IDENTIFICACAO")
    private String identificacao;
    @SerializedName("LOCAL_ENCONTRADO")
    private String local;
    @SerializedName("CAMPUS")
    private String campus;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getIdentificacao() {
        return identificacao;
    }

    public void setIdentificacao(String identificacao) {
        this.identificacao = identificacao;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }
    public String getCampus() {
        return this.campus;
    }

    /**
     * Does not set campus, which stays null until setCampus or Gson fills it.
     */
    public PrefeituraSAP(String data, String material, String identificacao, String local) {
        this.data = data;
        this.material = material;
        this.identificacao = identificacao;
        this.local = local;
    }

    /**
     * Parses data with the pattern yyyy-MM-dd HH:mm:ss and writes it back as dd/MM/yyyy HH:mm:ss,
     * keeping the time part. If parsing throws for any reason, including a null data or text in
     * another layout, it returns the raw data string unchanged, so the result is null only when
     * data is null. New formatters are made on every call, so no formatter state is shared between
     * calls.
     */
    public String getDataFormatada() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String str_retorno = "";
        try {
            str_retorno = sdf2.format(sdf.parse(this.data));
        } catch (Exception ex) {
            str_retorno = this.data;
        }
        return str_retorno;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match the Parcel constructor below, including campus at the end.
        dest.writeString(this.data);
        dest.writeString(this.material);
        dest.writeString(this.identificacao);
        dest.writeString(this.local);
        dest.writeString(this.campus);
    }

    protected PrefeituraSAP(Parcel in) {
        this.data = in.readString();
        this.material = in.readString();
        this.identificacao = in.readString();
        this.local = in.readString();
        this.campus = in.readString();
    }

    public static final Parcelable.Creator<PrefeituraSAP> CREATOR = new Parcelable.Creator<PrefeituraSAP>() {
        @Override
        public PrefeituraSAP createFromParcel(Parcel source) {
            return new PrefeituraSAP(source);
        }

        @Override
        public PrefeituraSAP[] newArray(int size) {
            return new PrefeituraSAP[size];
        }
    };
}
