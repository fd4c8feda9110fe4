/*
 * Binds the activity_cardapio_tab layout: the included toolbar, a RelativeLayout, a FrameLayout, a
 * TextView, a plain View, and the RelativeLayout root. inflate creates the tree and hands the root
 * to bind. bind resolves each child by id in order and throws a NullPointerException with the
 * resource name of the first one that is absent. Unlike the other fields, sampleMainLayout is not
 * looked up at all, because bind takes it from the root itself.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityCardapioTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final RelativeLayout rlTopoCardapio;

  @NonNull
  public final FrameLayout sampleContentFragment;

  /**
   * The same object as rootView, since bind assigns the root to both; getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout sampleMainLayout;

  @NonNull
  public final TextView txtCardapioConsulta;

  @NonNull
  public final View viewCardapioTabLinha;

  private ActivityCardapioTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding including, @NonNull RelativeLayout rlTopoCardapio,
      @NonNull FrameLayout sampleContentFragment, @NonNull RelativeLayout sampleMainLayout,
      @NonNull TextView txtCardapioConsulta, @NonNull View viewCardapioTabLinha) {
    this.rootView = rootView;
    this.including = including;
    this.rlTopoCardapio = rlTopoCardapio;
    this.sampleContentFragment = sampleContentFragment;
    this.sampleMainLayout = sampleMainLayout;
    this.txtCardapioConsulta = txtCardapioConsulta;
    this.viewCardapioTabLinha = viewCardapioTabLinha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardapioTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters stay unresolved until the caller places
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardapioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A given parent only supplies layout parameters, and
    // addView runs only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cardapio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardapioTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so its id is the one reported if it and later views are all
      // missing.
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The include's subtree is bound by ToolbarBinding itself; this object keeps only the
      // resulting binding.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.rl_topo_cardapio;
      RelativeLayout rlTopoCardapio = ViewBindings.findChildViewById(rootView, id);
      if (rlTopoCardapio == null) {
        break missingId;
      }

      id = R.id.sample_content_fragment;
      FrameLayout sampleContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (sampleContentFragment == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById looks only at
      // descendants of rootView. The cast needs no null check.
      RelativeLayout sampleMainLayout = (RelativeLayout) rootView;

      id = R.id.txt_cardapio_consulta;
      TextView txtCardapioConsulta = ViewBindings.findChildViewById(rootView, id);
      if (txtCardapioConsulta == null) {
        break missingId;
      }

      id = R.id.view_cardapio_tab_linha;
      View viewCardapioTabLinha = ViewBindings.findChildViewById(rootView, id);
      if (viewCardapioTabLinha == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once as sampleMainLayout.
      return new ActivityCardapioTabBinding((RelativeLayout) rootView, binding_including,
          rlTopoCardapio, sampleContentFragment, sampleMainLayout, txtCardapioConsulta,
          viewCardapioTabLinha);
    }
    // The id is the one assigned just before the failed lookup, and getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
