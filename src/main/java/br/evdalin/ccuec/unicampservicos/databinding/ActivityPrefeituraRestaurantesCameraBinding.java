/*
 * Binds the activity_prefeitura_restaurantes_camera layout, whose root is a LinearLayout, to an
 * object whose fields hold its image, four buttons, three text views and an included toolbar.
 * inflate creates the views and hands the root to bind. bind checks each child by id in a fixed
 * order and builds the binding only if all nine are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * A view binding class for the layout {@code activity_prefeitura_restaurantes_camera}.
 */
@SuppressWarnings("all")
public final class ActivityPrefeituraRestaurantesCameraBinding implements ViewBinding {
  /**
   * Unlike the other bindings beside it, this root is a LinearLayout, and bind casts to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ToolbarBinding.bind from the view with id including; it is the first child bind looks
   * up.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final ImageView ivPrcImagem;

  @NonNull
  public final Button prcBtnRa;

  @NonNull
  public final Button prcBtnRs;

  @NonNull
  public final Button prcBtnRu1;

  @NonNull
  public final Button prcBtnRu2;

  @NonNull
  public final TextView prcTvInfo;

  @NonNull
  public final TextView prcTvObs;

  @NonNull
  public final TextView tvPrcTitulo;

  /**
   * Takes the four buttons positionally in the order ra, rs, ru_1, ru_2. Swapping arguments would
   * bind a field to the wrong button without any error.
   */
  private ActivityPrefeituraRestaurantesCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding including, @NonNull ImageView ivPrcImagem,
      @NonNull Button prcBtnRa, @NonNull Button prcBtnRs, @NonNull Button prcBtnRu1,
      @NonNull Button prcBtnRu2, @NonNull TextView prcTvInfo, @NonNull TextView prcTvObs,
      @NonNull TextView tvPrcTitulo) {
    this.rootView = rootView;
    this.including = including;
    this.ivPrcImagem = ivPrcImagem;
    this.prcBtnRa = prcBtnRa;
    this.prcBtnRs = prcBtnRs;
    this.prcBtnRu1 = prcBtnRu1;
    this.prcBtnRu2 = prcBtnRu2;
    this.prcTvInfo = prcTvInfo;
    this.prcTvObs = prcTvObs;
    this.tvPrcTitulo = tvPrcTitulo;
  }

  /**
   * Exposes the root that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller is responsible for
   * attaching getRoot().
   */
  @NonNull
  public static ActivityPrefeituraRestaurantesCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrefeituraRestaurantesCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_prefeitura_restaurantes_camera, parent, false);
    // Attachment happens after inflation. If attachToParent is true, parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrefeituraRestaurantesCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps straight to the error path below; id then holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.including;
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The toolbar is bound before any of the other eight children is checked.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      id = R.id.iv_prc_imagem;
      ImageView ivPrcImagem = ViewBindings.findChildViewById(rootView, id);
      if (ivPrcImagem == null) {
        break missingId;
      }

      id = R.id.prc_btn_ra;
      Button prcBtnRa = ViewBindings.findChildViewById(rootView, id);
      if (prcBtnRa == null) {
        break missingId;
      }

      id = R.id.prc_btn_rs;
      Button prcBtnRs = ViewBindings.findChildViewById(rootView, id);
      if (prcBtnRs == null) {
        break missingId;
      }

      // The ru_1 and ru_2 buttons are separate ids, each checked and reported independently.
      id = R.id.prc_btn_ru_1;
      Button prcBtnRu1 = ViewBindings.findChildViewById(rootView, id);
      if (prcBtnRu1 == null) {
        break missingId;
      }

      id = R.id.prc_btn_ru_2;
      Button prcBtnRu2 = ViewBindings.findChildViewById(rootView, id);
      if (prcBtnRu2 == null) {
        break missingId;
      }

      id = R.id.prc_tv_info;
      TextView prcTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (prcTvInfo == null) {
        break missingId;
      }

      id = R.id.prc_tv_obs;
      TextView prcTvObs = ViewBindings.findChildViewById(rootView, id);
      if (prcTvObs == null) {
        break missingId;
      }

      id = R.id.tv_prc_titulo;
      TextView tvPrcTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrcTitulo == null) {
        break missingId;
      }

      // Reached only if all nine views were found. The root is cast to LinearLayout here.
      return new ActivityPrefeituraRestaurantesCameraBinding((LinearLayout) rootView,
          binding_including, ivPrcImagem, prcBtnRa, prcBtnRs, prcBtnRu1, prcBtnRu2, prcTvInfo,
          prcTvObs, tvPrcTitulo);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message, for
    // example an id/prc_tv_obs name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
