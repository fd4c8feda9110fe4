/*
 * Binds the views of the texto layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by id, wraps the included toolbar in its own
 * ToolbarBinding, and stores everything in an immutable instance. The ScrollView root is exposed
 * both through getRoot and through scrollCardapioLimeira. The first required view that cannot be
 * found stops binding with a NullPointerException naming its resource.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * {@link ViewBinding} class for R.layout.texto.
 */
public final class TextoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Built by ToolbarBinding.bind on the view found under R.id.including, so that binding checks
   * the toolbar's own children.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RelativeLayout rlTexto;

  /**
   * Same object as rootView: it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final ScrollView scrollCardapioLimeira;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtInfoNavegacaoTexto;

  @NonNull
  public final TextView txtTextoLabel;

  @NonNull
  public final TextView txtTextoTitulo;

  private TextoBinding(@NonNull ScrollView rootView, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull RelativeLayout rlTexto,
      @NonNull ScrollView scrollCardapioLimeira, @NonNull TextView textViewDireitos,
      @NonNull TextView txtInfoNavegacaoTexto, @NonNull TextView txtTextoLabel,
      @NonNull TextView txtTextoTitulo) {
    this.rootView = rootView;
    this.including = including;
    this.layoutD = layoutD;
    this.rlTexto = rlTexto;
    this.scrollCardapioLimeira = scrollCardapioLimeira;
    this.textViewDireitos = textViewDireitos;
    this.txtInfoNavegacaoTexto = txtInfoNavegacaoTexto;
    this.txtTextoLabel = txtTextoLabel;
    this.txtTextoTitulo = txtTextoTitulo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can create layout params for it. Attaching happens
   * separately through addView, and only when attachToParent is true, so a caller passing true
   * must supply a non-null parent.
   */
  @NonNull
  public static TextoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.texto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // If a child inside the included toolbar is missing, ToolbarBinding.bind throws with that
      // child's id before any later lookup here runs.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rl_texto;
      RelativeLayout rlTexto = ViewBindings.findChildViewById(rootView, id);
      if (rlTexto == null) {
        break missingId;
      }

      // The root must itself be a ScrollView. Otherwise this cast throws ClassCastException
      // instead of the missing-view error, and only after the three lookups above have succeeded.
      ScrollView scrollCardapioLimeira = (ScrollView) rootView;

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_info_navegacao_texto;
      TextView txtInfoNavegacaoTexto = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoNavegacaoTexto == null) {
        break missingId;
      }

      id = R.id.txt_texto_label;
      TextView txtTextoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoLabel == null) {
        break missingId;
      }

      id = R.id.txt_texto_titulo;
      TextView txtTextoTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTextoTitulo == null) {
        break missingId;
      }

      return new TextoBinding((ScrollView) rootView, binding_including, layoutD, rlTexto,
          scrollCardapioLimeira, textViewDireitos, txtInfoNavegacaoTexto, txtTextoLabel,
          txtTextoTitulo);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // txt_texto_titulo yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
