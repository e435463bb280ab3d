/*
 * Binds an item_search_virtual layout to five required views, a rounded head image and four text
 * views. Both inflate overloads inflate without attaching, call addView only when asked, then call
 * bind. bind checks the ids in declaration order and builds an immutable binding only after all
 * five resolve. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemSearchVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivVirtualHead;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMineTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivateTag;

  private ItemSearchVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivVirtualHead, @NonNull TextView tvIntro,
      @NonNull TextView tvMineTag, @NonNull TextView tvName, @NonNull TextView tvPrivateTag) {
    this.rootView = rootView;
    this.rivVirtualHead = rivVirtualHead;
    this.tvIntro = tvIntro;
    this.tvMineTag = tvMineTag;
    this.tvName = tvName;
    this.tvPrivateTag = tvPrivateTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the explicit addView handles attachment, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVirtualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.rivVirtualHead;
      RoundedImageView rivVirtualHead = rootView.findViewById(id);
      if (rivVirtualHead == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMineTag;
      TextView tvMineTag = rootView.findViewById(id);
      if (tvMineTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivateTag;
      TextView tvPrivateTag = rootView.findViewById(id);
      if (tvPrivateTag == null) {
        break missingId;
      }

      // Every lookup succeeded; the ClassCastException case arises only if the root is not a
      // ConstraintLayout.
      return new ItemSearchVirtualBinding((ConstraintLayout) rootView, rivVirtualHead, tvIntro,
          tvMineTag, tvName, tvPrivateTag);
    }
    // With rivVirtualHead, tvIntro and tvMineTag found but tvName absent, id is R.id.tvName, and
    // tvPrivateTag is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
