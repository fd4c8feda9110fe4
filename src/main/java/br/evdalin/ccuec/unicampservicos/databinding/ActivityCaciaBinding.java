/*
 * Holds references to the bottom navigation, progress bar, web view and included toolbar of the
 * activity_cacia layout, whose root is a RelativeLayout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each of the four ids in turn and returns an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityCaciaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The included toolbar wrapped in its own binding, so its children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewId;

  private ActivityCaciaBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ToolbarBinding including,
      @NonNull ProgressBar progressBar, @NonNull WebView webviewId) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.including = including;
    this.progressBar = progressBar;
    this.webviewId = webviewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaciaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The root is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cacia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaciaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing; here the bottom
      // navigation is checked first.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Binds the toolbar's subtree separately; this runs only after the include itself has been
      // found.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_id;
      WebView webviewId = ViewBindings.findChildViewById(rootView, id);
      if (webviewId == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, matching getRoot's return type; any other
      // root throws ClassCastException.
      return new ActivityCaciaBinding((RelativeLayout) rootView, bottomNavigation,
          binding_including, progressBar, webviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
