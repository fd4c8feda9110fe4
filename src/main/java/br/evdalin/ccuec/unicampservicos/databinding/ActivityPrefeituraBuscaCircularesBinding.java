/*
 * Binds the activity_prefeitura_busca_circulares layout to one object whose public fields hold its
 * typed child views, including a button, two spinners, a RecyclerView and an included toolbar.
 * inflate creates the view tree and passes its root to bind. bind looks up all eleven children by
 * id and passes them to the private constructor. The first child that cannot be found ends the
 * process with a NullPointerException carrying that id's resource name, so a returned binding
 * never holds a null field.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * A view binding class for the layout {@code activity_prefeitura_busca_circulares}.
 */
@SuppressWarnings("all")
public final class ActivityPrefeituraBuscaCircularesBinding implements ViewBinding {
  /**
   * Root view, stored after bind casts it to RelativeLayout. A layout whose root is another class
   * throws ClassCastException in bind instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrefeituraBuscarCelularesEnviar;

  @NonNull
  public final CoordinatorLayout clPrefeituraBuscaCelulares;

  /**
   * A ToolbarBinding wrapping the subtree found under id including, not a plain View; the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final RelativeLayout rlPrefeituraBuscaCircularesBusca;

  @NonNull
  public final RecyclerView rvPrefeituraBuscaCelulares;

  /**
   * The two Spinner fields are found under separate ids, circular and circular_ponto, and are
   * stored in that order; the constructor takes them positionally, so their argument order must
   * match.
   */
  @NonNull
  public final Spinner spnPrefeituraBuscaCelularesCircular;

  @NonNull
  public final Spinner spnPrefeituraBuscaCelularesCircularPonto;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtTitPrefeituraBuscaCelulares;

  @NonNull
  public final TextView txtTitPrefeituraBuscaCelularesObs;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate). Each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityPrefeituraBuscaCircularesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrefeituraBuscarCelularesEnviar,
      @NonNull CoordinatorLayout clPrefeituraBuscaCelulares, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD,
      @NonNull RelativeLayout rlPrefeituraBuscaCircularesBusca,
      @NonNull RecyclerView rvPrefeituraBuscaCelulares,
      @NonNull Spinner spnPrefeituraBuscaCelularesCircular,
      @NonNull Spinner spnPrefeituraBuscaCelularesCircularPonto,
      @NonNull TextView textViewDireitos, @NonNull TextView txtTitPrefeituraBuscaCelulares,
      @NonNull TextView txtTitPrefeituraBuscaCelularesObs) {
    this.rootView = rootView;
    this.btnPrefeituraBuscarCelularesEnviar = btnPrefeituraBuscarCelularesEnviar;
    this.clPrefeituraBuscaCelulares = clPrefeituraBuscaCelulares;
    this.including = including;
    this.layoutD = layoutD;
    this.rlPrefeituraBuscaCircularesBusca = rlPrefeituraBuscaCircularesBusca;
    this.rvPrefeituraBuscaCelulares = rvPrefeituraBuscaCelulares;
    this.spnPrefeituraBuscaCelularesCircular = spnPrefeituraBuscaCelularesCircular;
    this.spnPrefeituraBuscaCelularesCircularPonto = spnPrefeituraBuscaCelularesCircularPonto;
    this.textViewDireitos = textViewDireitos;
    this.txtTitPrefeituraBuscaCelulares = txtTitPrefeituraBuscaCelulares;
    this.txtTitPrefeituraBuscaCelularesObs = txtTitPrefeituraBuscaCelularesObs;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout rather than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * root then gets no parent layout params and must be attached by the caller.
   */
  @NonNull
  public static ActivityPrefeituraBuscaCircularesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefeituraBuscaCircularesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the call returns the layout root
    // itself, which bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_prefeitura_busca_circulares, parent, false);
    // Adds the root to parent only on request. A null parent with true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefeituraBuscaCircularesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.btn_prefeitura_buscar_celulares_enviar;
      Button btnPrefeituraBuscarCelularesEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnPrefeituraBuscarCelularesEnviar == null) {
        break missingId;
      }

      id = R.id.cl_prefeitura_busca_celulares;
      CoordinatorLayout clPrefeituraBuscaCelulares = ViewBindings.findChildViewById(rootView, id);
      if (clPrefeituraBuscaCelulares == null) {
        break missingId;
      }

      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar subtree gets its own binding here, before the remaining lookups finish.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.rl_prefeitura_busca_circulares_busca;
      RelativeLayout rlPrefeituraBuscaCircularesBusca = ViewBindings.findChildViewById(rootView, id);
      if (rlPrefeituraBuscaCircularesBusca == null) {
        break missingId;
      }

      id = R.id.rv_prefeitura_busca_celulares;
      RecyclerView rvPrefeituraBuscaCelulares = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefeituraBuscaCelulares == null) {
        break missingId;
      }

      // Assigning the lookup result to a Spinner variable inserts a cast, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      id = R.id.spn_prefeitura_busca_celulares_circular;
      Spinner spnPrefeituraBuscaCelularesCircular = ViewBindings.findChildViewById(rootView, id);
      if (spnPrefeituraBuscaCelularesCircular == null) {
        break missingId;
      }

      id = R.id.spn_prefeitura_busca_celulares_circular_ponto;
      Spinner spnPrefeituraBuscaCelularesCircularPonto = ViewBindings.findChildViewById(rootView, id);
      if (spnPrefeituraBuscaCelularesCircularPonto == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txt_tit_prefeitura_busca_celulares;
      TextView txtTitPrefeituraBuscaCelulares = ViewBindings.findChildViewById(rootView, id);
      if (txtTitPrefeituraBuscaCelulares == null) {
        break missingId;
      }

      id = R.id.txt_tit_prefeitura_busca_celulares_obs;
      TextView txtTitPrefeituraBuscaCelularesObs = ViewBindings.findChildViewById(rootView, id);
      if (txtTitPrefeituraBuscaCelularesObs == null) {
        break missingId;
      }

      // Reached only if none of the eleven lookups broke out of the block.
      return new ActivityPrefeituraBuscaCircularesBinding((RelativeLayout) rootView,
          btnPrefeituraBuscarCelularesEnviar, clPrefeituraBuscaCelulares, binding_including,
          layoutD, rlPrefeituraBuscaCircularesBusca, rvPrefeituraBuscaCelulares,
          spnPrefeituraBuscaCelularesCircular, spnPrefeituraBuscaCelularesCircularPonto,
          textViewDireitos, txtTitPrefeituraBuscaCelulares, txtTitPrefeituraBuscaCelularesObs);
    }
    // getResourceName returns a package:type/entry string. For example, a missing spinner shows up
    // as its id/spn_prefeitura_busca_celulares_circular name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended, not a custom type;
    // callers that catch failures must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
