/*
 * Holds a camera reading made of four strings: a people count, a modification time, a camera name
 * and a base64 JPEG image. Gson reads them from JSON, and the object passes between components
 * through a Parcel. Both the Parcel constructor and readFromParcel read the same four fields in
 * the same order that writeToParcel writes them.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrefeituraCameraTO implements Parcelable {

    @SerializedName("number_of_people")
    private String pessoas;

    /**
     * Gson accepts either "FileModifyDate" or "last_update" for this field; if one JSON object
     * carries both keys, the one read last wins.
     */
    @SerializedName(value = "FileModifyDate", alternate = "last_update")
    private String dataModificacao;

    /**
     * With no annotation, Gson reads this from the JSON key "camera".
     */
    private String camera;

    @SerializedName("image_jpg_b64")
    private String image64;

    public String getPessoas() {
        return pessoas;
    }

    public void setPessoas(String pessoas) {
        this.pessoas = pessoas;
    }

    public String getDataModificacao() {
        return dataModificacao;
    }

    public void setDataModificacao(String dataModificacao) {
        this.dataModificacao = dataModificacao;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getImage64() {
        return image64;
    }

    public void setImage64(String image64) {
        this.image64 = image64;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pessoas);
        dest.writeString(this.dataModificacao);
        dest.writeString(this.camera);
        dest.writeString(this.image64);
    }

    /**
     * Refills an existing instance rather than creating one. It must keep the same order as
     * writeToParcel and the Parcel constructor, or the fields swap values.
     */
    public void readFromParcel(Parcel source) {
        this.pessoas = source.readString();
        this.dataModificacao = source.readString();
        this.camera = source.readString();
        this.image64 = source.readString();
    }

    public PrefeituraCameraTO() {
    }

    protected PrefeituraCameraTO(Parcel in) {
        this.pessoas = in.readString();
        this.dataModificacao = in.readString();
        this.camera = in.readString();
        this.image64 = in.readString();
    }

    public static final Parcelable.Creator<PrefeituraCameraTO> CREATOR = new Parcelable.Creator<PrefeituraCameraTO>() {
        @Override
        public PrefeituraCameraTO createFromParcel(Parcel source) {
            return new PrefeituraCameraTO(source);
        }

        @Override
        public PrefeituraCameraTO[] newArray(int size) {
            return new PrefeituraCameraTO[size];
        }
    };
}
