/*
 * Binds the activity_cecom_login layout, rooted at a ScrollView: two EditTexts, a Button, a
 * CheckBox, four TextViews, a LinearLayout and the included toolbar. inflate builds the tree and
 * passes its root to bind. bind resolves the ten entries one by one and constructs the binding
 * only after all of them succeed. A missing view ends binding with a NullPointerException carrying
 * the resource name of that view's id, so every public field of a returned instance is non-null.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityCecomLoginBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the ScrollView that bind cast it
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonEntrar;

  @NonNull
  public final EditText edtCecomSenha;

  @NonNull
  public final EditText edtCecomUsername;

  /**
   * The included toolbar's binding; its child views are fields of that object, not of this one.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final CheckBox mainCbSalvarUsuario;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvCecomMaisInformacoes;

  @NonNull
  public final TextView tvInfoLoginCecom;

  @NonNull
  public final TextView txtMsgLogin;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view.
   */
  private ActivityCecomLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonEntrar,
      @NonNull EditText edtCecomSenha, @NonNull EditText edtCecomUsername,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull CheckBox mainCbSalvarUsuario, @NonNull TextView textViewDireitos,
      @NonNull TextView tvCecomMaisInformacoes, @NonNull TextView tvInfoLoginCecom,
      @NonNull TextView txtMsgLogin) {
    this.rootView = rootView;
    this.buttonEntrar = buttonEntrar;
    this.edtCecomSenha = edtCecomSenha;
    this.edtCecomUsername = edtCecomUsername;
    this.including = including;
    this.layoutD = layoutD;
    this.mainCbSalvarUsuario = mainCbSalvarUsuario;
    this.textViewDireitos = textViewDireitos;
    this.tvCecomMaisInformacoes = tvCecomMaisInformacoes;
    this.tvInfoLoginCecom = tvInfoLoginCecom;
    this.txtMsgLogin = txtMsgLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCecomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCecomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; addView below runs only for attachToParent
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cecom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCecomLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves the block with id naming the view that was not found, skipping the return.
    missingId: {
      id = R.id.buttonEntrar;
      // The generic lookup is cast to Button at this assignment, so a view with this id of an
      // unrelated type throws ClassCastException instead of returning null.
      Button buttonEntrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrar == null) {
        break missingId;
      }

      id = R.id.edt_cecom_senha;
      EditText edtCecomSenha = ViewBindings.findChildViewById(rootView, id);
      if (edtCecomSenha == null) {
        break missingId;
      }

      id = R.id.edt_cecom_username;
      EditText edtCecomUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtCecomUsername == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The include must exist before its subtree can be bound; the toolbar's children are checked
      // by ToolbarBinding.bind.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.main_cb_salvar_usuario;
      CheckBox mainCbSalvarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (mainCbSalvarUsuario == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_cecom_mais_informacoes;
      TextView tvCecomMaisInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (tvCecomMaisInformacoes == null) {
        break missingId;
      }

      id = R.id.tv_info_login_cecom;
      TextView tvInfoLoginCecom = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLoginCecom == null) {
        break missingId;
      }

      id = R.id.txtMsgLogin;
      TextView txtMsgLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgLogin == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; any other root fails here, after all
      // ten lookups.
      return new ActivityCecomLoginBinding((ScrollView) rootView, buttonEntrar, edtCecomSenha,
          edtCecomUsername, binding_including, layoutD, mainCbSalvarUsuario, textViewDireitos,
          tvCecomMaisInformacoes, tvInfoLoginCecom, txtMsgLogin);
    }
    // For example, if both EditTexts were missing, only edt_cecom_senha is reported, because it is
    // looked up first and the break stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
