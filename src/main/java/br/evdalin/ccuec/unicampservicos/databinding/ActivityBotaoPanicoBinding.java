/*
 * Holds direct references to every view with an id in the activity_botao_panico layout, whose root
 * is a ScrollView, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each child by id in a fixed order, wraps
 * the included toolbar in its own ToolbarBinding, and builds an instance only when every lookup
 * succeeds. The first missing view stops binding with a NullPointerException naming its resource,
 * so no public field of a returned instance is null.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityBotaoPanicoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnEnviarBotaoPanico;

  @NonNull
  public final ImageView imgCampusTranquilo;

  /**
   * A binding for the included toolbar layout rather than a view; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDescricao1;

  @NonNull
  public final TextView txtDescricao2;

  @NonNull
  public final TextView txtEnviarBotaoPanico;

  @NonNull
  public final TextView txtTitBotaoPanico;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityBotaoPanicoBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnEnviarBotaoPanico, @NonNull ImageView imgCampusTranquilo,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull TextView textViewDireitos, @NonNull TextView txtAppName,
      @NonNull TextView txtDescricao1, @NonNull TextView txtDescricao2,
      @NonNull TextView txtEnviarBotaoPanico, @NonNull TextView txtTitBotaoPanico) {
    this.rootView = rootView;
    this.btnEnviarBotaoPanico = btnEnviarBotaoPanico;
    this.imgCampusTranquilo = imgCampusTranquilo;
    this.including = including;
    this.layoutD = layoutD;
    this.textViewDireitos = textViewDireitos;
    this.txtAppName = txtAppName;
    this.txtDescricao1 = txtDescricao1;
    this.txtDescricao2 = txtDescricao2;
    this.txtEnviarBotaoPanico = txtEnviarBotaoPanico;
    this.txtTitBotaoPanico = txtTitBotaoPanico;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotaoPanicoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout parameters against a
    // container; the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotaoPanicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and a given parent only supplies
    // the root's layout parameters. The root is added below only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_botao_panico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBotaoPanicoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return straight to the error path, with id still holding the view
    // that failed.
    missingId: {
      id = R.id.btn_enviar_botao_panico;
      ImageButton btnEnviarBotaoPanico = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarBotaoPanico == null) {
        break missingId;
      }

      id = R.id.img_campus_tranquilo;
      ImageView imgCampusTranquilo = ViewBindings.findChildViewById(rootView, id);
      if (imgCampusTranquilo == null) {
        break missingId;
      }

      id = R.id.including;
      // The include is found by its own id and then bound separately, so the toolbar's children
      // are resolved by ToolbarBinding.bind, not here.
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

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_descricao_1;
      TextView txtDescricao1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao1 == null) {
        break missingId;
      }

      id = R.id.txt_descricao_2;
      TextView txtDescricao2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao2 == null) {
        break missingId;
      }

      id = R.id.txt_enviar_botao_panico;
      TextView txtEnviarBotaoPanico = ViewBindings.findChildViewById(rootView, id);
      if (txtEnviarBotaoPanico == null) {
        break missingId;
      }

      id = R.id.txt_tit_botao_panico;
      TextView txtTitBotaoPanico = ViewBindings.findChildViewById(rootView, id);
      if (txtTitBotaoPanico == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityBotaoPanicoBinding((ScrollView) rootView, btnEnviarBotaoPanico,
          imgCampusTranquilo, binding_including, layoutD, textViewDireitos, txtAppName,
          txtDescricao1, txtDescricao2, txtEnviarBotaoPanico, txtTitBotaoPanico);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // only the title view were absent, the message would end in id/txt_tit_botao_panico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
