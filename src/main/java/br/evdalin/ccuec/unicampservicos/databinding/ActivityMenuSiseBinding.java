/*
 * Wraps the activity_menu_sise layout in a binding that exposes only its ConstraintLayout root
 * through getRoot. Both inflate overloads end in bind, which looks up no child views.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityMenuSiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMenuSiseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuSiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuSiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root; an attachToParent of true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu_sise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuSiseBinding bind(@NonNull View rootView) {
    // Needed because @NonNull is not enforced at run time, and casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the RelativeLayout roots in this package, this root must be a ConstraintLayout, or
    // the cast throws ClassCastException.
    return new ActivityMenuSiseBinding((ConstraintLayout) rootView);
  }
}
