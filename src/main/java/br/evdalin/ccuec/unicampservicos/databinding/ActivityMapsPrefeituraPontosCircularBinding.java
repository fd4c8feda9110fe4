/*
 * Wraps the activity_maps_prefeitura_pontos_circular layout in an object whose public final fields
 * hold its bottom navigation view, plain and toggle buttons, flow layout, text views and a nested
 * ToolbarBinding for the view with id including. Both inflate overloads end in bind, which looks
 * up each required view by id under the root and calls the private constructor only after every
 * lookup has succeeded. A binding is therefore either complete, with every field set to a non-null
 * view, or never created at all. The first absent id stops bind with a NullPointerException naming
 * that id.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nex3z.flowlayout.FlowLayout;

public final class ActivityMapsPrefeituraPontosCircularBinding implements ViewBinding {
  /**
   * Layout root, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnMapsFragmentoConfiguracoes;

  @NonNull
  public final ToggleButton btnMapsFragmentoLinhas;

  @NonNull
  public final ToggleButton btnMapsFragmentoPontoCircular;

  @NonNull
  public final Button btnMapsFragmentoPontoEvdalin;

  @NonNull
  public final FlowLayout fflayoutBotoes;

  /**
   * Holds the result of ToolbarBinding.bind applied to the view with id including, not that raw
   * view itself.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final TextView tvErroConexao;

  @NonNull
  public final TextView txtMapsFragmentoPontos;

  /**
   * Private, so instances come only from bind once all lookups have passed; the arguments are
   * stored as given, with no checks of their own.
   */
  private ActivityMapsPrefeituraPontosCircularBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull Button btnMapsFragmentoConfiguracoes, @NonNull ToggleButton btnMapsFragmentoLinhas,
      @NonNull ToggleButton btnMapsFragmentoPontoCircular,
      @NonNull Button btnMapsFragmentoPontoEvdalin, @NonNull FlowLayout fflayoutBotoes,
      @NonNull ToolbarBinding including, @NonNull TextView tvErroConexao,
      @NonNull TextView txtMapsFragmentoPontos) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnMapsFragmentoConfiguracoes = btnMapsFragmentoConfiguracoes;
    this.btnMapsFragmentoLinhas = btnMapsFragmentoLinhas;
    this.btnMapsFragmentoPontoCircular = btnMapsFragmentoPontoCircular;
    this.btnMapsFragmentoPontoEvdalin = btnMapsFragmentoPontoEvdalin;
    this.fflayoutBotoes = fflayoutBotoes;
    this.including = including;
    this.tvErroConexao = tvErroConexao;
    this.txtMapsFragmentoPontos = txtMapsFragmentoPontos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosCircularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent-derived layout params, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosCircularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return the parent instead of the new
    // root, and bind needs the new root; the parent is passed only so fitting layout params are
    // built.
    View root = inflater.inflate(R.layout.activity_maps_prefeitura_pontos_circular, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsPrefeituraPontosCircularBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked,
    // starting with bottom_navigation, is reported.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_maps_fragmento_configuracoes;
      Button btnMapsFragmentoConfiguracoes = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoConfiguracoes == null) {
        break missingId;
      }

      id = R.id.btn_maps_fragmento_linhas;
      ToggleButton btnMapsFragmentoLinhas = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoLinhas == null) {
        break missingId;
      }

      id = R.id.btn_maps_fragmento_ponto_circular;
      ToggleButton btnMapsFragmentoPontoCircular = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoPontoCircular == null) {
        break missingId;
      }

      id = R.id.btn_maps_fragmento_ponto_evdalin;
      Button btnMapsFragmentoPontoEvdalin = ViewBindings.findChildViewById(rootView, id);
      if (btnMapsFragmentoPontoEvdalin == null) {
        break missingId;
      }

      id = R.id.fflayout_botoes;
      FlowLayout fflayoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (fflayoutBotoes == null) {
        break missingId;
      }

      id = R.id.including;
      // Found as a plain View because only its presence is checked here; ToolbarBinding.bind runs
      // before the remaining lookups, so anything it throws leaves bind directly, not through the
      // missing-id message.
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.tv_erro_conexao;
      TextView tvErroConexao = ViewBindings.findChildViewById(rootView, id);
      if (tvErroConexao == null) {
        break missingId;
      }

      id = R.id.txt_maps_fragmento_pontos;
      TextView txtMapsFragmentoPontos = ViewBindings.findChildViewById(rootView, id);
      if (txtMapsFragmentoPontos == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityMapsPrefeituraPontosCircularBinding((RelativeLayout) rootView,
          bottomNavigation, btnMapsFragmentoConfiguracoes, btnMapsFragmentoLinhas,
          btnMapsFragmentoPontoCircular, btnMapsFragmentoPontoEvdalin, fflayoutBotoes,
          binding_including, tvErroConexao, txtMapsFragmentoPontos);
    }
    // Example: if tv_erro_conexao is absent, id still holds R.id.tv_erro_conexao at the break,
    // getResourceName turns it into a package:id/tv_erro_conexao name, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
