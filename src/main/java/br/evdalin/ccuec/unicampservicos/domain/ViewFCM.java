/*
 * Holds an error text plus event and news lists of FCMNoticiasEventosTO, filled by Gson from the
 * keys erro, EVENTOS and NOTICIAS and passed between Android components as a Parcelable. When a
 * list field is null, its getter creates an empty list on first access, so callers reading through
 * the getters never get null. Parcel writing and reading use typed lists through
 * FCMNoticiasEventosTO.CREATOR, in the order erro, events, news.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** Informações de notícias e eventos da FCM */
public class ViewFCM implements Parcelable {
    @SerializedName(value = "erro")
    private String erro;
    @SerializedName(value = "EVENTOS")
    private List<FCMNoticiasEventosTO> listaEventos;
    @SerializedName(value = "NOTICIAS")
    private List<FCMNoticiasEventosTO> listaNoticias;

    /** Construtor da classe */
    public ViewFCM() {}

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public List<FCMNoticiasEventosTO> getListaEventos() {
        // The new list is stored in the field, so a missing EVENTOS key reads as an empty list and
        // items added through the returned list stay in the object.
        if (listaEventos == null)
        {
            listaEventos = new ArrayList<>();
        }
        return listaEventos;
    }

    public void setListaEventos(List<FCMNoticiasEventosTO> listaEventos) {
        this.listaEventos = listaEventos;
    }

    public List<FCMNoticiasEventosTO> getListaNoticias() {
        if (listaNoticias == null)
        {
            listaNoticias = new ArrayList<>();
        }
        return listaNoticias;
    }

    public void setListaNoticias(List<FCMNoticiasEventosTO> listaNoticias) {
        this.listaNoticias = listaNoticias;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        // writeTypedList records a null list as a null marker, so a null field comes back as null
        // from createTypedArrayList; getListaEventos still turns that into an empty list.
        parcel.writeTypedList(listaEventos);
        parcel.writeTypedList(listaNoticias);
    }

    public static final Parcelable.Creator<ViewFCM> CREATOR = new Parcelable.Creator<ViewFCM>()
    {
        public ViewFCM createFromParcel(Parcel parcel)
        {
            return new ViewFCM(parcel);
        }
        public ViewFCM[] newArray(int size)
        {
            return new ViewFCM[size];
        }
    };

    protected ViewFCM(Parcel in)
    {
        erro = in.readString();
        listaEventos = in.createTypedArrayList(FCMNoticiasEventosTO.CREATOR);
        listaNoticias = in.createTypedArrayList(FCMNoticiasEventosTO.CREATOR);
    }

}
