/*
 * Carries three lists of Cecom items plus an error text and a web username, read from JSON by Gson
 * and passed between Android components as a Parcelable. Gson fills erro, listaOdonto and
 * listaClinicaMedica from the keys erro, ODONTO and CLIMED, and fills listaCecom and usernameWeb
 * from keys equal to their field names. writeToParcel and the Parcel constructor must handle the
 * five fields in the same order, because a Parcel is read back by position.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewCecom implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "erro")
    private String erro;
    private List<Cecom> listaCecom;
    @SerializedName(value = "ODONTO")
    private List<Cecom> listaOdonto;
    @SerializedName(value = "CLIMED")
    private List<Cecom> listaClinicaMedica;
    private String usernameWeb;

    /** Construtor da classe */
    public ViewCecom() {}

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public List<Cecom> getListaOdonto() {
        return listaOdonto;
    }

    public void setListaOdonto(List<Cecom> listaOdonto) {
        this.listaOdonto = listaOdonto;
    }

    public List<Cecom> getListaClinicaMedica() {
        return listaClinicaMedica;
    }

    public void setListaClinicaMedica(List<Cecom> listaClinicaMedica) {
        this.listaClinicaMedica = listaClinicaMedica;
    }

    public String getUsernameWeb() {
        return usernameWeb;
    }

    public void setUsernameWeb(String usernameWeb) {
        this.usernameWeb = usernameWeb;
    }

    public List<Cecom> getListaCecom() {
        return listaCecom;
    }

    public void setListaCecom(List<Cecom> listaCecom) {
        this.listaCecom = listaCecom;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(erro);
        parcel.writeList(listaCecom);
        parcel.writeList(listaOdonto);
        parcel.writeList(listaClinicaMedica);
        parcel.writeString(usernameWeb);
    }

    public static final Parcelable.Creator<ViewCecom> CREATOR = new Parcelable.Creator<ViewCecom>()
    {
        public ViewCecom createFromParcel(Parcel parcel)
        {
            return new ViewCecom(parcel);
        }
        public ViewCecom[] newArray(int size)
        {
            return new ViewCecom[size];
        }
    };

    /**
     * Reads in exactly the written order. Each list field is first set to a new ArrayList and then
     * filled by readList with Cecom's class loader, so after unparceling none of the list fields
     * is null.
     */
    protected ViewCecom(Parcel in)
    {
        erro = in.readString();
        listaCecom = new ArrayList<>();
        in.readList(listaCecom, Cecom.class.getClassLoader());
        listaOdonto = new ArrayList<>();
        in.readList(listaOdonto, Cecom.class.getClassLoader());
        listaClinicaMedica = new ArrayList<>();
        in.readList(listaClinicaMedica, Cecom.class.getClassLoader());
        usernameWeb = in.readString();
    }

}
