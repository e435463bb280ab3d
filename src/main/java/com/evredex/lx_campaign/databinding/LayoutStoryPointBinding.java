/*
 * Binds layout_story_point: a ConstraintLayout root with eight children (a Group, two ImageViews,
 * two CircleImageViews and three TextViews) that bind resolves in declaration order into final
 * fields. The binding is constructed only once every id is found. The first absent id stops the
 * search and is reported by name. Callers keep the instance to reach the views without further
 * lookups.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_campaign.R;

public final class LayoutStoryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View, so findViewById returns it like any other child.
   */
  @NonNull
  public final Group gpCollection;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStoryNameBg;

  @NonNull
  public final CircleImageView rivBackCover;

  @NonNull
  public final CircleImageView rivStoryCover;

  @NonNull
  public final TextView tvCollectionTag;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvStoryName;

  private LayoutStoryPointBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCollection,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStoryNameBg,
      @NonNull CircleImageView rivBackCover, @NonNull CircleImageView rivStoryCover,
      @NonNull TextView tvCollectionTag, @NonNull TextView tvLock, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.gpCollection = gpCollection;
    this.ivStatus = ivStatus;
    this.ivStoryNameBg = ivStoryNameBg;
    this.rivBackCover = rivBackCover;
    this.rivStoryCover = rivStoryCover;
    this.tvCollectionTag = tvCollectionTag;
    this.tvLock = tvLock;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent, so the root's XML layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_story_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryPointBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if only tvLock is absent, the six lookups before it succeed, id is set to
    // R.id.tvLock and the block breaks. tvStoryName is then never looked up, and the error names
    // tvLock.
    missingId: {
      id = R.id.gpCollection;
      Group gpCollection = rootView.findViewById(id);
      if (gpCollection == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStoryNameBg;
      ImageView ivStoryNameBg = rootView.findViewById(id);
      if (ivStoryNameBg == null) {
        break missingId;
      }

      id = R.id.rivBackCover;
      CircleImageView rivBackCover = rootView.findViewById(id);
      if (rivBackCover == null) {
        break missingId;
      }

      // rivBackCover and rivStoryCover share a type, so only their ids keep them apart. If the ids
      // were exchanged in the layout, the two fields would swap with no error.
      id = R.id.rivStoryCover;
      CircleImageView rivStoryCover = rootView.findViewById(id);
      if (rivStoryCover == null) {
        break missingId;
      }

      id = R.id.tvCollectionTag;
      TextView tvCollectionTag = rootView.findViewById(id);
      if (tvCollectionTag == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvStoryName;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Another root class throws
      // ClassCastException here.
      return new LayoutStoryPointBinding((ConstraintLayout) rootView, gpCollection, ivStatus,
          ivStoryNameBg, rivBackCover, rivStoryCover, tvCollectionTag, tvLock, tvStoryName);
    }
    // Reached only through a break, with id holding the first missing view's id. Its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
