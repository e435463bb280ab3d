/*
 * Binds the view_status_show layout, whose ConstraintLayout root holds three images, to typed
 * final fields. Either inflate overload inflates that layout and passes its root to bind. bind
 * looks up each image by id and constructs the binding only when all three are present; otherwise
 * it throws NullPointerException with the absent id's resource name.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;

public final class ViewStatusShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorCreate;

  @NonNull
  public final ImageView ivStatusBack;

  @NonNull
  public final ImageView ivStatusShow;

  private ViewStatusShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivErrorCreate, @NonNull ImageView ivStatusBack,
      @NonNull ImageView ivStatusShow) {
    this.rootView = rootView;
    this.ivErrorCreate = ivErrorCreate;
    this.ivStatusBack = ivStatusBack;
    this.ivStatusShow = ivStatusShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is wanted, so bind receives the layout
    // root. Adding it to parent happens afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_status_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivErrorCreate;
      ImageView ivErrorCreate = (ImageView) rootView.findViewById(id);
      if (ivErrorCreate == null) {
        break missingId;
      }

      id = R.id.ivStatusBack;
      ImageView ivStatusBack = (ImageView) rootView.findViewById(id);
      if (ivStatusBack == null) {
        break missingId;
      }

      // ivStatusShow is checked last, so a layout lacking several of these ids reports only the
      // first in the order ivErrorCreate, ivStatusBack, ivStatusShow.
      id = R.id.ivStatusShow;
      ImageView ivStatusShow = (ImageView) rootView.findViewById(id);
      if (ivStatusShow == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ViewStatusShowBinding((ConstraintLayout) rootView, ivErrorCreate, ivStatusBack,
          ivStatusShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
