/*
 * Holds direct references to the views of the activity_consulta_saldo_login layout, such as the
 * editTextRA and editTextSenha fields, the mainCbSalvarUsuario checkbox and the message text
 * views, so callers need no repeated lookups. There are two ways to get an instance: inflate
 * builds the view tree and passes its root to bind, and bind alone works on a tree that already
 * exists. bind finds every required child by id and throws if any is absent, so every field of a
 * returned instance refers to a view that is present.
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

public final class ActivityConsultaSaldoLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the layout root to ScrollView, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonEntrar;

  @NonNull
  public final EditText editTextRA;

  @NonNull
  public final EditText editTextSenha;

  /**
   * This is not a plain view. The included toolbar layout is wrapped in its own ToolbarBinding,
   * and its children are reached through this field.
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
  public final TextView tvConsultaSaldoMaisInformacoes;

  @NonNull
  public final TextView tvInfoLoginConsultaSaldo;

  @NonNull
  public final TextView txtMsgLogin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConsultaSaldoLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonEntrar, @NonNull EditText editTextRA, @NonNull EditText editTextSenha,
      @NonNull ToolbarBinding including, @NonNull LinearLayout layoutD,
      @NonNull CheckBox mainCbSalvarUsuario, @NonNull TextView textViewDireitos,
      @NonNull TextView tvConsultaSaldoMaisInformacoes, @NonNull TextView tvInfoLoginConsultaSaldo,
      @NonNull TextView txtMsgLogin) {
    this.rootView = rootView;
    this.buttonEntrar = buttonEntrar;
    this.editTextRA = editTextRA;
    this.editTextSenha = editTextSenha;
    this.including = including;
    this.layoutD = layoutD;
    this.mainCbSalvarUsuario = mainCbSalvarUsuario;
    this.textViewDireitos = textViewDireitos;
    this.tvConsultaSaldoMaisInformacoes = tvConsultaSaldoMaisInformacoes;
    this.tvInfoLoginConsultaSaldo = tvInfoLoginConsultaSaldo;
    this.txtMsgLogin = txtMsgLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaSaldoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_* attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaSaldoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return the parent
    // instead of the layout root, and bind needs the layout root. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_consulta_saldo_login, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultaSaldoLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. When a break leaves this block, id still names the
    // view that was not found. Views are checked in this fixed order, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.buttonEntrar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      Button buttonEntrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntrar == null) {
        break missingId;
      }

      id = R.id.editTextRA;
      EditText editTextRA = ViewBindings.findChildViewById(rootView, id);
      if (editTextRA == null) {
        break missingId;
      }

      id = R.id.editTextSenha;
      EditText editTextSenha = ViewBindings.findChildViewById(rootView, id);
      if (editTextSenha == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Runs only after the included view was found. The nested binding then resolves the
      // toolbar's own children.
      ToolbarBinding binding___including = ToolbarBinding.bind(including);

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

      id = R.id.tv_consulta_saldo_mais_informacoes;
      TextView tvConsultaSaldoMaisInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultaSaldoMaisInformacoes == null) {
        break missingId;
      }

      id = R.id.tv_info_login_consulta_saldo;
      TextView tvInfoLoginConsultaSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLoginConsultaSaldo == null) {
        break missingId;
      }

      id = R.id.txtMsgLogin;
      TextView txtMsgLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups above succeeded.
      return new ActivityConsultaSaldoLoginBinding((ScrollView) rootView, buttonEntrar, editTextRA,
          editTextSenha, binding___including, layoutD, mainCbSalvarUsuario, textViewDireitos,
          tvConsultaSaldoMaisInformacoes, tvInfoLoginConsultaSaldo, txtMsgLogin);
    }
    // Converts the failing id into its resource name, in package:type/entry form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
