/*
 * Wraps the activity_maps_prefeitura_pontos_comerciais layout in an object exposing two buttons,
 * two text views and a nested ToolbarBinding for the view with id including. Both inflate
 * overloads end in bind, which finds each required view by id under the root and calls the private
 * constructor only after all five are found. The first missing id stops bind with a
 * NullPointerException naming it, so no partly filled binding can exist.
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

public final class ActivityMapsPrefeituraPontosComerciaisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMapsFragmentoPontos;

  @NonNull
  public final Button btnMapsFragmentoPontosTipos;

  /**
   * Holds ToolbarBinding.bind's result for the view with id including, not that view itself.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final TextView tvBottomDistanciaDuracao;

  @NonNull
  public final TextView txtMapsFragmentoPontos;

  private ActivityMapsPrefeituraPontosComerciaisBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMapsFragmentoPontos, @NonNull Button btnMapsFragmentoPontosTipos,
      @NonNull ToolbarBinding including, @NonNull TextView tvBottomDistanciaDuracao,
      @NonNull TextView txtMapsFragmentoPontos) {
    this.rootView = rootView;
    this.btnMapsFragmentoPontos = btnMapsFragmentoPontos;
    this.btnMapsFragmentoPontosTipos = btnMapsFragmentoPontosTipos;
    this.including = including;
    this.tvBottomDistanciaDuracao = tvBottomDistanciaDuracao;
    this.txtMapsFragmentoPontos = txtMapsFragmentoPontos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosComerciaisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosComerciaisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return the parent rather than the new
    // root; an attachToParent of true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_maps_prefeitura_pontos_comerciais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosComerciaisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in field order, so when several views are absent only the first one checked is
    // named.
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
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Runs between lookups, so anything ToolbarBinding.bind throws escapes bind directly instead
      // of producing the missing-id message.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.tv_bottom_distancia_duracao;
      TextView tvBottomDistanciaDuracao = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDistanciaDuracao == null) {
        break missingId;
      }

      id = R.id.txt_maps_fragmento_pontos;
      TextView txtMapsFragmentoPontos = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsFragmentoPontos == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityMapsPrefeituraPontosComerciaisBinding((RelativeLayout) rootView,
          btnMapsFragmentoPontos, btnMapsFragmentoPontosTipos, binding_including,
          tvBottomDistanciaDuracao, txtMapsFragmentoPontos);
    }
    // Example: without txt_maps_fragmento_pontos, the last check breaks with id equal to
    // R.id.txt_maps_fragmento_pontos, and the message ends with its
    // package:id/txt_maps_fragmento_pontos name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
