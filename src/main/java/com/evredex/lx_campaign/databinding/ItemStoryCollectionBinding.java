/*
 * Wraps the item_story_collection layout, a ConstraintLayout root holding three images, a
 * StarLayout and two text views, and publishes all of them as final fields. The inflate overloads
 * produce the tree and delegate to bind. bind checks the six ids in field order; a missing id ends
 * the lookup and becomes a NullPointerException that names it. Otherwise a single constructor call
 * fills every field.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.star.StarLayout;
import com.evredex.lx_campaign.R;

public final class ItemStoryCollectionBinding implements ViewBinding {
  /**
   * The root of the inflated tree; every child field refers to a view found by searching this view
   * and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackMask;

  @NonNull
  public final ImageView ivStoryBack;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final StarLayout slStory;

  @NonNull
  public final TextView tvStoryNames;

  @NonNull
  public final TextView tvStoryTitle;

  private ItemStoryCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackMask, @NonNull ImageView ivStoryBack,
      @NonNull ImageView ivStoryCover, @NonNull StarLayout slStory,
      @NonNull TextView tvStoryNames, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.ivBackMask = ivBackMask;
    this.ivStoryBack = ivStoryBack;
    this.ivStoryCover = ivStoryCover;
    this.slStory = slStory;
    this.tvStoryNames = tvStoryNames;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated without a parent keeps none of its layout attributes as params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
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

      id = R.id.slStory;
      // The layout entry for slStory must be a StarLayout or a subclass, or this assignment throws
      // ClassCastException before the null check.
      StarLayout slStory = rootView.findViewById(id);
      if (slStory == null) {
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

      return new ItemStoryCollectionBinding((ConstraintLayout) rootView, ivBackMask, ivStoryBack,
          ivStoryCover, slStory, tvStoryNames, tvStoryTitle);
    }
    // If, say, ivBackMask and ivStoryBack exist but ivStoryCover does not, the checks stop at the
    // third and id is R.id.ivStoryCover. Later ids such as slStory are never looked up, so only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
