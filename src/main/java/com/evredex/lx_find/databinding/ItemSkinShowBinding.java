/*
 * Holds direct references to the eight child views of the item_skin_show layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or call bind on a view they already inflated. bind finds every child by id
 * and builds an instance only when all of them are found, so every public field of a returned
 * binding is set.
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
import com.evredex.lx_find.R;

public final class ItemSkinShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpBottomShow;

  @NonNull
  public final ImageView ivErrorView;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final ImageView ivSkinFrame;

  @NonNull
  public final RoundedImageView ivStatusShowBack;

  @NonNull
  public final RoundedImageView rivSkin;

  @NonNull
  public final TextView tvBottomStatusShow;

  @NonNull
  public final TextView tvStatusShow;

  private ItemSkinShowBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpBottomShow,
      @NonNull ImageView ivErrorView, @NonNull ImageView ivNewTag, @NonNull ImageView ivSkinFrame,
      @NonNull RoundedImageView ivStatusShowBack, @NonNull RoundedImageView rivSkin,
      @NonNull TextView tvBottomStatusShow, @NonNull TextView tvStatusShow) {
    this.rootView = rootView;
    this.gpBottomShow = gpBottomShow;
    this.ivErrorView = ivErrorView;
    this.ivNewTag = ivNewTag;
    this.ivSkinFrame = ivSkinFrame;
    this.ivStatusShowBack = ivStatusShowBack;
    this.rivSkin = rivSkin;
    this.tvBottomStatusShow = tvBottomStatusShow;
    this.tvStatusShow = tvStatusShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here and is handled separately below.
    View root = inflater.inflate(R.layout.item_skin_show, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinShowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id holding the first missing
    // view. For example, if gpBottomShow is found but ivErrorView is absent, the exception names
    // ivErrorView and no later id is searched.
    missingId: {
      id = R.id.gpBottomShow;
      Group gpBottomShow = rootView.findViewById(id);
      if (gpBottomShow == null) {
        break missingId;
      }

      id = R.id.ivErrorView;
      ImageView ivErrorView = rootView.findViewById(id);
      if (ivErrorView == null) {
        break missingId;
      }

      id = R.id.ivNewTag;
      ImageView ivNewTag = rootView.findViewById(id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.ivSkinFrame;
      ImageView ivSkinFrame = rootView.findViewById(id);
      if (ivSkinFrame == null) {
        break missingId;
      }

      id = R.id.ivStatusShowBack;
      RoundedImageView ivStatusShowBack = rootView.findViewById(id);
      if (ivStatusShowBack == null) {
        break missingId;
      }

      id = R.id.rivSkin;
      RoundedImageView rivSkin = rootView.findViewById(id);
      if (rivSkin == null) {
        break missingId;
      }

      id = R.id.tvBottomStatusShow;
      TextView tvBottomStatusShow = rootView.findViewById(id);
      if (tvBottomStatusShow == null) {
        break missingId;
      }

      id = R.id.tvStatusShow;
      TextView tvStatusShow = rootView.findViewById(id);
      if (tvStatusShow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ItemSkinShowBinding((ConstraintLayout) rootView, gpBottomShow, ivErrorView,
          ivNewTag, ivSkinFrame, ivStatusShowBack, rivSkin, tvBottomStatusShow, tvStatusShow);
    }
    // This is reached only through a break, and getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
