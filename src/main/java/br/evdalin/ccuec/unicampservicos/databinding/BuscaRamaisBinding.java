/*
 * Builds a typed handle on the views of the busca_ramais layout: a button, an edit text, two text
 * views, a LinearLayout and the included toolbar. The inflate methods create the tree and delegate
 * to bind, which can also be called on a tree inflated elsewhere. bind checks seven children in a
 * fixed order and reports the first one it cannot find. Only then does it build the object through
 * the private constructor, and getRoot returns the ScrollView at the top.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class BuscaRamaisBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout must use that class as its top element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buscaRamaisBtnBuscar;

  @NonNull
  public final EditText buscaRamaisEdtBusca;

  @NonNull
  public final TextView buscaRamaisTxtMsg;

  /**
   * Nested binding for the included toolbar, built from the view with ID including.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvInfoConsultaRamais;

  /**
   * The constructor is private, so every instance comes from bind with all references already
   * checked.
   */
  private BuscaRamaisBinding(@NonNull ScrollView rootView, @NonNull Button buscaRamaisBtnBuscar,
      @NonNull EditText buscaRamaisEdtBusca, @NonNull TextView buscaRamaisTxtMsg,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull TextView textViewDireitos, @NonNull TextView tvInfoConsultaRamais) {
    this.rootView = rootView;
    this.buscaRamaisBtnBuscar = buscaRamaisBtnBuscar;
    this.buscaRamaisEdtBusca = buscaRamaisEdtBusca;
    this.buscaRamaisTxtMsg = buscaRamaisTxtMsg;
    this.including = including;
    this.layoutD = layoutD;
    this.textViewDireitos = textViewDireitos;
    this.tvInfoConsultaRamais = tvInfoConsultaRamais;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuscaRamaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuscaRamaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching happens
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.busca_ramais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuscaRamaisBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // id is reassigned before each search, so after a break it still holds the ID that failed. For
    // example, if busca_ramais_txt_msg is absent, the first two lookups succeed, the third breaks
    // with id equal to R.id.busca_ramais_txt_msg, and that name appears in the exception.
    missingId: {
      id = R.id.busca_ramais_btn_buscar;
      Button buscaRamaisBtnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (buscaRamaisBtnBuscar == null) {
        break missingId;
      }

      id = R.id.busca_ramais_edt_busca;
      EditText buscaRamaisEdtBusca = ViewBindings.findChildViewById(rootView, id);
      if (buscaRamaisEdtBusca == null) {
        break missingId;
      }

      id = R.id.busca_ramais_txt_msg;
      TextView buscaRamaisTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (buscaRamaisTxtMsg == null) {
        break missingId;
      }

      // Here the toolbar is looked up fourth, after the three search views. A layout missing both
      // a search view and the toolbar therefore reports the search view.
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // ToolbarBinding.bind is applied to the container found above before the remaining lookups
      // run.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_info_consulta_ramais;
      TextView tvInfoConsultaRamais = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConsultaRamais == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new BuscaRamaisBinding((ScrollView) rootView, buscaRamaisBtnBuscar, buscaRamaisEdtBusca,
          buscaRamaisTxtMsg, binding_including, layoutD, textViewDireitos, tvInfoConsultaRamais);
    }
    // The label and this String local share the name missingId. Java keeps labels in a separate
    // namespace, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
