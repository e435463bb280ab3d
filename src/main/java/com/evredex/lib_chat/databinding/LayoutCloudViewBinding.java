/*
 * Holds the two cloud ImageViews of the layout_cloud_view layout under a ConstraintLayout root.
 * inflate creates the view tree and hands it to bind. bind resolves each child by ID in order and
 * either returns a binding holding all three views or throws, naming the first ID it could not
 * find.
 */
package com.evredex.lib_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_chat.R;

public final class LayoutCloudViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomCloud;

  @NonNull
  public final ImageView ivTopCloud;

  private LayoutCloudViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomCloud, @NonNull ImageView ivTopCloud) {
    this.rootView = rootView;
    this.ivBottomCloud = ivBottomCloud;
    this.ivTopCloud = ivTopCloud;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_cloud_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloudViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivBottomCloud = rootView.findViewById(id = R.id.ivBottomCloud);
      if (ivBottomCloud == null) {
        break missingId;
      }

      // Reassigning id here means that if ivBottomCloud was found but ivTopCloud was not, the
      // exception text names ivTopCloud's resource, not the earlier one.
      ImageView ivTopCloud = rootView.findViewById(id = R.id.ivTopCloud);
      if (ivTopCloud == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new LayoutCloudViewBinding((ConstraintLayout) rootView, ivBottomCloud, ivTopCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
