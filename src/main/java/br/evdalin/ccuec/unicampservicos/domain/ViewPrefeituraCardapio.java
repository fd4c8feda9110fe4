/*
 * Holds an error text, a free-text information string and a list of PrefeituraCardapio, filled by
 * Gson from the keys erro, CARDAPIO_INFORMACAO and CARDAPIO and sent between Android components as
 * a Parcelable. When the list field is null, the list getter creates an empty list and stores it.
 * Parcel data is written and read in the order erro, infoCardapio, list.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Informações para os cardápios */
public class ViewPrefeituraCardapio implements Parcelable {

    @SerializedName(value = "erro")
    private String erro;
    @SerializedName(value = "CARDAPIO_INFORMACAO")
    private String infoCardapio;
    @SerializedName(value = "CARDAPIO")
    private List<PrefeituraCardapio> listaPrefeituraCardapio;

    /** Construtor da classe */
    public ViewPrefeituraCardapio() {}

    public List<PrefeituraCardapio> getListaPrefeituraCardapio() {
        // Callers get a stored empty list instead of null, so items added to the returned list
        // remain in the object.
        if (listaPrefeituraCardapio == null)
        {
            listaPrefeituraCardapio = new ArrayList<>();
        }
        return listaPrefeituraCardapio;
    }

    public void setListaPrefeituraCardapio(List<PrefeituraCardapio> listaPrefeituraCardapio) {
        this.listaPrefeituraCardapio = listaPrefeituraCardapio;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public String getErro() {
        return erro;
    }

    public void setInfoCardapio(String info) {
        this.infoCardapio = info;
    }

    public String getInfoCardapio() {
        return infoCardapio;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        parcel.writeString(infoCardapio);
        // writeList handles the elements generically, while the reader fills a new ArrayList using
        // the class loader of PrefeituraCardapio, so the list field is never null after
        // unparceling.
        parcel.writeList(listaPrefeituraCardapio);
    }

    public static final Parcelable.Creator<ViewPrefeituraCardapio> CREATOR = new Parcelable.Creator<ViewPrefeituraCardapio>()
    {
        public ViewPrefeituraCardapio createFromParcel(Parcel parcel)
        {
            return new ViewPrefeituraCardapio(parcel);
        }
        public ViewPrefeituraCardapio[] newArray(int size)
        {
            return new ViewPrefeituraCardapio[size];
        }
    };

    protected ViewPrefeituraCardapio(Parcel in)
    {
        erro = in.readString();
        infoCardapio = in.readString();
        listaPrefeituraCardapio = new ArrayList<>();
        in.readList(listaPrefeituraCardapio, PrefeituraCardapio.class.getClassLoader());
    }

}
