/*
 * Binds the row_consulta_ramais_listagem layout: a CardView root holding an ImageView and five
 * TextViews. inflate creates the tree, optionally adds it to parent, and delegates to bind. bind
 * checks each child in a fixed order and returns one holder with all of them, or throws a
 * NullPointerException naming the first id not found. Callers holding an already inflated root can
 * call bind directly and skip inflation.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class RowConsultaRamaisListagemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, kept under its own name; getRoot returns the same object.
   */
  @NonNull
  public final CardView cvRamal;

  @NonNull
  public final ImageView ivDotted;

  @NonNull
  public final TextView rowConsultaRamaisTxtRamal;

  @NonNull
  public final TextView rowConsultaRamaisTxtTitUsuariosEmails;

  @NonNull
  public final TextView rowConsultaRamaisTxtUnidadeDepartamento;

  @NonNull
  public final TextView rowConsultaRamaisTxtUsuariosEmails;

  @NonNull
  public final TextView rowConsultaTxtTitUnidadeDepartamento;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private RowConsultaRamaisListagemBinding(@NonNull CardView rootView,
      @NonNull CardView cvRamal, @NonNull ImageView ivDotted,
      @NonNull TextView rowConsultaRamaisTxtRamal,
      @NonNull TextView rowConsultaRamaisTxtTitUsuariosEmails,
      @NonNull TextView rowConsultaRamaisTxtUnidadeDepartamento,
      @NonNull TextView rowConsultaRamaisTxtUsuariosEmails,
      @NonNull TextView rowConsultaTxtTitUnidadeDepartamento) {
    this.rootView = rootView;
    this.cvRamal = cvRamal;
    this.ivDotted = ivDotted;
    this.rowConsultaRamaisTxtRamal = rowConsultaRamaisTxtRamal;
    this.rowConsultaRamaisTxtTitUsuariosEmails = rowConsultaRamaisTxtTitUsuariosEmails;
    this.rowConsultaRamaisTxtUnidadeDepartamento = rowConsultaRamaisTxtUnidadeDepartamento;
    this.rowConsultaRamaisTxtUsuariosEmails = rowConsultaRamaisTxtUsuariosEmails;
    this.rowConsultaTxtTitUnidadeDepartamento = rowConsultaTxtTitUnidadeDepartamento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultaRamaisListagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultaRamaisListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the CardView root itself rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.row_consulta_ramais_listagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultaRamaisListagemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast instead of lookup, because findChildViewById searches only
      // beneath the root. A root that is not a CardView throws ClassCastException before any child
      // is checked.
      CardView cvRamal = (CardView) rootView;

      // id is set before every lookup so that a break leaves it naming the failing view. For
      // example, if iv_dotted is present but row_consulta_ramais_txt_ramal is not, the message
      // names row_consulta_ramais_txt_ramal.
      id = R.id.iv_dotted;
      ImageView ivDotted = ViewBindings.findChildViewById(rootView, id);
      if (ivDotted == null) {
        break missingId;
      }

      id = R.id.row_consulta_ramais_txt_ramal;
      TextView rowConsultaRamaisTxtRamal = ViewBindings.findChildViewById(rootView, id);
      if (rowConsultaRamaisTxtRamal == null) {
        break missingId;
      }

      id = R.id.row_consulta_ramais_txt_tit_usuarios_emails;
      TextView rowConsultaRamaisTxtTitUsuariosEmails = ViewBindings.findChildViewById(rootView, id);
      if (rowConsultaRamaisTxtTitUsuariosEmails == null) {
        break missingId;
      }

      id = R.id.row_consulta_ramais_txt_unidade_departamento;
      TextView rowConsultaRamaisTxtUnidadeDepartamento = ViewBindings.findChildViewById(rootView, id);
      if (rowConsultaRamaisTxtUnidadeDepartamento == null) {
        break missingId;
      }

      id = R.id.row_consulta_ramais_txt_usuarios_emails;
      TextView rowConsultaRamaisTxtUsuariosEmails = ViewBindings.findChildViewById(rootView, id);
      if (rowConsultaRamaisTxtUsuariosEmails == null) {
        break missingId;
      }

      id = R.id.row_consulta_txt_tit_unidade_departamento;
      TextView rowConsultaTxtTitUnidadeDepartamento = ViewBindings.findChildViewById(rootView, id);
      if (rowConsultaTxtTitUnidadeDepartamento == null) {
        break missingId;
      }

      // The root is passed twice: once as the getRoot value and once as cvRamal.
      return new RowConsultaRamaisListagemBinding((CardView) rootView, cvRamal, ivDotted,
          rowConsultaRamaisTxtRamal, rowConsultaRamaisTxtTitUsuariosEmails,
          rowConsultaRamaisTxtUnidadeDepartamento, rowConsultaRamaisTxtUsuariosEmails,
          rowConsultaTxtTitUnidadeDepartamento);
    }
    // Reached only when a lookup returned null. getResourceName gives the package:id/name form of
    // the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
