/*
 * Wraps the rank screen layout, which has a ConstraintLayout root, and exposes its child views as
 * final fields. Callers either use an inflate method, which inflates the layout and hands the
 * result to bind, or call bind on a view already inflated from this layout. bind looks up each
 * view by ID in a fixed order. On the first ID it cannot find, it throws with that ID's resource
 * name instead of returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_campaign.R;

/**
 * 排行榜
 */
public final class ActivityStoryRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpMineInfo;

  @NonNull
  public final ImageView ivMineAllBg;

  @NonNull
  public final ImageView ivMineLeftBg;

  @NonNull
  public final ImageView ivMineNumBg;

  @NonNull
  public final ImageView ivMineRankBg;

  @NonNull
  public final ImageView ivOutline;

  @NonNull
  public final LoadingView lvRank;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView rivHead;

  /**
   * 排行榜列表
   */
  @NonNull
  public final RecyclerView rvRank;

  /**
   * Holds a nested binding for the included title layout rather than a raw view, so the title's
   * child views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvMineTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityStoryRankBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpMineInfo,
      @NonNull ImageView ivMineAllBg, @NonNull ImageView ivMineLeftBg,
      @NonNull ImageView ivMineNumBg, @NonNull ImageView ivMineRankBg,
      @NonNull ImageView ivOutline, @NonNull LoadingView lvRank, @NonNull CircleImageView rivHead,
      @NonNull RecyclerView rvRank, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvMineNum, @NonNull TextView tvMineTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gpMineInfo = gpMineInfo;
    this.ivMineAllBg = ivMineAllBg;
    this.ivMineLeftBg = ivMineLeftBg;
    this.ivMineNumBg = ivMineNumBg;
    this.ivMineRankBg = ivMineRankBg;
    this.ivOutline = ivOutline;
    this.lvRank = lvRank;
    this.rivHead = rivHead;
    this.rvRank = rvRank;
    this.toolbar = toolbar;
    this.tvMineNum = tvMineNum;
    this.tvMineTime = tvMineTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // fit the parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_story_rank, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still holds the missing ID. For example,
    // if ivMineNumBg is absent, the first three lookups succeed and id ends as R.id.ivMineNumBg.
    missingId: {
      id = R.id.gpMineInfo;
      Group gpMineInfo = rootView.findViewById(id);
      if (gpMineInfo == null) {
        break missingId;
      }

      id = R.id.ivMineAllBg;
      ImageView ivMineAllBg = rootView.findViewById(id);
      if (ivMineAllBg == null) {
        break missingId;
      }

      id = R.id.ivMineLeftBg;
      ImageView ivMineLeftBg = rootView.findViewById(id);
      if (ivMineLeftBg == null) {
        break missingId;
      }

      id = R.id.ivMineNumBg;
      ImageView ivMineNumBg = rootView.findViewById(id);
      if (ivMineNumBg == null) {
        break missingId;
      }

      id = R.id.ivMineRankBg;
      ImageView ivMineRankBg = rootView.findViewById(id);
      if (ivMineRankBg == null) {
        break missingId;
      }

      id = R.id.ivOutline;
      ImageView ivOutline = rootView.findViewById(id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.lvRank;
      LoadingView lvRank = rootView.findViewById(id);
      if (lvRank == null) {
        break missingId;
      }

      id = R.id.rivHead;
      CircleImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this ID belongs to an included layout; the next step
      // wraps it in its own binding.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvMineNum;
      TextView tvMineNum = rootView.findViewById(id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tvMineTime;
      TextView tvMineTime = rootView.findViewById(id);
      if (tvMineTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout. A view of another type fails
      // here with a ClassCastException even when every ID was found.
      return new ActivityStoryRankBinding((ConstraintLayout) rootView, gpMineInfo, ivMineAllBg,
          ivMineLeftBg, ivMineNumBg, ivMineRankBg, ivOutline, lvRank, rivHead, rvRank,
          binding_toolbar, tvMineNum, tvMineTime, tvUserName);
    }
    // Reached only through a break, so the message names the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
