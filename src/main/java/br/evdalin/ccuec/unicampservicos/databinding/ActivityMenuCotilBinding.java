/*
 * Wraps the activity_menu_cotil layout in a binding that holds nothing but its RelativeLayout
 * root, returned by getRoot. Both inflate overloads end in bind, which checks only the root
 * itself.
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

public final class ActivityMenuCotilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMenuCotilBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuCotilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuCotilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root; an attachToParent of true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_menu_cotil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuCotilBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time, and a cast of null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityMenuCotilBinding((RelativeLayout) rootView);
  }
}
