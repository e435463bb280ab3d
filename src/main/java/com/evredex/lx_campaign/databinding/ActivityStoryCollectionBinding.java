/*
 * Holds final, typed references to the eight child views of the activity_story_collection layout
 * under a ConstraintLayout root. A caller gets an instance from inflate, which builds the tree and
 * calls bind, or by calling bind on a tree it already has. bind checks the ids in the same order
 * as the fields and stops with a NullPointerException naming the first one absent. It keeps the
 * toolbar as a nested CommonTitleBinding.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_campaign.R;

public final class ActivityStoryCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudAnimView cloudAnim;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final LoadingView lvCollection;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final SmartRefreshLayout srlCollection;

  /**
   * A nested binding built from the toolbar view, so the toolbar's children are reached through
   * this field rather than through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvStoryNum;

  @NonNull
  public final TextView tvStoryProgress;

  private ActivityStoryCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudAnimView cloudAnim, @NonNull FrameLayout flInfo,
      @NonNull LoadingView lvCollection, @NonNull RecyclerView rvCollection,
      @NonNull SmartRefreshLayout srlCollection, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvStoryNum, @NonNull TextView tvStoryProgress) {
    this.rootView = rootView;
    this.cloudAnim = cloudAnim;
    this.flInfo = flInfo;
    this.lvCollection = lvCollection;
    this.rvCollection = rvCollection;
    this.srlCollection = srlCollection;
    this.toolbar = toolbar;
    this.tvStoryNum = tvStoryNum;
    this.tvStoryProgress = tvStoryProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree. When attachToParent is true, the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so leaving the block early keeps the id of the
    // view that was not found.
    missingId: {
      id = R.id.cloudAnim;
      CloudAnimView cloudAnim = rootView.findViewById(id);
      if (cloudAnim == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = rootView.findViewById(id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.lvCollection;
      LoadingView lvCollection = rootView.findViewById(id);
      if (lvCollection == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.srlCollection;
      SmartRefreshLayout srlCollection = rootView.findViewById(id);
      if (srlCollection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar. An exception from CommonTitleBinding.bind propagates
      // unchanged, as nothing here catches it.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      // Checked after the toolbar, so if both tvStoryNum and the toolbar were absent, the message
      // would name the toolbar.
      id = R.id.tvStoryNum;
      TextView tvStoryNum = rootView.findViewById(id);
      if (tvStoryNum == null) {
        break missingId;
      }

      id = R.id.tvStoryProgress;
      TextView tvStoryProgress = rootView.findViewById(id);
      if (tvStoryProgress == null) {
        break missingId;
      }

      // The root is cast only after all eight views were found; a root that is not a
      // ConstraintLayout then fails with a ClassCastException.
      return new ActivityStoryCollectionBinding((ConstraintLayout) rootView, cloudAnim, flInfo,
          lvCollection, rvCollection, srlCollection, binding_toolbar, tvStoryNum, tvStoryProgress);
    }
    // Turns the numeric id into its resource name for the message; for example, the name ends in
    // id/lvCollection when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
