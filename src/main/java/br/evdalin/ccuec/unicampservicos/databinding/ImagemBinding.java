/*
 * Wraps the views of the imagem layout in typed fields. Both inflate overloads build the tree and
 * hand its root to bind, which finds the one required ImageView and stores it with the root. bind
 * can also be called on a tree inflated elsewhere. A missing view ends in a NullPointerException
 * that names its resource.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ImagemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAndroid;

  private ImagemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAndroid) {
    this.rootView = rootView;
    this.imgAndroid = imgAndroid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater size the root for
    // it, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.imagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_android;
      ImageView imgAndroid = ViewBindings.findChildViewById(rootView, id);
      if (imgAndroid == null) {
        break missingId;
      }

      return new ImagemBinding((LinearLayout) rootView, imgAndroid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
