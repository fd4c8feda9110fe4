/*
 * Gives typed access to the dialog_prefeitura_pontos_bicicletario layout, whose root must be a
 * ScrollView with a RelativeLayout and a title TextView among its descendants. The inflate
 * overloads create the layout and hand it to bind, which checks both IDs in order before building
 * the binding.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class DialogPrefeituraPontosBicicletarioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout llDialogPrefeituraPontosBicicletario;

  @NonNull
  public final TextView tvTituloPrefeituraPontosBicicletario;

  private DialogPrefeituraPontosBicicletarioBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout llDialogPrefeituraPontosBicicletario,
      @NonNull TextView tvTituloPrefeituraPontosBicicletario) {
    this.rootView = rootView;
    this.llDialogPrefeituraPontosBicicletario = llDialogPrefeituraPontosBicicletario;
    this.tvTituloPrefeituraPontosBicicletario = tvTituloPrefeituraPontosBicicletario;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrefeituraPontosBicicletarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrefeituraPontosBicicletarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own ScrollView root is returned, then
    // attaches it by hand; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prefeitura_pontos_bicicletario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrefeituraPontosBicicletarioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id keeps the ID of the lookup that failed, so the RelativeLayout is reported first if both
    // views are absent.
    missingId: {
      id = R.id.ll_dialog_prefeitura_pontos_bicicletario;
      RelativeLayout llDialogPrefeituraPontosBicicletario = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPrefeituraPontosBicicletario == null) {
        break missingId;
      }

      id = R.id.tv_titulo_prefeitura_pontos_bicicletario;
      TextView tvTituloPrefeituraPontosBicicletario = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloPrefeituraPontosBicicletario == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException when the root has another type, even after
      // both lookups succeed.
      return new DialogPrefeituraPontosBicicletarioBinding((ScrollView) rootView,
          llDialogPrefeituraPontosBicicletario, tvTituloPrefeituraPontosBicicletario);
    }
    // getResourceName converts the failing integer ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
