/*
 * Binds the row_cecom_consulta_agendamento layout, whose root is a CardView holding nine
 * TextViews: four with Tit in their names and five without. inflate hands the inflated root to
 * bind, which looks each text view up in a fixed order. bind returns a holder only when all nine
 * exist, and the first absent id produces a NullPointerException naming it. A root of another type
 * fails the CardView cast before any lookup.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class RowCecomConsultaAgendamentoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root CardView itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView cvCecomConsultaAgendamento;

  @NonNull
  public final TextView txtCecomAgenda;

  @NonNull
  public final TextView txtCecomData;

  @NonNull
  public final TextView txtCecomHora;

  @NonNull
  public final TextView txtCecomProfissional;

  @NonNull
  public final TextView txtCecomTipo;

  @NonNull
  public final TextView txtCecomTitAgenda;

  @NonNull
  public final TextView txtCecomTitData;

  @NonNull
  public final TextView txtCecomTitHora;

  @NonNull
  public final TextView txtCecomTitProfissional;

  private RowCecomConsultaAgendamentoBinding(@NonNull CardView rootView,
      @NonNull CardView cvCecomConsultaAgendamento, @NonNull TextView txtCecomAgenda,
      @NonNull TextView txtCecomData, @NonNull TextView txtCecomHora,
      @NonNull TextView txtCecomProfissional, @NonNull TextView txtCecomTipo,
      @NonNull TextView txtCecomTitAgenda, @NonNull TextView txtCecomTitData,
      @NonNull TextView txtCecomTitHora, @NonNull TextView txtCecomTitProfissional) {
    this.rootView = rootView;
    this.cvCecomConsultaAgendamento = cvCecomConsultaAgendamento;
    this.txtCecomAgenda = txtCecomAgenda;
    this.txtCecomData = txtCecomData;
    this.txtCecomHora = txtCecomHora;
    this.txtCecomProfissional = txtCecomProfissional;
    this.txtCecomTipo = txtCecomTipo;
    this.txtCecomTitAgenda = txtCecomTitAgenda;
    this.txtCecomTitData = txtCecomTitData;
    this.txtCecomTitHora = txtCecomTitHora;
    this.txtCecomTitProfissional = txtCecomTitProfissional;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCecomConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater derive the root's layout params from it even when attachToParent is
   * false. In that case the caller adds the view itself.
   */
  @NonNull
  public static RowCecomConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cecom_consulta_agendamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCecomConsultaAgendamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, before any lookup. The root is this field, and findChildViewById looks only
      // below the root, so the root cannot be fetched by id. A non-CardView root throws
      // ClassCastException here.
      CardView cvCecomConsultaAgendamento = (CardView) rootView;

      // From here id is overwritten before each of the nine lookups, so when one returns null the
      // break leaves id equal to that view's id. For instance, with txt_cecom_hora absent, the
      // first two lookups succeed and the message names txt_cecom_hora.
      id = R.id.txt_cecom_agenda;
      TextView txtCecomAgenda = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomAgenda == null) {
        break missingId;
      }

      id = R.id.txt_cecom_data;
      TextView txtCecomData = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomData == null) {
        break missingId;
      }

      id = R.id.txt_cecom_hora;
      TextView txtCecomHora = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomHora == null) {
        break missingId;
      }

      id = R.id.txt_cecom_profissional;
      TextView txtCecomProfissional = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomProfissional == null) {
        break missingId;
      }

      id = R.id.txt_cecom_tipo;
      TextView txtCecomTipo = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomTipo == null) {
        break missingId;
      }

      id = R.id.txt_cecom_tit_agenda;
      TextView txtCecomTitAgenda = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomTitAgenda == null) {
        break missingId;
      }

      id = R.id.txt_cecom_tit_data;
      TextView txtCecomTitData = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomTitData == null) {
        break missingId;
      }

      id = R.id.txt_cecom_tit_hora;
      TextView txtCecomTitHora = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomTitHora == null) {
        break missingId;
      }

      id = R.id.txt_cecom_tit_profissional;
      TextView txtCecomTitProfissional = ViewBindings.findChildViewById(rootView, id);
      if (txtCecomTitProfissional == null) {
        break missingId;
      }

      // rootView and cvCecomConsultaAgendamento are the same CardView, passed once for getRoot and
      // once for the named field.
      return new RowCecomConsultaAgendamentoBinding((CardView) rootView,
          cvCecomConsultaAgendamento, txtCecomAgenda, txtCecomData, txtCecomHora,
          txtCecomProfissional, txtCecomTipo, txtCecomTitAgenda, txtCecomTitData, txtCecomTitHora,
          txtCecomTitProfissional);
    }
    // Only reached by a break. The id is turned into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
