/*
 * Holds an error text and a list of PrefeituraPontosBicicletarioTO, filled by Gson from the keys
 * erro and BICICLETARIOS and passed between Android components as a Parcelable. writeToParcel
 * sends erro and then the list, and the Parcel constructor reached through CREATOR reads them back
 * in the same order.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewPrefeituraPontosBicicletario implements Parcelable {
        @SerializedName(value = "erro")
        private String erro;
        @SerializedName(value = "BICICLETARIOS")
        private List<PrefeituraPontosBicicletarioTO> listaPrefeituraPontosBicicletario;

        /** Construtor da classe */
        public ViewPrefeituraPontosBicicletario() {}


        public void setListaPrefeituraPontosBicicletario(List<PrefeituraPontosBicicletarioTO> listaPrefeituraPontosBicicletario) {
            this.listaPrefeituraPontosBicicletario = listaPrefeituraPontosBicicletario;
        }

        public List<PrefeituraPontosBicicletarioTO> getListaPrefeituraPontosBicicletario() {
            // Returns the field as stored, which stays null when the JSON lacks BICICLETARIOS.
            return listaPrefeituraPontosBicicletario;
        }

        public void setErro(String erro) {
            this.erro = erro;
        }

        public String getErro() {
            return erro;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(erro);
            // writeList writes each element through the generic value path, so the list elements
            // must be a type Parcel can write, such as a Parcelable.
            parcel.writeList(listaPrefeituraPontosBicicletario);
        }

        public static final Parcelable.Creator<ViewPrefeituraPontosBicicletario> CREATOR = new Parcelable.Creator<ViewPrefeituraPontosBicicletario>()
        {
            public ViewPrefeituraPontosBicicletario createFromParcel(Parcel parcel)
            {
                return new ViewPrefeituraPontosBicicletario(parcel);
            }
            public ViewPrefeituraPontosBicicletario[] newArray(int size)
            {
                return new ViewPrefeituraPontosBicicletario[size];
            }
        };

        /** Construtor da classe com parâmetro Parcel.*/
        protected ViewPrefeituraPontosBicicletario(Parcel in)
        {
            // The list field is set to a new ArrayList before readList fills it using the element
            // class loader, so it is not null after unparceling.
            erro = in.readString();
            listaPrefeituraPontosBicicletario = new ArrayList<>();
            in.readList(listaPrefeituraPontosBicicletario, PrefeituraPontosBicicletarioTO.class.getClassLoader());
        }

}
