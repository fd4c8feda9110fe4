/*
 * Binds the toolbar layout. inflate builds it and passes the root to bind, which looks up the logo
 * image, the Toolbar and a plain view by id and keeps them with the FrameLayout root in an
 * immutable instance. TextoBinding and WebviewBinding call bind on their included toolbar view, so
 * a child missing here also surfaces from their bind calls.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * {@link ViewBinding} class for R.layout.toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Typed only as View, so any view class under R.id.view_toolbar satisfies the lookup.
   */
  @NonNull
  public final View viewToolbar;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoImage,
      @NonNull Toolbar myToolbar, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.myToolbar = myToolbar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. addView below attaches only when requested, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, including when it is an included view passed from another
      // binding; otherwise the cast throws ClassCastException.
      return new ToolbarBinding((FrameLayout) rootView, logoImage, myToolbar, viewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
