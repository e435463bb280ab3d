/*
 * Binds an item_new_skin layout to its two required children, an image view and a status text
 * view. Each inflate path calls bind, which returns a binding or throws NullPointerException
 * naming the absent id.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemNewSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewSkinFrame;

  @NonNull
  public final TextView tvSkinStatus;

  private ItemNewSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewSkinFrame, @NonNull TextView tvSkinStatus) {
    this.rootView = rootView;
    this.ivNewSkinFrame = ivNewSkinFrame;
    this.tvSkinStatus = tvSkinStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_new_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSkinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivNewSkinFrame;
      ImageView ivNewSkinFrame = rootView.findViewById(id);
      if (ivNewSkinFrame == null) {
        break missingId;
      }

      id = R.id.tvSkinStatus;
      TextView tvSkinStatus = rootView.findViewById(id);
      if (tvSkinStatus == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ItemNewSkinBinding((ConstraintLayout) rootView, ivNewSkinFrame, tvSkinStatus);
    }
    // If ivNewSkinFrame was found but tvSkinStatus was not, id is R.id.tvSkinStatus when control
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
