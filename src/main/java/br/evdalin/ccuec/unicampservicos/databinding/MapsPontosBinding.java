/*
 * Exposes the maps_pontos layout as final typed fields: a ScrollView holding a button, a spinner,
 * a radio group with two radio buttons, two text views and two layouts. inflate builds the tree
 * and passes its root to bind, which resolves each child in a fixed order. bind builds the holder
 * only if every lookup succeeds. The first absent id stops the search and is reported in a
 * NullPointerException; a root that is not a ScrollView fails its cast instead.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class MapsPontosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMapsPontosEnviar;

  @NonNull
  public final LinearLayout linearLayoutMapsPontos;

  @NonNull
  public final RadioGroup rbMapsPontosTipoDirecao;

  @NonNull
  public final RadioButton rbMapsPontosTipoDirecaoDriving;

  @NonNull
  public final RadioButton rbMapsPontosTipoDirecaoWalking;

  @NonNull
  public final RelativeLayout rvMapsPontos;

  @NonNull
  public final Spinner spnMapsPontos;

  /**
   * Same object as the root returned by getRoot, since bind fills both from the one cast of
   * rootView.
   */
  @NonNull
  public final ScrollView svMapsPontos;

  @NonNull
  public final TextView txtMapsPontosPonto;

  @NonNull
  public final TextView txtMapsPontosTipoTransporte;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private MapsPontosBinding(@NonNull ScrollView rootView, @NonNull Button btnMapsPontosEnviar,
      @NonNull LinearLayout linearLayoutMapsPontos, @NonNull RadioGroup rbMapsPontosTipoDirecao,
      @NonNull RadioButton rbMapsPontosTipoDirecaoDriving,
      @NonNull RadioButton rbMapsPontosTipoDirecaoWalking, @NonNull RelativeLayout rvMapsPontos,
      @NonNull Spinner spnMapsPontos, @NonNull ScrollView svMapsPontos,
      @NonNull TextView txtMapsPontosPonto, @NonNull TextView txtMapsPontosTipoTransporte) {
    this.rootView = rootView;
    this.btnMapsPontosEnviar = btnMapsPontosEnviar;
    this.linearLayoutMapsPontos = linearLayoutMapsPontos;
    this.rbMapsPontosTipoDirecao = rbMapsPontosTipoDirecao;
    this.rbMapsPontosTipoDirecaoDriving = rbMapsPontosTipoDirecaoDriving;
    this.rbMapsPontosTipoDirecaoWalking = rbMapsPontosTipoDirecaoWalking;
    this.rvMapsPontos = rvMapsPontos;
    this.spnMapsPontos = spnMapsPontos;
    this.svMapsPontos = svMapsPontos;
    this.txtMapsPontosPonto = txtMapsPontosPonto;
    this.txtMapsPontosTipoTransporte = txtMapsPontosTipoTransporte;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsPontosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsPontosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // parent. That root is what bind expects to be a ScrollView.
    View root = inflater.inflate(R.layout.maps_pontos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsPontosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup and breaks on null. The block therefore either returns a
    // complete binding or leaves with id naming the first missing child; when all are present,
    // nothing after the block runs.
    missingId: {
      id = R.id.btn_maps_pontos_enviar;
      Button btnMapsPontosEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsPontosEnviar == null) {
        break missingId;
      }

      id = R.id.linear_layout_maps_pontos;
      LinearLayout linearLayoutMapsPontos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMapsPontos == null) {
        break missingId;
      }

      id = R.id.rb_maps_pontos_tipo_direcao;
      RadioGroup rbMapsPontosTipoDirecao = ViewBindings.findChildViewById(rootView, id);
      if (rbMapsPontosTipoDirecao == null) {
        break missingId;
      }

      id = R.id.rb_maps_pontos_tipo_direcao_driving;
      RadioButton rbMapsPontosTipoDirecaoDriving = ViewBindings.findChildViewById(rootView, id);
      if (rbMapsPontosTipoDirecaoDriving == null) {
        break missingId;
      }

      id = R.id.rb_maps_pontos_tipo_direcao_walking;
      RadioButton rbMapsPontosTipoDirecaoWalking = ViewBindings.findChildViewById(rootView, id);
      if (rbMapsPontosTipoDirecaoWalking == null) {
        break missingId;
      }

      id = R.id.rv_maps_pontos;
      RelativeLayout rvMapsPontos = ViewBindings.findChildViewById(rootView, id);
      if (rvMapsPontos == null) {
        break missingId;
      }

      id = R.id.spn_maps_pontos;
      Spinner spnMapsPontos = ViewBindings.findChildViewById(rootView, id);
      if (spnMapsPontos == null) {
        break missingId;
      }

      // The root itself fills this field by cast rather than by lookup, because findChildViewById
      // searches only the root's children and would not return the root. This cast runs before the
      // two remaining lookups, so a wrong root type throws ClassCastException even when a later
      // view is missing.
      ScrollView svMapsPontos = (ScrollView) rootView;

      id = R.id.txt_maps_pontos_ponto;
      TextView txtMapsPontosPonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsPontosPonto == null) {
        break missingId;
      }

      // Last check: if only this view is absent, id still equals
      // R.id.txt_maps_pontos_tipo_transporte at the break, and the message names that entry.
      id = R.id.txt_maps_pontos_tipo_transporte;
      TextView txtMapsPontosTipoTransporte = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsPontosTipoTransporte == null) {
        break missingId;
      }

      return new MapsPontosBinding((ScrollView) rootView, btnMapsPontosEnviar,
          linearLayoutMapsPontos, rbMapsPontosTipoDirecao, rbMapsPontosTipoDirecaoDriving,
          rbMapsPontosTipoDirecaoWalking, rvMapsPontos, spnMapsPontos, svMapsPontos,
          txtMapsPontosPonto, txtMapsPontosTipoTransporte);
    }
    // getResourceName turns the stored numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
