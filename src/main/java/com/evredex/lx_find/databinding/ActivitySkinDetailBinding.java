/*
 * Binds the skin-detail screen's layout, `R.layout.activity_skin_detail`, to typed fields. These
 * include an inner info `ConstraintLayout`, two `Group`s, several `ImageView`s, a divider `View`,
 * a `RoundedImageView`, six `TextView`s and the included title bar. `inflate` creates the tree and
 * defers to `bind`. `bind` checks fourteen IDs plus the toolbar one by one, in field order, and
 * stops at the first that is absent. Only when all are present does it call the private
 * constructor. The object then holds final references matching the views found at that moment.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_find.R;

public final class ActivitySkinDetailBinding implements ViewBinding {
  /**
   * This is the outer root returned by `getRoot`. It is distinct from `ctlSkinInfo`, which is a
   * nested `ConstraintLayout` found by ID inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSkinInfo;

  /**
   * `Group` is a `ConstraintLayout` helper that applies visibility to the views it references, so
   * these fields can show or hide several views at once.
   */
  @NonNull
  public final Group gpCongratulation;

  @NonNull
  public final Group gpIdShow;

  @NonNull
  public final ImageView ivCongratulation;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final ImageView ivSkinFrame;

  /**
   * This is typed as plain `View`, so the layout may declare any view class under `lineSkin`
   * without a cast failing.
   */
  @NonNull
  public final View lineSkin;

  /**
   * `RoundedImageView` comes from the imported `roundedimageview` library. The layout must declare
   * that class for the assignment in `bind` to succeed.
   */
  @NonNull
  public final RoundedImageView rivSkinContent;

  /**
   * This stores the included title bar's binding rather than its root view.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvAcceptSkin;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvSkinId;

  @NonNull
  public final TextView tvSkinIdText;

  @NonNull
  public final TextView tvSkinName;

  @NonNull
  public final TextView tvTextSkinName;

  /**
   * The constructor is private, so every instance has passed `bind`'s null checks for all sixteen
   * references.
   */
  private ActivitySkinDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlSkinInfo, @NonNull Group gpCongratulation,
      @NonNull Group gpIdShow, @NonNull ImageView ivCongratulation, @NonNull ImageView ivFigure,
      @NonNull ImageView ivSkinFrame, @NonNull View lineSkin,
      @NonNull RoundedImageView rivSkinContent, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvAcceptSkin, @NonNull TextView tvCongratulation,
      @NonNull TextView tvSkinId, @NonNull TextView tvSkinIdText, @NonNull TextView tvSkinName,
      @NonNull TextView tvTextSkinName) {
    this.rootView = rootView;
    this.ctlSkinInfo = ctlSkinInfo;
    this.gpCongratulation = gpCongratulation;
    this.gpIdShow = gpIdShow;
    this.ivCongratulation = ivCongratulation;
    this.ivFigure = ivFigure;
    this.ivSkinFrame = ivSkinFrame;
    this.lineSkin = lineSkin;
    this.rivSkinContent = rivSkinContent;
    this.toolbar = toolbar;
    this.tvAcceptSkin = tvAcceptSkin;
    this.tvCongratulation = tvCongratulation;
    this.tvSkinId = tvSkinId;
    this.tvSkinIdText = tvSkinIdText;
    this.tvSkinName = tvSkinName;
    this.tvTextSkinName = tvTextSkinName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. A non-null parent still provides layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_skin_detail, parent, false);
    // `attachToParent` true needs a non-null parent, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups follow field order. For example, a layout missing `gpIdShow` and `tvSkinName`
      // throws naming `gpIdShow`, and nothing after it is searched.
      id = R.id.ctlSkinInfo;
      ConstraintLayout ctlSkinInfo = rootView.findViewById(id);
      if (ctlSkinInfo == null) {
        break missingId;
      }

      id = R.id.gpCongratulation;
      Group gpCongratulation = rootView.findViewById(id);
      if (gpCongratulation == null) {
        break missingId;
      }

      id = R.id.gpIdShow;
      Group gpIdShow = rootView.findViewById(id);
      if (gpIdShow == null) {
        break missingId;
      }

      id = R.id.ivCongratulation;
      ImageView ivCongratulation = rootView.findViewById(id);
      if (ivCongratulation == null) {
        break missingId;
      }

      id = R.id.ivFigure;
      ImageView ivFigure = rootView.findViewById(id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.ivSkinFrame;
      ImageView ivSkinFrame = rootView.findViewById(id);
      if (ivSkinFrame == null) {
        break missingId;
      }

      id = R.id.lineSkin;
      View lineSkin = rootView.findViewById(id);
      if (lineSkin == null) {
        break missingId;
      }

      id = R.id.rivSkinContent;
      RoundedImageView rivSkinContent = rootView.findViewById(id);
      if (rivSkinContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the six `TextView`s are checked, so a later missing text
      // view discards this wrapper before throwing.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvAcceptSkin;
      TextView tvAcceptSkin = rootView.findViewById(id);
      if (tvAcceptSkin == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = rootView.findViewById(id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvSkinId;
      TextView tvSkinId = rootView.findViewById(id);
      if (tvSkinId == null) {
        break missingId;
      }

      id = R.id.tvSkinIdText;
      TextView tvSkinIdText = rootView.findViewById(id);
      if (tvSkinIdText == null) {
        break missingId;
      }

      id = R.id.tvSkinName;
      TextView tvSkinName = rootView.findViewById(id);
      if (tvSkinName == null) {
        break missingId;
      }

      id = R.id.tvTextSkinName;
      TextView tvTextSkinName = rootView.findViewById(id);
      if (tvTextSkinName == null) {
        break missingId;
      }

      // The root passed to `bind` must be a `ConstraintLayout` for this cast to succeed.
      return new ActivitySkinDetailBinding((ConstraintLayout) rootView, ctlSkinInfo,
          gpCongratulation, gpIdShow, ivCongratulation, ivFigure, ivSkinFrame, lineSkin,
          rivSkinContent, binding_toolbar, tvAcceptSkin, tvCongratulation, tvSkinId, tvSkinIdText,
          tvSkinName, tvTextSkinName);
    }
    // `id` keeps the last ID tried, which is the missing one, and `getResourceName` renders it
    // readably for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
