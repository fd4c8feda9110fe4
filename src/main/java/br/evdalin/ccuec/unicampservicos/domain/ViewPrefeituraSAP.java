/*
 * Carries a reply made of an error text and a list of PrefeituraSAP items. Gson fills the fields
 * from the JSON keys "erro" and "SAP". The Parcelable part lets the object travel inside an
 * Android Parcel. writeToParcel and the Parcel constructor handle the fields in the same order,
 * error text first and then the list.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewPrefeituraSAP implements Parcelable {

	@SerializedName("erro")
	private String erro;

	@SerializedName("SAP")
	private List<PrefeituraSAP> listaPrefeituraSAP;

	public ViewPrefeituraSAP() {

	}
	public void setErro(String erro) {
		this.erro = erro;
	}

	public String getErro() {
		return erro;
	}

	public List<PrefeituraSAP> getListaPrefeituraSAP() {
		return listaPrefeituraSAP;
	}

	public void setListaPrefeituraSAP(List<PrefeituraSAP> listaPrefeituraSAP) {
		this.listaPrefeituraSAP = listaPrefeituraSAP;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcel constructor reads back in exactly this order, so a new field must be written and
	 * read at the same position in both places, or every later value is read wrongly.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.erro);
        dest.writeTypedList(this.listaPrefeituraSAP);
	}

	protected ViewPrefeituraSAP(Parcel in) {
		this.erro = in.readString();
        // createTypedArrayList rebuilds each element through PrefeituraSAP.CREATOR, which matches
        // the writeTypedList call above; both calls require the element type to be Parcelable.
        this.listaPrefeituraSAP = in.createTypedArrayList(PrefeituraSAP.CREATOR);
	}

	public static final Parcelable.Creator<ViewPrefeituraSAP> CREATOR = new Parcelable.Creator<ViewPrefeituraSAP>() {
		@Override
		public ViewPrefeituraSAP createFromParcel(Parcel source) {
			return new ViewPrefeituraSAP(source);
		}

		@Override
		public ViewPrefeituraSAP[] newArray(int size) {
			return new ViewPrefeituraSAP[size];
		}
	};
}
