/*
 * Wraps the activity_menu_cipa layout in a binding that exposes only its RelativeLayout root
 * through getRoot. Both inflate overloads feed bind, which looks up no child views.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityMenuCipaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMenuCipaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuCipaBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and without a parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuCipaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_cipa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuCipaBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at run time; casting null would
    // succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityMenuCipaBinding((RelativeLayout) rootView);
  }
}
