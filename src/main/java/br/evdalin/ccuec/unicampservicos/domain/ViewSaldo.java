/*
 * Holds a balance reply: an error text and a list of Saldo that Gson reads from the keys "erro"
 * and "cartao", plus a usernameWeb value. The object can be kept through Java serialization or
 * passed in an Android Parcel. The Parcel write, the Parcel constructor and readFromParcel all use
 * the order erro, list, usernameWeb. Changing that order in one place without the others misreads
 * the Parcel.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewSaldo implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    @SerializedName("erro")
    private String erro;

    @SerializedName("cartao")
    private List<Saldo> listaSaldo;

    private String usernameWeb;

    public String getUsernameWeb() {
        return usernameWeb;
    }

    public void setUsernameWeb(String usernameWeb) {
        this.usernameWeb = usernameWeb;
    }

    public ViewSaldo() {

    }

    public List<Saldo> getListaSaldo() {
        return listaSaldo;
    }

    public void setListaSaldo(List<Saldo> listSaldo) {
        this.listaSaldo = listSaldo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.erro);
        // writeList writes each element through writeValue, so reading back needs a class loader
        // that can find Saldo, which both read paths pass.
        parcel.writeList(this.listaSaldo);
        parcel.writeString(this.usernameWeb);
    }

    /**
     * Refills an existing instance from a Parcel in the same order as the Parcel constructor. It
     * replaces listaSaldo with a new list rather than adding to the old one.
     */
    public void readFromParcel(Parcel parcel) {
        this.erro = parcel.readString();
        this.listaSaldo = new ArrayList<Saldo>();
        parcel.readList(this.listaSaldo, Saldo.class.getClassLoader());
        this.usernameWeb = parcel.readString();
    }

    protected ViewSaldo(Parcel in) {
        this.erro = in.readString();
        this.listaSaldo = new ArrayList<Saldo>();
        in.readList(this.listaSaldo, Saldo.class.getClassLoader());
        this.usernameWeb = in.readString();
    }

    public static final Creator<ViewSaldo> CREATOR = new Creator<ViewSaldo>() {
        @Override
        public ViewSaldo createFromParcel(Parcel in) {
            return new ViewSaldo(in);
        }

        @Override
        public ViewSaldo[] newArray(int size) {
            return new ViewSaldo[size];
        }
    };

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }
}
