/*
 * Holds typed references to the three required views of an item_my_skin_head layout, two image
 * views and a rounded avatar image. inflate creates the view tree and passes it to bind. bind does
 * the lookups in order and throws NullPointerException naming the first missing id.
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

public final class ItemMySkinHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMySkinLevel;

  @NonNull
  public final ImageView ivSelectHead;

  @NonNull
  public final RoundedImageView rivHead;

  private ItemMySkinHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMySkinLevel, @NonNull ImageView ivSelectHead,
      @NonNull RoundedImageView rivHead) {
    this.rootView = rootView;
    this.ivMySkinLevel = ivMySkinLevel;
    this.ivSelectHead = ivSelectHead;
    this.rivHead = rivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySkinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached; the root is returned unparented inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySkinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_skin_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySkinHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivMySkinLevel;
      ImageView ivMySkinLevel = rootView.findViewById(id);
      if (ivMySkinLevel == null) {
        break missingId;
      }

      id = R.id.ivSelectHead;
      ImageView ivSelectHead = rootView.findViewById(id);
      if (ivSelectHead == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemMySkinHeadBinding((ConstraintLayout) rootView, ivMySkinLevel, ivSelectHead,
          rivHead);
    }
    // If ivMySkinLevel and ivSelectHead were found but rivHead was not, id here is R.id.rivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
