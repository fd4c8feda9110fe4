/*
 * Binds the activity_maps_prefeitura_pontos_bicicletario layout, whose LinearLayout root holds a
 * button, the included toolbar and a text view. inflate creates that tree and calls bind. bind
 * finds the three required children by id and throws if one is absent.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityMapsPrefeituraPontosBicicletarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMapsFragmentoPontoEvdalin;

  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final TextView txtMapsFragmentoPontos;

  private ActivityMapsPrefeituraPontosBicicletarioBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMapsFragmentoPontoEvdalin, @NonNull ToolbarBinding including,
      @NonNull TextView txtMapsFragmentoPontos) {
    this.rootView = rootView;
    this.btnMapsFragmentoPontoEvdalin = btnMapsFragmentoPontoEvdalin;
    this.including = including;
    this.txtMapsFragmentoPontos = txtMapsFragmentoPontos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosBicicletarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosBicicletarioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root stays the LinearLayout that bind casts. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maps_prefeitura_pontos_bicicletario, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosBicicletarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. A break reports the first of the button, the toolbar
    // and the text view, in that order, that could not be found.
    missingId: {
      id = R.id.btn_maps_fragmento_ponto_evdalin;
      Button btnMapsFragmentoPontoEvdalin = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoPontoEvdalin == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own ToolbarBinding before the remaining lookup.
      ToolbarBinding binding___including = ToolbarBinding.bind(including);

      id = R.id.txt_maps_fragmento_pontos;
      TextView txtMapsFragmentoPontos = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsFragmentoPontos == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root other than LinearLayout fails the
      // cast.
      return new ActivityMapsPrefeituraPontosBicicletarioBinding((LinearLayout) rootView,
          btnMapsFragmentoPontoEvdalin, binding___including, txtMapsFragmentoPontos);
    }
    // Turns the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
