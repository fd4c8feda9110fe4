/*
 * Gives typed, null-checked access to the views of the activity_savs layout, so callers do not
 * have to look each one up by ID. A caller either calls one of the two inflate methods, both of
 * which end in bind, or calls bind directly on a tree that was inflated elsewhere. bind finds
 * every required child by ID and wraps the included toolbar in its own ToolbarBinding. Only after
 * all of that does it call the private constructor, so a returned instance never holds a null
 * reference. All fields are final and set once, and getRoot returns the ScrollView at the top of
 * the tree.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivitySavsBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot. bind casts the passed root to ScrollView, so a
   * layout whose root element is another class makes bind fail with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The toolbar's views are reached through this nested binding. ToolbarBinding.bind builds it
   * from the child whose ID is including, not from the raw view.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutF;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView tvTitSavs;

  @NonNull
  public final TextView txtDescricao1;

  @NonNull
  public final TextView txtSavsContatoWhatsapp;

  @NonNull
  public final TextView txtSavsSite;

  @NonNull
  public final TextView txtSavsSvcAtende;

  @NonNull
  public final TextView txtSavsSvcMaisInformacoes;

  @NonNull
  public final TextView txtTelefone;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivitySavsBinding(@NonNull ScrollView rootView, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutF,
      @NonNull TextView textViewDireitos, @NonNull TextView tvTitSavs,
      @NonNull TextView txtDescricao1, @NonNull TextView txtSavsContatoWhatsapp,
      @NonNull TextView txtSavsSite, @NonNull TextView txtSavsSvcAtende,
      @NonNull TextView txtSavsSvcMaisInformacoes, @NonNull TextView txtTelefone) {
    this.rootView = rootView;
    this.including = including;
    this.layoutD = layoutD;
    this.layoutF = layoutF;
    this.textViewDireitos = textViewDireitos;
    this.tvTitSavs = tvTitSavs;
    this.txtDescricao1 = txtDescricao1;
    this.txtSavsContatoWhatsapp = txtSavsContatoWhatsapp;
    this.txtSavsSite = txtSavsSite;
    this.txtSavsSvcAtende = txtSavsSvcAtende;
    this.txtSavsSvcMaisInformacoes = txtSavsSvcMaisInformacoes;
    this.txtTelefone = txtTelefone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivitySavsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters that suit the
    // parent. The explicit addView below then does the attaching. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_savs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a missing view still throws after addView
    // has already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySavsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Each lookup stores its ID in id before searching. When a check fails, the shared variable
    // already names the missing view. For example, if the txt_savs_site lookup returns null, the
    // break leaves id equal to R.id.txt_savs_site, and the message carries that resource's name.
    // Checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its container is found, before the remaining lookups run.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      // The generic return type casts the result to LinearLayout. A view of another class under
      // this ID therefore throws ClassCastException instead of yielding null.
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layout_f;
      LinearLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.tv_tit_savs;
      TextView tvTitSavs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitSavs == null) {
        break missingId;
      }

      id = R.id.txt_descricao_1;
      TextView txtDescricao1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao1 == null) {
        break missingId;
      }

      id = R.id.txt_savs_contato_whatsapp;
      TextView txtSavsContatoWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtSavsContatoWhatsapp == null) {
        break missingId;
      }

      id = R.id.txt_savs_site;
      TextView txtSavsSite = ViewBindings.findChildViewById(rootView, id);
      if (txtSavsSite == null) {
        break missingId;
      }

      id = R.id.txt_savs_svc_atende;
      TextView txtSavsSvcAtende = ViewBindings.findChildViewById(rootView, id);
      if (txtSavsSvcAtende == null) {
        break missingId;
      }

      id = R.id.txt_savs_svc_mais_informacoes;
      TextView txtSavsSvcMaisInformacoes = ViewBindings.findChildViewById(rootView, id);
      if (txtSavsSvcMaisInformacoes == null) {
        break missingId;
      }

      id = R.id.txt_telefone;
      TextView txtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups found a view.
      return new ActivitySavsBinding((ScrollView) rootView, binding_including, layoutD, layoutF,
          textViewDireitos, tvTitSavs, txtDescricao1, txtSavsContatoWhatsapp, txtSavsSite,
          txtSavsSvcAtende, txtSavsSvcMaisInformacoes, txtTelefone);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
