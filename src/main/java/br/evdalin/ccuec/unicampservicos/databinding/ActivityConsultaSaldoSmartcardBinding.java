/*
 * Wraps the activity_consulta_saldo_smartcard view tree and gives callers typed references to its
 * coordinator layout, included toolbar, layoutD, the rvConsultaSaldoSmartcard list and the
 * txtConsultaInfo and txtSaldo text views. inflate builds the tree from the layout and hands its
 * root to bind. bind alone serves a tree inflated elsewhere. Either path yields an instance only
 * when all seven required children are present; otherwise it throws.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class ActivityConsultaSaldoSmartcardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. A root of any other type fails that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clConsultaSaldoSmartcard;

  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RecyclerView rvConsultaSaldoSmartcard;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtConsultaInfo;

  @NonNull
  public final TextView txtSaldo;

  private ActivityConsultaSaldoSmartcardBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clConsultaSaldoSmartcard, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull RecyclerView rvConsultaSaldoSmartcard,
      @NonNull TextView textViewDireitos, @NonNull TextView txtConsultaInfo,
      @NonNull TextView txtSaldo) {
    this.rootView = rootView;
    this.clConsultaSaldoSmartcard = clConsultaSaldoSmartcard;
    this.including = including;
    this.layoutD = layoutD;
    this.rvConsultaSaldoSmartcard = rvConsultaSaldoSmartcard;
    this.textViewDireitos = textViewDireitos;
    this.txtConsultaInfo = txtConsultaInfo;
    this.txtSaldo = txtSaldo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultaSaldoSmartcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultaSaldoSmartcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which is what bind
    // expects. Attaching is left to the step below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_consulta_saldo_smartcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultaSaldoSmartcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id set to the id just searched.
    // The code after the block turns that id into the error message. The first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.cl_consulta_saldo_smartcard;
      CoordinatorLayout clConsultaSaldoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (clConsultaSaldoSmartcard == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar is an included layout. The found view is handed to ToolbarBinding.bind, and
      // that nested binding is stored instead of the raw view.
      ToolbarBinding binding___including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rv_consulta_saldo_smartcard;
      RecyclerView rvConsultaSaldoSmartcard = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultaSaldoSmartcard == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_consulta_info;
      TextView txtConsultaInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultaInfo == null) {
        break missingId;
      }

      id = R.id.txt_saldo;
      TextView txtSaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldo == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, so all fields of the new instance
      // hold views.
      return new ActivityConsultaSaldoSmartcardBinding((RelativeLayout) rootView,
          clConsultaSaldoSmartcard, binding___including, layoutD, rvConsultaSaldoSmartcard,
          textViewDireitos, txtConsultaInfo, txtSaldo);
    }
    // getResourceName gives a readable name for the failing id. The exception type is
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
