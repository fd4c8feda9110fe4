/*
 * Gives typed access to the maps layout: a RelativeLayout root with two buttons, two text views
 * and the view under R.id.including. inflate creates the tree and calls bind, which looks each
 * required child up in a set order. bind reports the first absent id through a
 * NullPointerException; otherwise it returns one holder built from all of them. The view under
 * R.id.including is not kept as a raw view: it is passed to ToolbarBinding.bind, and that result
 * is what the including field holds.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class MapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMapsFragmentoPontos;

  @NonNull
  public final Button btnMapsFragmentoPontosTipos;

  /**
   * Result of ToolbarBinding.bind on the view found under R.id.including.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final TextView tvMapsBottomDistanciaDuracao;

  @NonNull
  public final TextView txtMapsFragmentoPontos;

  private MapsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMapsFragmentoPontos, @NonNull Button btnMapsFragmentoPontosTipos,
      @NonNull ToolbarBinding including, @NonNull TextView tvMapsBottomDistanciaDuracao,
      @NonNull TextView txtMapsFragmentoPontos) {
    this.rootView = rootView;
    this.btnMapsFragmentoPontos = btnMapsFragmentoPontos;
    this.btnMapsFragmentoPontosTipos = btnMapsFragmentoPontosTipos;
    this.including = including;
    this.tvMapsBottomDistanciaDuracao = tvMapsBottomDistanciaDuracao;
    this.txtMapsFragmentoPontos = txtMapsFragmentoPontos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent explicitly before binding.
    View root = inflater.inflate(R.layout.maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_maps_fragmento_pontos;
      Button btnMapsFragmentoPontos = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoPontos == null) {
        break missingId;
      }

      id = R.id.btn_maps_fragmento_pontos_tipos;
      Button btnMapsFragmentoPontosTipos = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoPontosTipos == null) {
        break missingId;
      }

      id = R.id.including;
      // Fetched as a plain View and then handed to ToolbarBinding.bind. The null check comes
      // first, so a missing view is reported here with R.id.including.
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates from this method unchanged,
      // outside the missingId handling.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.tv_maps_bottom_distancia_duracao;
      TextView tvMapsBottomDistanciaDuracao = ViewBindings.findChildViewById(rootView, id);
      if (tvMapsBottomDistanciaDuracao == null) {
        break missingId;
      }

      id = R.id.txt_maps_fragmento_pontos;
      TextView txtMapsFragmentoPontos = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsFragmentoPontos == null) {
        break missingId;
      }

      return new MapsBinding((RelativeLayout) rootView, btnMapsFragmentoPontos,
          btnMapsFragmentoPontosTipos, binding_including, tvMapsBottomDistanciaDuracao,
          txtMapsFragmentoPontos);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
