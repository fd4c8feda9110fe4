/*
 * Gives typed access to the views of the activity_fcmnoticias_eventos layout: a coordinator
 * layout, the included toolbar, the llRodape LinearLayout, the rvFcmNoticiasEventos list and three
 * text views. inflate produces the view tree from the layout and passes its root to bind, which
 * checks every required child and builds the instance. Callers with an existing tree call bind
 * directly. A returned instance always has all seven fields set, because a missing view ends in an
 * exception instead.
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

public final class ActivityFcmnoticiasEventosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clFcmNoticiasEventos;

  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout llRodape;

  @NonNull
  public final RecyclerView rvFcmNoticiasEventos;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvFcmNoticiasEventosNenhumRegistro;

  @NonNull
  public final TextView tvFcmNoticiasEventosTitulo;

  /**
   * Private, so bind is the single place that creates instances, after checking each argument.
   */
  private ActivityFcmnoticiasEventosBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clFcmNoticiasEventos, @NonNull ToolbarBinding including,
      @NonNull LinearLayout llRodape, @NonNull RecyclerView rvFcmNoticiasEventos,
      @NonNull TextView textViewDireitos, @NonNull TextView tvFcmNoticiasEventosNenhumRegistro,
      @NonNull TextView tvFcmNoticiasEventosTitulo) {
    this.rootView = rootView;
    this.clFcmNoticiasEventos = clFcmNoticiasEventos;
    this.including = including;
    this.llRodape = llRodape;
    this.rvFcmNoticiasEventos = rvFcmNoticiasEventos;
    this.textViewDireitos = textViewDireitos;
    this.tvFcmNoticiasEventosNenhumRegistro = tvFcmNoticiasEventosNenhumRegistro;
    this.tvFcmNoticiasEventosTitulo = tvFcmNoticiasEventosTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFcmnoticiasEventosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The resulting root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFcmnoticiasEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's top view that bind expects. If
    // attaching is requested, it happens afterwards through addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_fcmnoticias_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFcmnoticiasEventosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each sets id first. Any null result breaks out of this block
    // with id pointing at that view.
    missingId: {
      id = R.id.cl_fcm_noticias_eventos;
      CoordinatorLayout clFcmNoticiasEventos = ViewBindings.findChildViewById(rootView, id);
      if (clFcmNoticiasEventos == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped by ToolbarBinding.bind, so
      // that nested binding resolves its children.
      ToolbarBinding binding___including = ToolbarBinding.bind(including);

      id = R.id.ll_rodape;
      LinearLayout llRodape = ViewBindings.findChildViewById(rootView, id);
      if (llRodape == null) {
        break missingId;
      }

      id = R.id.rv_fcm_noticias_eventos;
      RecyclerView rvFcmNoticiasEventos = ViewBindings.findChildViewById(rootView, id);
      if (rvFcmNoticiasEventos == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_fcm_noticias_eventos_nenhum_registro;
      TextView tvFcmNoticiasEventosNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmNoticiasEventosNenhumRegistro == null) {
        break missingId;
      }

      id = R.id.tv_fcm_noticias_eventos_titulo;
      TextView tvFcmNoticiasEventosTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmNoticiasEventosTitulo == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Passing any other view to bind throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new ActivityFcmnoticiasEventosBinding((RelativeLayout) rootView, clFcmNoticiasEventos,
          binding___including, llRodape, rvFcmNoticiasEventos, textViewDireitos,
          tvFcmNoticiasEventosNenhumRegistro, tvFcmNoticiasEventosTitulo);
    }
    // For example, if tvFcmNoticiasEventosTitulo is missing, the message ends with the resource
    // name of that id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
