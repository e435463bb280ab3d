/*
 * Binds one item_level_show layout, a ConstraintLayout root holding a single ImageView, through
 * inflate and bind. bind throws a NullPointerException naming ivLevelShow when that view is
 * absent.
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

import com.evredex.lx_find.R;

public final class ItemLevelShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelShow;

  private ItemLevelShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelShow) {
    this.rootView = rootView;
    this.ivLevelShow = ivLevelShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelShowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labelled block has one exit; a null result leaves id at R.id.ivLevelShow
    // for the message.
    missingId: {
      id = R.id.ivLevelShow;
      ImageView ivLevelShow = rootView.findViewById(id);
      if (ivLevelShow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLevelShowBinding((ConstraintLayout) rootView, ivLevelShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
