/*
 * Gives typed access to the skin frame image and rounded skin image of an item_select_skin layout.
 * Each inflate overload ends in bind, which requires both views and throws NullPointerException
 * naming whichever id is absent first.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemSelectSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSkinFrame;

  @NonNull
  public final RoundedImageView rivSkin;

  private ItemSelectSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSkinFrame,
      @NonNull RoundedImageView rivSkin) {
    this.rootView = rootView;
    this.ivSkinFrame = ivSkinFrame;
    this.rivSkin = rivSkin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so a true flag requires a parent.
    View root = inflater.inflate(R.layout.item_select_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSkinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivSkinFrame;
      ImageView ivSkinFrame = rootView.findViewById(id);
      if (ivSkinFrame == null) {
        break missingId;
      }

      id = R.id.rivSkin;
      RoundedImageView rivSkin = rootView.findViewById(id);
      if (rivSkin == null) {
        break missingId;
      }

      // Both lookups returned views; the cast throws if the root is not a ConstraintLayout.
      return new ItemSelectSkinBinding((ConstraintLayout) rootView, ivSkinFrame, rivSkin);
    }
    // If only rivSkin is absent, id is R.id.rivSkin, whose resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
