/*
 * Holds the item_task layout's ConstraintLayout root and eight descendant views: a nested
 * ConstraintLayout, a plain View, two ImageViews and four TextViews. Both inflate overloads
 * delegate to bind, which checks each child in field order. bind either returns a fully populated
 * instance or throws, so no field of a returned binding is null.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTask;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTaskStar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTips;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlTask,
      @NonNull View guideView, @NonNull ImageView ivContent, @NonNull ImageView ivTaskStar,
      @NonNull TextView tvShare, @NonNull TextView tvTaskName, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskTips) {
    this.rootView = rootView;
    this.ctlTask = ctlTask;
    this.guideView = guideView;
    this.ivContent = ivContent;
    this.ivTaskStar = ivTaskStar;
    this.tvShare = tvShare;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTips = tvTaskTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below; passing parent still lets the root pick up
    // layout params from it.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, from ctlTask through tvTaskTips. If two views are missing,
    // say tvShare and tvTaskTips, only tvShare is reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.ctlTask;
      ConstraintLayout ctlTask = rootView.findViewById(id);
      if (ctlTask == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivTaskStar;
      ImageView ivTaskStar = rootView.findViewById(id);
      if (ivTaskStar == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskProgress;
      TextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskTips;
      TextView tvTaskTips = rootView.findViewById(id);
      if (tvTaskTips == null) {
        break missingId;
      }

      // The root cast succeeds only when the root is a ConstraintLayout.
      return new ItemTaskBinding((ConstraintLayout) rootView, ctlTask, guideView, ivContent,
          ivTaskStar, tvShare, tvTaskName, tvTaskProgress, tvTaskTips);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
