/*
 * Binds the activity_consulta_ramais_listagem layout: a RelativeLayout root holding a
 * CoordinatorLayout, a RecyclerView, a LinearLayout, three TextViews and the included toolbar.
 * inflate builds the view tree and hands its root to bind. bind looks up each of the seven entries
 * in a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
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

public final class ActivityConsultaRamaisListagemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clMenuPrincipal;

  @NonNull
  public final TextView consultaRamaisTxtTitulo;

  /**
   * A binding for the included toolbar, not a view; its children are reached through that object.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvConsultaRamais;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtRamaisNenhumaConsulta;

  /**
   * Private, so instances come only from bind, with each argument already checked for null.
   */
  private ActivityConsultaRamaisListagemBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clMenuPrincipal, @NonNull TextView consultaRamaisTxtTitulo,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull RecyclerView rvConsultaRamais, @NonNull TextView textViewDireitos,
      @NonNull TextView txtRamaisNenhumaConsulta) {
    this.rootView = rootView;
    this.clMenuPrincipal = clMenuPrincipal;
    this.consultaRamaisTxtTitulo = consultaRamaisTxtTitulo;
    this.including = including;
    this.layoutD = layoutD;
    this.rvConsultaRamais = rvConsultaRamais;
    this.textViewDireitos = textViewDireitos;
    this.txtRamaisNenhumaConsulta = txtRamaisNenhumaConsulta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaRamaisListagemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaRamaisListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a parent only supplies layout parameters, and
    // addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consulta_ramais_listagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultaRamaisListagemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and keeping its id for the
    // error message.
    missingId: {
      id = R.id.cl_menu_principal;
      // The result is cast to CoordinatorLayout at this assignment, so a view with this id of
      // another type throws ClassCastException rather than being treated as missing.
      CoordinatorLayout clMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (clMenuPrincipal == null) {
        break missingId;
      }

      id = R.id.consulta_ramais_txt_titulo;
      TextView consultaRamaisTxtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (consultaRamaisTxtTitulo == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Binds the toolbar's subtree through its own binding class once the include itself has been
      // found.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_consulta_ramais;
      RecyclerView rvConsultaRamais = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultaRamais == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_ramais_nenhuma_consulta;
      TextView txtRamaisNenhumaConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtRamaisNenhumaConsulta == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, the type getRoot declares.
      return new ActivityConsultaRamaisListagemBinding((RelativeLayout) rootView,
          clMenuPrincipal, consultaRamaisTxtTitulo, binding_including, layoutD, rvConsultaRamais,
          textViewDireitos, txtRamaisNenhumaConsulta);
    }
    // For example, a missing title view leaves id at consulta_ramais_txt_titulo, so the message
    // ends with id/consulta_ramais_txt_titulo, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
