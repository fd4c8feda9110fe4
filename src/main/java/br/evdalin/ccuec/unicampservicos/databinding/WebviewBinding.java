/*
 * Binds the webview layout. inflate builds the tree and passes its root to bind. bind finds the
 * included toolbar and wraps it with ToolbarBinding.bind, then finds the ProgressBar and the
 * WebView, and stores them with the RelativeLayout root in an immutable instance. A missing view
 * stops binding with a NullPointerException naming its id.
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

/**
 * {@link ViewBinding} class for R.layout.webview.
 */
public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the toolbar under R.id.including; its own required children are checked
   * when it is built.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewId;

  private WebviewBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding including,
      @NonNull ProgressBar progressBar, @NonNull WebView webviewId) {
    this.rootView = rootView;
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
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Runs before the ProgressBar lookup. A toolbar missing one of its own children therefore
      // fails with that child's id, even if later views here are missing too.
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

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after all lookups pass.
      return new WebviewBinding((RelativeLayout) rootView, binding_including, progressBar,
          webviewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
