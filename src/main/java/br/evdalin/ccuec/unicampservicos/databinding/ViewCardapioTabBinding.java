/*
 * Binds the view_cardapio_tab layout: a ScrollView root with nine required TextViews. inflate
 * builds the tree and hands the root to bind. bind casts the root, looks up the TextViews in a
 * fixed order, and stores everything in an immutable instance that never changes after
 * construction. Binding stops at the first TextView that is missing, and the error names only that
 * id. So when several views are absent, each attempt reports just one of them.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * {@link ViewBinding} class for R.layout.view_cardapio_tab.
 */
public final class ViewCardapioTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: the root is cast to ScrollView instead of being searched for among
   * its children, so both fields refer to one view.
   */
  @NonNull
  public final ScrollView svViewCardapioTab;

  @NonNull
  public final TextView tvViewCardapioAcompanhamento;

  @NonNull
  public final TextView tvViewCardapioGuarnicao;

  @NonNull
  public final TextView tvViewCardapioObs;

  @NonNull
  public final TextView tvViewCardapioPratoPrincipal;

  @NonNull
  public final TextView tvViewCardapioPts;

  @NonNull
  public final TextView tvViewCardapioSalada;

  @NonNull
  public final TextView tvViewCardapioSobremesa;

  @NonNull
  public final TextView tvViewCardapioSuco;

  @NonNull
  public final TextView tvViewCardapioTitulo;

  /**
   * Receives the root twice, as rootView and as svViewCardapioTab; bind passes the same object for
   * both.
   */
  private ViewCardapioTabBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView svViewCardapioTab, @NonNull TextView tvViewCardapioAcompanhamento,
      @NonNull TextView tvViewCardapioGuarnicao, @NonNull TextView tvViewCardapioObs,
      @NonNull TextView tvViewCardapioPratoPrincipal, @NonNull TextView tvViewCardapioPts,
      @NonNull TextView tvViewCardapioSalada, @NonNull TextView tvViewCardapioSobremesa,
      @NonNull TextView tvViewCardapioSuco, @NonNull TextView tvViewCardapioTitulo) {
    this.rootView = rootView;
    this.svViewCardapioTab = svViewCardapioTab;
    this.tvViewCardapioAcompanhamento = tvViewCardapioAcompanhamento;
    this.tvViewCardapioGuarnicao = tvViewCardapioGuarnicao;
    this.tvViewCardapioObs = tvViewCardapioObs;
    this.tvViewCardapioPratoPrincipal = tvViewCardapioPratoPrincipal;
    this.tvViewCardapioPts = tvViewCardapioPts;
    this.tvViewCardapioSalada = tvViewCardapioSalada;
    this.tvViewCardapioSobremesa = tvViewCardapioSobremesa;
    this.tvViewCardapioSuco = tvViewCardapioSuco;
    this.tvViewCardapioTitulo = tvViewCardapioTitulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardapioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout params can be created for it. The view is
   * attached by addView below when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewCardapioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cardapio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardapioTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and sets no id. A root that is not a ScrollView therefore
      // throws ClassCastException at once, never the missing-view message.
      ScrollView svViewCardapioTab = (ScrollView) rootView;

      // Lookups run in this order. If both guarnicao and obs were absent, id would hold
      // R.id.tv_view_cardapio_guarnicao when the break happens, and only that name would be
      // reported.
      id = R.id.tv_view_cardapio_acompanhamento;
      TextView tvViewCardapioAcompanhamento = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioAcompanhamento == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_guarnicao;
      TextView tvViewCardapioGuarnicao = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioGuarnicao == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_obs;
      TextView tvViewCardapioObs = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioObs == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_prato_principal;
      TextView tvViewCardapioPratoPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioPratoPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_pts;
      TextView tvViewCardapioPts = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioPts == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_salada;
      TextView tvViewCardapioSalada = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioSalada == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_sobremesa;
      TextView tvViewCardapioSobremesa = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioSobremesa == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_suco;
      TextView tvViewCardapioSuco = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioSuco == null) {
        break missingId;
      }

      id = R.id.tv_view_cardapio_titulo;
      TextView tvViewCardapioTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCardapioTitulo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field passed here is non-null.
      return new ViewCardapioTabBinding((ScrollView) rootView, svViewCardapioTab,
          tvViewCardapioAcompanhamento, tvViewCardapioGuarnicao, tvViewCardapioObs,
          tvViewCardapioPratoPrincipal, tvViewCardapioPts, tvViewCardapioSalada,
          tvViewCardapioSobremesa, tvViewCardapioSuco, tvViewCardapioTitulo);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
