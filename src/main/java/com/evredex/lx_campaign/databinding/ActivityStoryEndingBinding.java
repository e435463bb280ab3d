/*
 * Holds final, typed references to the seven child views of the activity_story_ending layout under
 * a ConstraintLayout root, with no nested binding: every field is a view. inflate builds the tree
 * and hands it to bind. bind looks up each id in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise passes all the views to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.ShareView;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lx_campaign.R;

public final class ActivityStoryEndingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudAnimView cavEnding;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivContentTitle;

  @NonNull
  public final ImageView ivSureEnding;

  @NonNull
  public final RecyclerView rvEnding;

  @NonNull
  public final ShareView svEnding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is
   * non-null.
   */
  private ActivityStoryEndingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudAnimView cavEnding, @NonNull ImageView ivContentBg,
      @NonNull ImageView ivContentTitle, @NonNull ImageView ivSureEnding,
      @NonNull RecyclerView rvEnding, @NonNull ShareView svEnding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cavEnding = cavEnding;
    this.ivContentBg = ivContentBg;
    this.ivContentTitle = ivContentTitle;
    this.ivSureEnding = ivSureEnding;
    this.rvEnding = rvEnding;
    this.svEnding = svEnding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach; the caller adds
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, the root is added to parent next, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_story_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryEndingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is written before its lookup, so a break carries the failing id; success returns
    // from inside the block.
    missingId: {
      // Checked first, so if cavEnding and tvTitle were both missing, the message would name
      // cavEnding.
      id = R.id.cavEnding;
      CloudAnimView cavEnding = rootView.findViewById(id);
      if (cavEnding == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      ImageView ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.ivContentTitle;
      ImageView ivContentTitle = rootView.findViewById(id);
      if (ivContentTitle == null) {
        break missingId;
      }

      id = R.id.ivSureEnding;
      ImageView ivSureEnding = rootView.findViewById(id);
      if (ivSureEnding == null) {
        break missingId;
      }

      id = R.id.rvEnding;
      RecyclerView rvEnding = rootView.findViewById(id);
      if (rvEnding == null) {
        break missingId;
      }

      id = R.id.svEnding;
      ShareView svEnding = rootView.findViewById(id);
      if (svEnding == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only once all seven views were found; any
      // other root type throws a ClassCastException here.
      return new ActivityStoryEndingBinding((ConstraintLayout) rootView, cavEnding, ivContentBg,
          ivContentTitle, ivSureEnding, rvEnding, svEnding, tvTitle);
    }
    // Resolves the stored id to its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
