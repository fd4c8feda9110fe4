/*
 * Holds an error text and a list of PrefeituraBuscaCircularesTO, filled by Gson from the keys erro
 * and CIRCULARES and moved between Android components as a Parcelable. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList through
 * PrefeituraBuscaCircularesTO.CREATOR, so its elements must themselves be Parcelable.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Informações para a busca de circulares */
public class ViewPrefeituraBuscaCirculares implements Parcelable {
    @SerializedName(value = "erro")
    private String erro;
    @SerializedName(value = "CIRCULARES")
    private List<PrefeituraBuscaCircularesTO> listaPrefeituraBuscaCirculares;

    /** Construtor da classe */
    public ViewPrefeituraBuscaCirculares() {}

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public List<PrefeituraBuscaCircularesTO> getListaPrefeituraBuscaCirculares() {
        // Returns the stored reference directly, which is null when the JSON had no CIRCULARES key
        // or when a null list was unparceled.
        return listaPrefeituraBuscaCirculares;
    }

    public void setListaPrefeituraBuscaCirculares(List<PrefeituraBuscaCircularesTO> listaPrefeituraBuscaCirculares) {
        this.listaPrefeituraBuscaCirculares = listaPrefeituraBuscaCirculares;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        // Typed writing stores no class name for each element, so the reader must use the matching
        // CREATOR at the same position, right after erro.
        parcel.writeTypedList(listaPrefeituraBuscaCirculares);
    }

    public static final Parcelable.Creator<ViewPrefeituraBuscaCirculares> CREATOR = new Parcelable.Creator<ViewPrefeituraBuscaCirculares>()
    {
        public ViewPrefeituraBuscaCirculares createFromParcel(Parcel parcel)
        {
            return new ViewPrefeituraBuscaCirculares(parcel);
        }
        public ViewPrefeituraBuscaCirculares[] newArray(int size)
        {
            return new ViewPrefeituraBuscaCirculares[size];
        }
    };

    protected ViewPrefeituraBuscaCirculares(Parcel in)
    {
        erro = in.readString();
        listaPrefeituraBuscaCirculares = in.createTypedArrayList(PrefeituraBuscaCircularesTO.CREATOR);
    }

}
