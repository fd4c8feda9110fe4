/*
 * Holds an error text and two lists of PrefeituraPontosCirculinoTO, filled by Gson and passed
 * between Android components as a Parcelable. The first list accepts either the CIRCULAR key or
 * the posicoes key, and the second comes from CIRCULARES. Both lists go through the Parcel as
 * typed lists via PrefeituraPontosCirculinoTO.CREATOR, in the order erro, first list, second list.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Informações para os pontos do circulino */
public class ViewPrefeituraPontosCirculino implements Parcelable {
    @SerializedName(value = "erro")
    private String erro;
    /**
     * Gson reads this field from either CIRCULAR or posicoes, but writes it back only under
     * CIRCULAR.
     */
    @SerializedName(alternate = "posicoes", value = "CIRCULAR")
    private List<PrefeituraPontosCirculinoTO> listaPrefeituraPontosCirculino;
    /**
     * Has the same element type as the list above but is a separate field; its getter returns null
     * when CIRCULARES is absent.
     */
    @SerializedName(value = "CIRCULARES")
    private List<PrefeituraPontosCirculinoTO> listaPrefeituraCirculinos;

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public List<PrefeituraPontosCirculinoTO> getListaPrefeituraPontosCirculino() {
        return listaPrefeituraPontosCirculino;
    }

    public void setListaPrefeituraPontosCirculino(List<PrefeituraPontosCirculinoTO> listaPrefeituraPontosCirculino) {
        this.listaPrefeituraPontosCirculino = listaPrefeituraPontosCirculino;
    }

    public List<PrefeituraPontosCirculinoTO> getListaPrefeituraCirculinos() {
        return listaPrefeituraCirculinos;
    }

    public void setListaPrefeituraCirculinos(List<PrefeituraPontosCirculinoTO> listaPrefeituraCirculinos) {
        this.listaPrefeituraCirculinos = listaPrefeituraCirculinos;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        parcel.writeTypedList(listaPrefeituraPontosCirculino);
        // Both lists are read with the same CREATOR, so swapping the write order or the read order
        // would silently exchange their contents instead of failing.
        parcel.writeTypedList(listaPrefeituraCirculinos);
    }

    public static final Parcelable.Creator<ViewPrefeituraPontosCirculino> CREATOR = new Parcelable.Creator<ViewPrefeituraPontosCirculino>()
    {
        public ViewPrefeituraPontosCirculino createFromParcel(Parcel parcel)
        {
            return new ViewPrefeituraPontosCirculino(parcel);
        }
        public ViewPrefeituraPontosCirculino[] newArray(int size)
        {
            return new ViewPrefeituraPontosCirculino[size];
        }
    };

    /** Construtor da classe */
    public ViewPrefeituraPontosCirculino() {}

    /** Construtor da classe com parâmetro Parcel.*/
    protected ViewPrefeituraPontosCirculino(Parcel in)
    {
        // A list written as null comes back as null from createTypedArrayList.
        erro = in.readString();
        listaPrefeituraPontosCirculino = in.createTypedArrayList(PrefeituraPontosCirculinoTO.CREATOR);
        listaPrefeituraCirculinos = in.createTypedArrayList(PrefeituraPontosCirculinoTO.CREATOR);
    }

}
