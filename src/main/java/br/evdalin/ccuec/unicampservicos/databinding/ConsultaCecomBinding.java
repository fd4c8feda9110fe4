/*
 * Binds the views of the consulta_cecom layout into one object, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID and wraps the included toolbar in a
 * ToolbarBinding. Only after every lookup succeeds does it call the private constructor; a missing
 * child instead ends in an exception naming its ID.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ConsultaCecomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view with ID including, kept in place of that view itself.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final ListView listCecom;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtCecom;

  @NonNull
  public final TextView txtCecomNenhumaConsulta;

  private ConsultaCecomBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull ListView listCecom,
      @NonNull TextView textViewDireitos, @NonNull TextView txtCecom,
      @NonNull TextView txtCecomNenhumaConsulta) {
    this.rootView = rootView;
    this.including = including;
    this.layoutD = layoutD;
    this.listCecom = listCecom;
    this.textViewDireitos = textViewDireitos;
    this.txtCecom = txtCecom;
    this.txtCecomNenhumaConsulta = txtCecomNenhumaConsulta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultaCecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultaCecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attaching is
    // left to the next lines. Inflating with true would return the parent instead of the layout
    // root, and bind would then search the wrong view. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.consulta_cecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultaCecomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.list_cecom;
      ListView listCecom = ViewBindings.findChildViewById(rootView, id);
      if (listCecom == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_cecom;
      TextView txtCecom = ViewBindings.findChildViewById(rootView, id);
      if (txtCecom == null) {
        break missingId;
      }

      id = R.id.txt_cecom_nenhuma_consulta;
      TextView txtCecomNenhumaConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomNenhumaConsulta == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ConsultaCecomBinding((RelativeLayout) rootView, binding_including, layoutD,
          listCecom, textViewDireitos, txtCecom, txtCecomNenhumaConsulta);
    }
    // Yields the qualified name, e.g. br.evdalin.ccuec.unicampservicos:id/list_cecom, so the
    // message names the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
