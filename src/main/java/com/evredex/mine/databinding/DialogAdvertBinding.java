/*
 * Holds typed references to the advert dialog layout's image and close button. inflate inflates
 * the layout unattached and adds it to the parent only when asked. bind checks both ids in order,
 * throws a NullPointerException naming the first missing one, and casts the root to
 * ConstraintLayout.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class DialogAdvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivClose;

  private DialogAdvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so the root returned by getRoot is the
    // dialog layout itself.
    View root = inflater.inflate(R.layout.dialog_advert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertBinding bind(@NonNull View rootView) {
    // id records the view being looked up, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivAdvert;
      ImageView ivAdvert = rootView.findViewById(id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogAdvertBinding((ConstraintLayout) rootView, ivAdvert, ivClose);
    }
    // The missing id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
