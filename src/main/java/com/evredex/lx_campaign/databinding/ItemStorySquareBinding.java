/*
 * Wraps the item_story_square layout: a ConstraintLayout root and eleven required children,
 * including a nested ConstraintLayout ctlHard, a FrameLayout flLock, a SummaryHeadLayout and a
 * StarLayout. Both inflate overloads end in bind. bind looks up the eleven ids in field order and
 * stops at the first absent one, throwing a NullPointerException that names it. Only after every
 * lookup succeeds does one constructor call store every view, so code using the binding can read
 * any field without null checks.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.SummaryHeadLayout;
import com.evredex.lib_common.widget.star.StarLayout;
import com.evredex.lx_campaign.R;

public final class ItemStorySquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a ConstraintLayout, so the layout's ctlHard element must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout ctlHard;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivBackMask;

  @NonNull
  public final ImageView ivStoryBack;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final SummaryHeadLayout shlHeads;

  @NonNull
  public final StarLayout slStory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvStoryNames;

  @NonNull
  public final TextView tvStoryTitle;

  private ItemStorySquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHard, @NonNull FrameLayout flLock,
      @NonNull ImageView ivBackMask, @NonNull ImageView ivStoryBack,
      @NonNull ImageView ivStoryCover, @NonNull SummaryHeadLayout shlHeads,
      @NonNull StarLayout slStory, @NonNull TextView tvCount, @NonNull TextView tvLock,
      @NonNull TextView tvStoryNames, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.ctlHard = ctlHard;
    this.flLock = flLock;
    this.ivBackMask = ivBackMask;
    this.ivStoryBack = ivStoryBack;
    this.ivStoryCover = ivStoryCover;
    this.shlHeads = shlHeads;
    this.slStory = slStory;
    this.tvCount = tvCount;
    this.tvLock = tvLock;
    this.tvStoryNames = tvStoryNames;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as the item root that
    // bind needs, while still letting the root take layout params from parent.
    View root = inflater.inflate(R.layout.item_story_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorySquareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ctlHard;
      ConstraintLayout ctlHard = rootView.findViewById(id);
      if (ctlHard == null) {
        break missingId;
      }

      id = R.id.flLock;
      FrameLayout flLock = rootView.findViewById(id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.ivBackMask;
      ImageView ivBackMask = rootView.findViewById(id);
      if (ivBackMask == null) {
        break missingId;
      }

      id = R.id.ivStoryBack;
      ImageView ivStoryBack = rootView.findViewById(id);
      if (ivStoryBack == null) {
        break missingId;
      }

      id = R.id.ivStoryCover;
      ImageView ivStoryCover = rootView.findViewById(id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.shlHeads;
      // The view with this id must be a SummaryHeadLayout from the lib_campaign widget package;
      // any other class makes this assignment throw ClassCastException before the null check.
      SummaryHeadLayout shlHeads = rootView.findViewById(id);
      if (shlHeads == null) {
        break missingId;
      }

      id = R.id.slStory;
      StarLayout slStory = rootView.findViewById(id);
      if (slStory == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvStoryNames;
      TextView tvStoryNames = rootView.findViewById(id);
      if (tvStoryNames == null) {
        break missingId;
      }

      id = R.id.tvStoryTitle;
      TextView tvStoryTitle = rootView.findViewById(id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two views of the same type here, such as two of the three ImageViews or two of
      // the four TextViews, would compile but wire the wrong fields.
      return new ItemStorySquareBinding((ConstraintLayout) rootView, ctlHard, flLock, ivBackMask,
          ivStoryBack, ivStoryCover, shlHeads, slStory, tvCount, tvLock, tvStoryNames,
          tvStoryTitle);
    }
    // For example, with the first eight views present and tvLock missing, id holds R.id.tvLock,
    // and tvStoryNames and tvStoryTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
