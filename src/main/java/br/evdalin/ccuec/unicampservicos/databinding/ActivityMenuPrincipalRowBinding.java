/*
 * Wraps the activity_menu_principal_row layout in an object holding its RelativeLayout root plus
 * an image view, a linear layout and a text view. Both inflate overloads end in bind, which
 * requires all three views and builds the binding only once they are all found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityMenuPrincipalRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final LinearLayout menuThumbnail;

  @NonNull
  public final TextView menuTxtLabel;

  private ActivityMenuPrincipalRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuImage, @NonNull LinearLayout menuThumbnail,
      @NonNull TextView menuTxtLabel) {
    this.rootView = rootView;
    this.menuImage = menuImage;
    this.menuThumbnail = menuThumbnail;
    this.menuTxtLabel = menuTxtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPrincipalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPrincipalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a real parent with attachToParent false builds layout params from that parent without
    // adding the row; attaching is left to the caller.
    View root = inflater.inflate(R.layout.activity_menu_principal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPrincipalRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in field order, so with several views absent only the first one checked is
    // reported.
    missingId: {
      id = R.id.menu_image;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menu_thumbnail;
      LinearLayout menuThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (menuThumbnail == null) {
        break missingId;
      }

      id = R.id.menu_txt_label;
      TextView menuTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuTxtLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityMenuPrincipalRowBinding((RelativeLayout) rootView, menuImage,
          menuThumbnail, menuTxtLabel);
    }
    // Example: if menu_thumbnail is absent, id holds R.id.menu_thumbnail at the break and the
    // message ends with its package:id/menu_thumbnail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
