/*
 * Holds an error text and a list of PrefeituraPontosCircularTO, filled by Gson from the keys erro
 * and CIRCULAR and passed between Android components as a Parcelable. Writing and reading through
 * the Parcel follow one fixed order, erro and then the list, so a new field must be added at the
 * same position on both sides.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewPrefeituraPontosCircular implements Parcelable {
    @SerializedName(value = "erro")
        private String erro;
        @SerializedName(value = "CIRCULAR")
        private List<PrefeituraPontosCircularTO> listaPrefeituraPontosCircular;

        /** Construtor da classe */
        public ViewPrefeituraPontosCircular() {}


        public void setListaPrefeituraPontosCircular(List<PrefeituraPontosCircularTO> listaPrefeituraPontosCircular) {
            this.listaPrefeituraPontosCircular = listaPrefeituraPontosCircular;
        }

        public List<PrefeituraPontosCircularTO> getListaPrefeituraPontosCircular() {
            // There is no null check, so the result is null when the CIRCULAR key was absent from
            // the JSON.
            return listaPrefeituraPontosCircular;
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
            // The list goes out through writeList, which tags each element with its type, and
            // comes back through readList using the element class loader.
            parcel.writeList(listaPrefeituraPontosCircular);
        }

        public static final Parcelable.Creator<ViewPrefeituraPontosCircular> CREATOR = new Parcelable.Creator<ViewPrefeituraPontosCircular>()
        {
            public ViewPrefeituraPontosCircular createFromParcel(Parcel parcel)
            {
                return new ViewPrefeituraPontosCircular(parcel);
            }
            public ViewPrefeituraPontosCircular[] newArray(int size)
            {
                return new ViewPrefeituraPontosCircular[size];
            }
        };

        /** Construtor da classe com parâmetro Parcel.*/
        protected ViewPrefeituraPontosCircular(Parcel in)
        {
            // Reading into a new ArrayList means the restored list is never null.
            erro = in.readString();
            listaPrefeituraPontosCircular = new ArrayList<>();
            in.readList(listaPrefeituraPontosCircular, PrefeituraPontosCircularTO.class.getClassLoader());
        }

}
