/*
 * Binds the activity_patccemeq layout to one object whose fields hold its typed child views. Both
 * inflate overloads end in bind. bind finds each required child by id, wraps the included toolbar
 * view in a ToolbarBinding and passes everything to the private constructor. If any child is
 * missing, construction stops with a NullPointerException that names that id. Because instances
 * come only from bind, every field is non-null and never changes after construction.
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

/**
 * A view binding class for the layout {@code activity_patccemeq}.
 */
@SuppressWarnings("all")
public final class ActivityPatccemeqBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to RelativeLayout before storing
   * it, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clPatccemeq;

  /**
   * Holds a binding for the view with id including, not the view itself; ToolbarBinding.bind
   * builds it during bind.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvPatccemeq;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtPatccemeqNenhumRegistro;

  @NonNull
  public final TextView txtTitPatccemeq;

  private ActivityPatccemeqBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clPatccemeq, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull RecyclerView rvPatccemeq,
      @NonNull TextView textViewDireitos, @NonNull TextView txtPatccemeqNenhumRegistro,
      @NonNull TextView txtTitPatccemeq) {
    this.rootView = rootView;
    this.clPatccemeq = clPatccemeq;
    this.including = including;
    this.layoutD = layoutD;
    this.rvPatccemeq = rvPatccemeq;
    this.textViewDireitos = textViewDireitos;
    this.txtPatccemeqNenhumRegistro = txtPatccemeqNenhumRegistro;
    this.txtTitPatccemeq = txtTitPatccemeq;
  }

  /**
   * Returns the same view that was passed to bind. The return type is narrowed from View to
   * RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is
   * attached nowhere; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityPatccemeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatccemeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_patccemeq, parent, false);
    // The root is added by hand after inflation. Passing true with a null parent fails at
    // parent.addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatccemeqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // On a failed lookup, the labelled block jumps past the return to the error path, with id
    // still holding the id that was being searched.
    missingId: {
      id = R.id.cl_patccemeq;
      CoordinatorLayout clPatccemeq = ViewBindings.findChildViewById(rootView, id);
      if (clPatccemeq == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The included view is bound to its ToolbarBinding as soon as it is found, so that bind runs
      // even when a later lookup then fails.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_patccemeq;
      RecyclerView rvPatccemeq = ViewBindings.findChildViewById(rootView, id);
      if (rvPatccemeq == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_patccemeq_nenhum_registro;
      TextView txtPatccemeqNenhumRegistro = ViewBindings.findChildViewById(rootView, id);
      if (txtPatccemeqNenhumRegistro == null) {
        break missingId;
      }

      id = R.id.txt_tit_patccemeq;
      TextView txtTitPatccemeq = ViewBindings.findChildViewById(rootView, id);
      if (txtTitPatccemeq == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityPatccemeqBinding((RelativeLayout) rootView, clPatccemeq, binding_including,
          layoutD, rvPatccemeq, textViewDireitos, txtPatccemeqNenhumRegistro, txtTitPatccemeq);
    }
    // getResourceName gives the full package:type/entry name, so a missing rv_patccemeq is
    // reported as its id/rv_patccemeq name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
