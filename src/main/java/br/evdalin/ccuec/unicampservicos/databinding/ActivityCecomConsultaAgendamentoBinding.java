/*
 * Binds the activity_cecom_consulta_agendamento layout: a RelativeLayout holding the included
 * toolbar, a CoordinatorLayout, a RecyclerView, a LinearLayout and three TextViews. Callers obtain
 * an instance through inflate or bind. bind searches the root's descendants for each id in a fixed
 * order and returns only after all seven are found. If any is absent, the id last assigned before
 * the break becomes the resource name in a thrown NullPointerException, so a partly bound object
 * never reaches callers.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityCecomConsultaAgendamentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clCecomConsultaAgendamento;

  /**
   * A binding for the included toolbar rather than a view; its own fields give the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvCecomConsultaAgendamento;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtCecom;

  @NonNull
  public final TextView txtCecomNenhumaConsulta;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityCecomConsultaAgendamentoBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clCecomConsultaAgendamento, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull RecyclerView rvCecomConsultaAgendamento,
      @NonNull TextView textViewDireitos, @NonNull TextView txtCecom,
      @NonNull TextView txtCecomNenhumaConsulta) {
    this.rootView = rootView;
    this.clCecomConsultaAgendamento = clCecomConsultaAgendamento;
    this.including = including;
    this.layoutD = layoutD;
    this.rvCecomConsultaAgendamento = rvCecomConsultaAgendamento;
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
  public static ActivityCecomConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCecomConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and a non-null parent only shapes its layout
    // parameters. addView runs only when attachToParent is true, so a null parent with true fails
    // there.
    View root = inflater.inflate(R.layout.activity_cecom_consulta_agendamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCecomConsultaAgendamentoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path.
    missingId: {
      id = R.id.cl_cecom_consulta_agendamento;
      // findChildViewById is generic, so its result is assigned straight to CoordinatorLayout. A
      // view with this id but another type fails with ClassCastException at this assignment rather
      // than producing null.
      CoordinatorLayout clCecomConsultaAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (clCecomConsultaAgendamento == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar's children are resolved by ToolbarBinding.bind, so a problem inside the
      // toolbar is reported from there, not by this method's id.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_cecom_consulta_agendamento;
      RecyclerView rvCecomConsultaAgendamento = ViewBindings.findChildViewById(rootView, id);
      if (rvCecomConsultaAgendamento == null) {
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

      // Requires the layout root to be a RelativeLayout, matching getRoot's declared type.
      return new ActivityCecomConsultaAgendamentoBinding((RelativeLayout) rootView,
          clCecomConsultaAgendamento, binding_including, layoutD, rvCecomConsultaAgendamento,
          textViewDireitos, txtCecom, txtCecomNenhumaConsulta);
    }
    // For example, a missing RecyclerView would leave id at rv_cecom_consulta_agendamento, and the
    // message ends with id/rv_cecom_consulta_agendamento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
