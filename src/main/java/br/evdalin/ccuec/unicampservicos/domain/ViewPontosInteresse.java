/*
 * Holds an error text and a list of Pontos, filled by Gson from the keys erro and PONTOS and sent
 * between Android components as a Parcelable. writeToParcel writes erro and then the list, and the
 * Parcel constructor reads them back in that same order.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewPontosInteresse implements Parcelable{

    @SerializedName(value = "erro")
    private String erro;
    @SerializedName(value = "PONTOS")
    private List<Pontos> listaPontos;

    public ViewPontosInteresse() {
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public String getErro() {
        return erro;
    }

    public void setListaPontos(List<Pontos> listaPontos) {
        this.listaPontos = listaPontos;
    }

    public List<Pontos> getListaPontos() {
        return listaPontos;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        parcel.writeList(listaPontos);
    }

    public static final Parcelable.Creator<ViewPontosInteresse> CREATOR = new Parcelable.Creator<ViewPontosInteresse>()
    {
        public ViewPontosInteresse createFromParcel(Parcel parcel)
        {
            return new ViewPontosInteresse(parcel);
        }
        public ViewPontosInteresse[] newArray(int size)
        {
            return new ViewPontosInteresse[size];
        }
    };

    /**
     * listaPontos starts as a new ArrayList, which readList fills using the Pontos class loader,
     * so the field is never null after unparceling.
     */
    protected ViewPontosInteresse(Parcel in)
    {
        erro = in.readString();
        listaPontos = new ArrayList<>();
        in.readList(listaPontos, Pontos.class.getClassLoader());
    }

}
