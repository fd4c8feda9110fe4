/*
 * Wraps the activity_menu_principal layout in an object whose public final fields hold a
 * coordinator layout, a recycler view, text views, an image view, nested linear and relative
 * layouts, a plain view and a nested ToolbarBinding for the view with id including. Both inflate
 * overloads end in bind, which looks up all eleven required views by id under the root before
 * calling the private constructor. Either every field is a non-null view or no binding is built,
 * since the first absent id ends bind with a NullPointerException naming that id.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMenuPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clMenuPrincipal;

  /**
   * Holds ToolbarBinding.bind's result for the view with id including, not the raw included view.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ImageView ivImagemFundoTituloMenuPrincipal;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout llMenuMiddle;

  @NonNull
  public final RelativeLayout rlTituloMenu;

  @NonNull
  public final RecyclerView rvMenuPrincipal;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvMenuMiddle;

  @NonNull
  public final TextView txtMenuAppName;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLinhaMenuPrincipal;

  /**
   * Private: only bind, after every lookup has passed, creates instances; values are stored
   * without further checks.
   */
  private ActivityMenuPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clMenuPrincipal, @NonNull ToolbarBinding including,
      @NonNull ImageView ivImagemFundoTituloMenuPrincipal, @NonNull LinearLayout layoutD,
      @NonNull LinearLayout llMenuMiddle, @NonNull RelativeLayout rlTituloMenu,
      @NonNull RecyclerView rvMenuPrincipal, @NonNull TextView textViewDireitos,
      @NonNull TextView tvMenuMiddle, @NonNull TextView txtMenuAppName,
      @NonNull View vLinhaMenuPrincipal) {
    this.rootView = rootView;
    this.clMenuPrincipal = clMenuPrincipal;
    this.including = including;
    this.ivImagemFundoTituloMenuPrincipal = ivImagemFundoTituloMenuPrincipal;
    this.layoutD = layoutD;
    this.llMenuMiddle = llMenuMiddle;
    this.rlTituloMenu = rlTituloMenu;
    this.rvMenuPrincipal = rvMenuPrincipal;
    this.textViewDireitos = textViewDireitos;
    this.tvMenuMiddle = tvMenuMiddle;
    this.txtMenuAppName = txtMenuAppName;
    this.vLinhaMenuPrincipal = vLinhaMenuPrincipal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return the parent, not the new root that
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_menu_principal, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order beginning with cl_menu_principal, so with several views absent
    // only the earliest one is reported.
    missingId: {
      id = R.id.cl_menu_principal;
      CoordinatorLayout clMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (clMenuPrincipal == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything ToolbarBinding.bind throws leaves bind
      // directly, not through the missing-id message.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.iv_imagem_fundo_titulo_menu_principal;
      ImageView ivImagemFundoTituloMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (ivImagemFundoTituloMenuPrincipal == null) {
        break missingId;
      }

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.ll_menu_middle;
      LinearLayout llMenuMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMenuMiddle == null) {
        break missingId;
      }

      id = R.id.rl_titulo_menu;
      RelativeLayout rlTituloMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlTituloMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_principal;
      RecyclerView rvMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuPrincipal == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_menu_middle;
      TextView tvMenuMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMiddle == null) {
        break missingId;
      }

      id = R.id.txt_menu_app_name;
      TextView txtMenuAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuAppName == null) {
        break missingId;
      }

      id = R.id.v_linha_menu_principal;
      View vLinhaMenuPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (vLinhaMenuPrincipal == null) {
        break missingId;
      }

      // Reached only if all eleven lookups returned non-null; the cast throws ClassCastException
      // when the root is not a RelativeLayout.
      return new ActivityMenuPrincipalBinding((RelativeLayout) rootView, clMenuPrincipal,
          binding_including, ivImagemFundoTituloMenuPrincipal, layoutD, llMenuMiddle, rlTituloMenu,
          rvMenuPrincipal, textViewDireitos, tvMenuMiddle, txtMenuAppName, vLinhaMenuPrincipal);
    }
    // Example: if textViewDireitos is absent, id holds R.id.textViewDireitos at the break and the
    // message ends with its package:id/textViewDireitos name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
