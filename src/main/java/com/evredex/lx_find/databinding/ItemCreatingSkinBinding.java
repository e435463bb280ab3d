/*
 * Binds one item_creating_skin layout with a ConstraintLayout root and holds its five children as
 * final fields: a frame image, a progress bar, a rounded image, a mask view and a text. Both
 * inflate overloads lead into bind, which looks up each child by id and builds the instance only
 * when all five are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemCreatingSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSkinFrame;

  @NonNull
  public final ProgressBar pgCreating;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview library. The layout must
   * declare that class under rivSkin, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivSkin;

  /**
   * Typed as plain View, so any widget carrying the skinMask id satisfies bind.
   */
  @NonNull
  public final View skinMask;

  @NonNull
  public final TextView tvCreating;

  private ItemCreatingSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSkinFrame, @NonNull ProgressBar pgCreating,
      @NonNull RoundedImageView rivSkin, @NonNull View skinMask, @NonNull TextView tvCreating) {
    this.rootView = rootView;
    this.ivSkinFrame = ivSkinFrame;
    this.pgCreating = pgCreating;
    this.rivSkin = rivSkin;
    this.skinMask = skinMask;
    this.tvCreating = tvCreating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatingSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatingSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the layout params. Attaching
    // is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_creating_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatingSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSkinFrame;
      ImageView ivSkinFrame = rootView.findViewById(id);
      if (ivSkinFrame == null) {
        break missingId;
      }

      id = R.id.pgCreating;
      ProgressBar pgCreating = rootView.findViewById(id);
      if (pgCreating == null) {
        break missingId;
      }

      id = R.id.rivSkin;
      RoundedImageView rivSkin = rootView.findViewById(id);
      if (rivSkin == null) {
        break missingId;
      }

      id = R.id.skinMask;
      View skinMask = rootView.findViewById(id);
      if (skinMask == null) {
        break missingId;
      }

      id = R.id.tvCreating;
      TextView tvCreating = rootView.findViewById(id);
      if (tvCreating == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemCreatingSkinBinding((ConstraintLayout) rootView, ivSkinFrame, pgCreating,
          rivSkin, skinMask, tvCreating);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.rivSkin when the first
    // two views exist but the rounded image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
