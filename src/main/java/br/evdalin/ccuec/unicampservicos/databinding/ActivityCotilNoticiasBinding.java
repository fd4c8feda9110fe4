/*
 * Binds the activity_cotil_noticias layout so callers hold typed references to its coordinator
 * layout, included toolbar, layoutD, the rvCotilNoticias list, and the title and no-record text
 * views. inflate creates the view tree from that layout without attaching it, optionally adds it
 * to a parent, then calls bind. bind can also be used directly on a tree that already exists. It
 * looks up all seven required children by id and throws on the first one not found.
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

public final class ActivityCotilNoticiasBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so getRoot returns it with that concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clMenuPrincipal;

  /**
   * A binding of the included toolbar layout rather than a View. Its own fields give access to the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvCotilNoticias;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtCotilNoticiasTitActivity;

  @NonNull
  public final TextView txtCotilNoticiasTitNenhumRegistro;

  private ActivityCotilNoticiasBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clMenuPrincipal, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull RecyclerView rvCotilNoticias,
      @NonNull TextView textViewDireitos, @NonNull TextView txtCotilNoticiasTitActivity,
      @NonNull TextView txtCotilNoticiasTitNenhumRegistro) {
    this.rootView = rootView;
    this.clMenuPrincipal = clMenuPrincipal;
    this.including = including;
    this.layoutD = layoutD;
    this.rvCotilNoticias = rvCotilNoticias;
    this.textViewDireitos = textViewDireitos;
    this.txtCotilNoticiasTitActivity = txtCotilNoticiasTitActivity;
    this.txtCotilNoticiasTitNenhumRegistro = txtCotilNoticiasTitNenhumRegistro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCotilNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCotilNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that root is the layout's own top view. If the
    // inflater attached it, the call would return parent, and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_cotil_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCotilNoticiasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search so that, after a break out of this block, it names the view
    // that was missing.
    missingId: {
      id = R.id.cl_menu_principal;
      // findChildViewById looks only among rootView's descendants. A null result means no match,
      // and that triggers the break.
      CoordinatorLayout clMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (clMenuPrincipal == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      ToolbarBinding binding___including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_cotil_noticias;
      RecyclerView rvCotilNoticias = ViewBindings.findChildViewById(rootView, id);
      if (rvCotilNoticias == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_cotil_noticias_tit_activity;
      TextView txtCotilNoticiasTitActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtCotilNoticiasTitActivity == null) {
        break missingId;
      }

      id = R.id.txt_cotil_noticias_tit_nenhum_registro;
      TextView txtCotilNoticiasTitNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtCotilNoticiasTitNenhumRegistro == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several of them share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new ActivityCotilNoticiasBinding((RelativeLayout) rootView, clMenuPrincipal,
          binding___including, layoutD, rvCotilNoticias, textViewDireitos, txtCotilNoticiasTitActivity,
          txtCotilNoticiasTitNenhumRegistro);
    }
    // Resolves the failing id to its resource name for the message. On this path the method never
    // returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
