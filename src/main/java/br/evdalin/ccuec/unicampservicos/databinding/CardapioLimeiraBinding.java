/*
 * Exposes the views of the cardapio_limeira layout as final typed fields, resolved once and
 * checked for presence. Callers use either inflate method, both of which build the tree and pass
 * it to bind, or call bind on an existing tree. bind resolves ten children by ID, among them a
 * nested RelativeLayout, a ScrollView and a plain View. It converts the included toolbar into a
 * ToolbarBinding before constructing the object. getRoot returns the RelativeLayout at the top of
 * the tree.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class CardapioLimeiraBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to RelativeLayout, which fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar, made from the child found under including.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ImageView ivImagemFundoCardapio;

  @NonNull
  public final LinearLayout layoutD;

  /**
   * A RelativeLayout inside the tree, distinct from rootView even though it shares its class.
   */
  @NonNull
  public final RelativeLayout rlCardapioLimeiraTitulo;

  /**
   * The scrolling container sits inside the RelativeLayout root rather than being the root itself.
   */
  @NonNull
  public final ScrollView scrollCardapioLimeira;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtCardapioLimeiraConsulta;

  @NonNull
  public final TextView txtCardapioLimeiraInfo;

  @NonNull
  public final TextView txtInfoCardapioLimeiraNavegacao;

  /**
   * Declared as plain View, so the lookup for it accepts a view of any class without a cast
   * failure.
   */
  @NonNull
  public final View viewCardapioLimeiraLinha;

  /**
   * Private, so construction goes through bind, which has already rejected any null reference.
   */
  private CardapioLimeiraBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding including, @NonNull ImageView ivImagemFundoCardapio,
      @NonNull LinearLayout layoutD, @NonNull RelativeLayout rlCardapioLimeiraTitulo,
      @NonNull ScrollView scrollCardapioLimeira, @NonNull TextView textViewDireitos,
      @NonNull TextView txtCardapioLimeiraConsulta, @NonNull TextView txtCardapioLimeiraInfo,
      @NonNull TextView txtInfoCardapioLimeiraNavegacao, @NonNull View viewCardapioLimeiraLinha) {
    this.rootView = rootView;
    this.including = including;
    this.ivImagemFundoCardapio = ivImagemFundoCardapio;
    this.layoutD = layoutD;
    this.rlCardapioLimeiraTitulo = rlCardapioLimeiraTitulo;
    this.scrollCardapioLimeira = scrollCardapioLimeira;
    this.textViewDireitos = textViewDireitos;
    this.txtCardapioLimeiraConsulta = txtCardapioLimeiraConsulta;
    this.txtCardapioLimeiraInfo = txtCardapioLimeiraInfo;
    this.txtInfoCardapioLimeiraNavegacao = txtInfoCardapioLimeiraNavegacao;
    this.viewCardapioLimeiraLinha = viewCardapioLimeiraLinha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with a null parent and no attach. The root gets no parent-derived layout
   * parameters and is returned unattached.
   */
  @NonNull
  public static CardapioLimeiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardapioLimeiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create suitable layout parameters. attach is kept false here
    // and done explicitly below.
    View root = inflater.inflate(R.layout.cardapio_limeira, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are checked after any attach, so a failed bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CardapioLimeiraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id receives each ID before its lookup, so when a check fails the variable names the missing
    // view. For example, if scroll_cardapio_limeira is absent, the first four lookups succeed, the
    // fifth breaks with id equal to R.id.scroll_cardapio_limeira, and that resource's name goes
    // into the message. Later views are not examined.
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar is bound straight away from its container, before the other nine lookups.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.iv_imagem_fundo_cardapio;
      ImageView ivImagemFundoCardapio = ViewBindings.findChildViewById(rootView, id);
      if (ivImagemFundoCardapio == null) {
        break missingId;
      }

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rl_cardapio_limeira_titulo;
      // The generic return types the result as RelativeLayout. A different view class under this
      // ID throws ClassCastException here instead of returning null.
      RelativeLayout rlCardapioLimeiraTitulo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardapioLimeiraTitulo == null) {
        break missingId;
      }

      id = R.id.scroll_cardapio_limeira;
      ScrollView scrollCardapioLimeira = ViewBindings.findChildViewById(rootView, id);
      if (scrollCardapioLimeira == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_cardapio_limeira_consulta;
      TextView txtCardapioLimeiraConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtCardapioLimeiraConsulta == null) {
        break missingId;
      }

      id = R.id.txt_cardapio_limeira_info;
      TextView txtCardapioLimeiraInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardapioLimeiraInfo == null) {
        break missingId;
      }

      id = R.id.txt_info_cardapio_limeira_navegacao;
      TextView txtInfoCardapioLimeiraNavegacao = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoCardapioLimeiraNavegacao == null) {
        break missingId;
      }

      id = R.id.view_cardapio_limeira_linha;
      View viewCardapioLimeiraLinha = ViewBindings.findChildViewById(rootView, id);
      if (viewCardapioLimeiraLinha == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new CardapioLimeiraBinding((RelativeLayout) rootView, binding_including,
          ivImagemFundoCardapio, layoutD, rlCardapioLimeiraTitulo, scrollCardapioLimeira,
          textViewDireitos, txtCardapioLimeiraConsulta, txtCardapioLimeiraInfo,
          txtInfoCardapioLimeiraNavegacao, viewCardapioLimeiraLinha);
    }
    // On the failure path, the numeric ID is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
