/*
 * Holds typed references to the rounded image and two text views of the item_all_message layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and delegate to
 * bind, and bind can also take a root inflated elsewhere. Lookups run in the order rivHead,
 * tvLastMsg, tvName. The first lookup that returns null ends the labeled block and leads to an
 * exception that names its resource id.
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

public final class ItemAllMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Private and called only from bind, after all three lookups have returned non-null views.
   */
  private ItemAllMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvLastMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvLastMsg = tvLastMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view separately keeps the parent's
    // LayoutParams while still giving bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_all_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvLastMsg;
      TextView tvLastMsg = rootView.findViewById(id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemAllMessageBinding((ConstraintLayout) rootView, rivHead, tvLastMsg, tvName);
    }
    // Reached only via break, with id holding the lookup that failed. The resource name makes the
    // message name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
