/*
 * Binds the activity_prefeitura_sap layout to an object whose fields hold its typed views: a
 * CoordinatorLayout, a RecyclerView, an AppCompat SearchView, an image, several text views and an
 * included toolbar. Either inflate overload produces the root and calls bind. bind runs ten id
 * lookups in a fixed order, wraps the included view in a ToolbarBinding and passes everything to
 * the private constructor. The first lookup that returns null aborts with a NullPointerException
 * naming that id's resource, so no binding is ever built with a missing view.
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
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * A view binding class for the layout {@code activity_prefeitura_sap}.
 */
@SuppressWarnings("all")
public final class ActivityPrefeituraSapBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to RelativeLayout, so another root class fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clPrefeituraSap;

  /**
   * Holds the ToolbarBinding built from the view with id including, not that view itself.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ImageView ivDotted;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvPrefeituraSap;

  /**
   * Typed as androidx.appcompat.widget.SearchView, so the view under sv_prefeitura_sap must be
   * that class. A framework android.widget.SearchView would fail the cast in bind.
   */
  @NonNull
  public final SearchView svPrefeituraSap;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtPrefeiturasapNenhumRegistro;

  @NonNull
  public final TextView txtTitPrefeituraSap;

  @NonNull
  public final TextView txtTitPrefeiturasapObs;

  /**
   * Private and reached only from bind, which has already checked every argument for null. Fields
   * are final and keep these references for the binding's life.
   */
  private ActivityPrefeituraSapBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clPrefeituraSap, @NonNull ToolbarBinding including,
      @NonNull ImageView ivDotted, @NonNull LinearLayout layoutD,
      @NonNull RecyclerView rvPrefeituraSap, @NonNull SearchView svPrefeituraSap,
      @NonNull TextView textViewDireitos, @NonNull TextView txtPrefeiturasapNenhumRegistro,
      @NonNull TextView txtTitPrefeituraSap, @NonNull TextView txtTitPrefeiturasapObs) {
    this.rootView = rootView;
    this.clPrefeituraSap = clPrefeituraSap;
    this.including = including;
    this.ivDotted = ivDotted;
    this.layoutD = layoutD;
    this.rvPrefeituraSap = rvPrefeituraSap;
    this.svPrefeituraSap = svPrefeituraSap;
    this.textViewDireitos = textViewDireitos;
    this.txtPrefeiturasapNenhumRegistro = txtPrefeiturasapNenhumRegistro;
    this.txtTitPrefeituraSap = txtTitPrefeituraSap;
    this.txtTitPrefeiturasapObs = txtTitPrefeiturasapObs;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the root is left detached and without parent layout params.
   */
  @NonNull
  public static ActivityPrefeituraSapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefeituraSapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_prefeitura_sap, parent, false);
    // Manual attachment. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefeituraSapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.cl_prefeitura_sap;
      CoordinatorLayout clPrefeituraSap = ViewBindings.findChildViewById(rootView, id);
      if (clPrefeituraSap == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The included toolbar gets its own binding immediately, before the eight lookups that
      // follow.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.iv_dotted;
      ImageView ivDotted = ViewBindings.findChildViewById(rootView, id);
      if (ivDotted == null) {
        break missingId;
      }

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_prefeitura_sap;
      RecyclerView rvPrefeituraSap = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefeituraSap == null) {
        break missingId;
      }

      // The assignment casts the lookup result to the AppCompat SearchView. A view of another
      // class here throws ClassCastException instead of breaking to the error path.
      id = R.id.sv_prefeitura_sap;
      SearchView svPrefeituraSap = ViewBindings.findChildViewById(rootView, id);
      if (svPrefeituraSap == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_prefeiturasap_nenhum_registro;
      TextView txtPrefeiturasapNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefeiturasapNenhumRegistro == null) {
        break missingId;
      }

      id = R.id.txt_tit_prefeitura_sap;
      TextView txtTitPrefeituraSap = ViewBindings.findChildViewById(rootView, id);
      if (txtTitPrefeituraSap == null) {
        break missingId;
      }

      id = R.id.txt_tit_prefeiturasap_obs;
      TextView txtTitPrefeiturasapObs = ViewBindings.findChildViewById(rootView, id);
      if (txtTitPrefeiturasapObs == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityPrefeituraSapBinding((RelativeLayout) rootView, clPrefeituraSap,
          binding_including, ivDotted, layoutD, rvPrefeituraSap, svPrefeituraSap, textViewDireitos,
          txtPrefeiturasapNenhumRegistro, txtTitPrefeituraSap, txtTitPrefeiturasapObs);
    }
    // For example, if iv_dotted is missing, the message ends with the full package:id/iv_dotted
    // resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
