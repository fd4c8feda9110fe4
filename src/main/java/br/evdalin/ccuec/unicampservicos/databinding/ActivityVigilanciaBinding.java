/*
 * Binds the views of the activity_vigilancia layout to final typed fields and checks that each one
 * exists before the object is built. The two inflate methods create the view tree and pass its
 * root to bind. A tree inflated by other means can go straight to bind. bind looks up eleven
 * children by ID in a fixed order and turns the included toolbar into a ToolbarBinding. It then
 * passes everything to the private constructor, and getRoot later returns the RelativeLayout at
 * the top of the tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityVigilanciaBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so the layout's top element must
   * be that class, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reachable as
   * typed fields of ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutF;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvTitVigilancia;

  @NonNull
  public final TextView txtDescricao1;

  @NonNull
  public final TextView txtTelefone;

  @NonNull
  public final TextView txtVigilanciaContatoAppBotaoPanico;

  @NonNull
  public final TextView txtVigilanciaContatoWhatsapp;

  @NonNull
  public final TextView txtVigilanciaSvcAtende;

  @NonNull
  public final TextView txtVigilanciaSvcMaisInformacoes;

  /**
   * The constructor is only reachable through bind, which guarantees that none of these arguments
   * is null.
   */
  private ActivityVigilanciaBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull LinearLayout layoutF, @NonNull TextView textViewDireitos,
      @NonNull TextView tvTitVigilancia, @NonNull TextView txtDescricao1,
      @NonNull TextView txtTelefone, @NonNull TextView txtVigilanciaContatoAppBotaoPanico,
      @NonNull TextView txtVigilanciaContatoWhatsapp, @NonNull TextView txtVigilanciaSvcAtende,
      @NonNull TextView txtVigilanciaSvcMaisInformacoes) {
    this.rootView = rootView;
    this.including = including;
    this.layoutD = layoutD;
    this.layoutF = layoutF;
    this.textViewDireitos = textViewDireitos;
    this.tvTitVigilancia = tvTitVigilancia;
    this.txtDescricao1 = txtDescricao1;
    this.txtTelefone = txtTelefone;
    this.txtVigilanciaContatoAppBotaoPanico = txtVigilanciaContatoAppBotaoPanico;
    this.txtVigilanciaContatoWhatsapp = txtVigilanciaContatoWhatsapp;
    this.txtVigilanciaSvcAtende = txtVigilanciaSvcAtende;
    this.txtVigilanciaSvcMaisInformacoes = txtVigilanciaSvcMaisInformacoes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach. The root therefore
   * gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityVigilanciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVigilanciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to shape the root's layout parameters. Its attach flag is
    // always false here, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.activity_vigilancia, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Wiring happens after the optional attach, so a view missing from the layout throws only once
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVigilanciaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Every lookup writes its ID into id first, so a break leaves id pointing at the view that was
    // not found. For example, if the panic-button text view under
    // R.id.txt_vigilancia_contato_app_botao_panico is absent, the seven earlier lookups succeed,
    // id holds that constant, and the exception names it. Later views are not searched once one is
    // missing.
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar binding is created immediately, before the remaining lookups, from the
      // container view found under including.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      // The result is typed through the generic return. A view of a different class under this ID
      // throws ClassCastException at this assignment.
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layout_f;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_tit_vigilancia;
      TextView tvTitVigilancia = ViewBindings.findChildViewById(rootView, id);
      if (tvTitVigilancia == null) {
        break missingId;
      }

      id = R.id.txt_descricao_1;
      TextView txtDescricao1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao1 == null) {
        break missingId;
      }

      id = R.id.txt_telefone;
      TextView txtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone == null) {
        break missingId;
      }

      id = R.id.txt_vigilancia_contato_app_botao_panico;
      TextView txtVigilanciaContatoAppBotaoPanico = ViewBindings.findChildViewById(rootView, id);
      if (txtVigilanciaContatoAppBotaoPanico == null) {
        break missingId;
      }

      id = R.id.txt_vigilancia_contato_whatsapp;
      TextView txtVigilanciaContatoWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtVigilanciaContatoWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_vigilancia_svc_atende;
      TextView txtVigilanciaSvcAtende = ViewBindings.findChildViewById(rootView, id);
      if (txtVigilanciaSvcAtende == null) {
        break missingId;
      }

      id = R.id.txt_vigilancia_svc_mais_informacoes;
      TextView txtVigilanciaSvcMaisInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (txtVigilanciaSvcMaisInformacoes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so the constructor receives
      // a complete set.
      return new ActivityVigilanciaBinding((RelativeLayout) rootView, binding_including, layoutD,
          layoutF, textViewDireitos, tvTitVigilancia, txtDescricao1, txtTelefone,
          txtVigilanciaContatoAppBotaoPanico, txtVigilanciaContatoWhatsapp,
          txtVigilanciaSvcAtende, txtVigilanciaSvcMaisInformacoes);
    }
    // The readable resource name is fetched only on the failure path. It is used solely to build
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
