/*
 * Wraps the circular_interno layout in an object whose final fields point to its image, grid, text
 * views, LinearLayout and included toolbar. Either inflate method builds the tree and hands it to
 * bind, and a tree inflated elsewhere can be passed to bind directly. bind looks up six children
 * by ID in a fixed order and stops at the first one missing. It then calls the private
 * constructor, and getRoot returns the RelativeLayout root.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class CircularInternoBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circularInternoImgPrefeitura;

  /**
   * Nested binding for the included toolbar, made from the child with ID including.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  /**
   * Typed as GridView, so a view of another class under this ID fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final GridView listMenuCircular;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtMenuCircularAppName;

  /**
   * Private, so instances exist only after bind has checked all six lookups.
   */
  private CircularInternoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circularInternoImgPrefeitura, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull GridView listMenuCircular,
      @NonNull TextView textViewDireitos, @NonNull TextView txtMenuCircularAppName) {
    this.rootView = rootView;
    this.circularInternoImgPrefeitura = circularInternoImgPrefeitura;
    this.including = including;
    this.layoutD = layoutD;
    this.listMenuCircular = listMenuCircular;
    this.textViewDireitos = textViewDireitos;
    this.txtMenuCircularAppName = txtMenuCircularAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularInternoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularInternoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters. The explicit addView below attaches it,
    // and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.circular_interno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularInternoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id holds whichever ID is being searched, so a break leaves it naming the missing view. For
    // example, if list_menu_circular is absent, the first three lookups succeed, id equals
    // R.id.list_menu_circular, and the exception carries its name.
    missingId: {
      id = R.id.circular_interno_img_prefeitura;
      ImageView circularInternoImgPrefeitura = ViewBindings.findChildViewById(rootView, id);
      if (circularInternoImgPrefeitura == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its container is found, before the remaining three
      // lookups.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.list_menu_circular;
      GridView listMenuCircular = ViewBindings.findChildViewById(rootView, id);
      if (listMenuCircular == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_menu_circular_app_name;
      TextView txtMenuCircularAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuCircularAppName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new CircularInternoBinding((RelativeLayout) rootView, circularInternoImgPrefeitura,
          binding_including, layoutD, listMenuCircular, textViewDireitos, txtMenuCircularAppName);
    }
    // Resolves the readable resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
