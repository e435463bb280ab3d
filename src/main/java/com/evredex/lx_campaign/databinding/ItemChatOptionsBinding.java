/*
 * Wraps the item_chat_options layout, whose root is a ConstraintLayout, and exposes its rivHead
 * and tvOptionName children as typed, non-null fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id and constructs the object only
 * once both are present. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_campaign.R;

public final class ItemChatOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvOptionName;

  private ItemChatOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always left to
    // the addView call below, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.item_chat_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = rootView.findViewById(id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a ConstraintLayout, so passing a child view
      // or a differently typed root throws ClassCastException here, after both children were
      // found.
      return new ItemChatOptionsBinding((ConstraintLayout) rootView, rivHead, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
