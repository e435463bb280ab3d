/*
 * Holds final, typed references to the ten child views of the activity_story_chat layout, whose
 * root is a RelativeLayout. Both inflate methods build the tree and then call bind. bind looks up
 * each id in a fixed order, throws on the first one absent, and wraps the toolbar view in a
 * CommonTitleBinding. Fields are set once in the private constructor, so a returned instance has
 * no null field.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lib_campaign.widget.ChatStoryRecyclerView;
import com.evredex.lib_campaign.widget.StoryChatInputLayout;
import com.evredex.lib_campaign.widget.TaskAnimView;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_campaign.R;

public final class ActivityStoryChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CloudAnimView cavChat;

  @NonNull
  public final ChatStoryRecyclerView crvStory;

  @NonNull
  public final FrameLayout flTasks;

  @NonNull
  public final ImageView ivCoverBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivCoverMask;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final StoryChatInputLayout silStory;

  /**
   * Written with its full package name here although the same type is imported; both spellings
   * name the same class.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlStory;

  @NonNull
  public final TaskAnimView tavChat;

  @NonNull
  public final CommonTitleBinding toolbar;

  private ActivityStoryChatBinding(@NonNull RelativeLayout rootView, @NonNull CloudAnimView cavChat,
      @NonNull ChatStoryRecyclerView crvStory, @NonNull FrameLayout flTasks,
      @NonNull ImageView ivCoverBack, @NonNull View ivCoverMask, @NonNull RecyclerView rvTasks,
      @NonNull StoryChatInputLayout silStory,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout srlStory,
      @NonNull TaskAnimView tavChat, @NonNull CommonTitleBinding toolbar) {
    this.rootView = rootView;
    this.cavChat = cavChat;
    this.crvStory = crvStory;
    this.flTasks = flTasks;
    this.ivCoverBack = ivCoverBack;
    this.ivCoverMask = ivCoverMask;
    this.rvTasks = rvTasks;
    this.silStory = silStory;
    this.srlStory = srlStory;
    this.tavChat = tavChat;
    this.toolbar = toolbar;
  }

  /**
   * Typed as RelativeLayout, matching the cast bind makes, so callers get the root's own type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ActivityStoryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets a non-null parent supply layout params,
    // while the attach itself happens below by hand.
    View root = inflater.inflate(R.layout.activity_story_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id behind for the message
    // after the block; a full pass returns from inside.
    missingId: {
      id = R.id.cavChat;
      CloudAnimView cavChat = rootView.findViewById(id);
      if (cavChat == null) {
        break missingId;
      }

      id = R.id.crvStory;
      ChatStoryRecyclerView crvStory = rootView.findViewById(id);
      if (crvStory == null) {
        break missingId;
      }

      id = R.id.flTasks;
      FrameLayout flTasks = rootView.findViewById(id);
      if (flTasks == null) {
        break missingId;
      }

      id = R.id.ivCoverBack;
      ImageView ivCoverBack = rootView.findViewById(id);
      if (ivCoverBack == null) {
        break missingId;
      }

      id = R.id.ivCoverMask;
      View ivCoverMask = rootView.findViewById(id);
      if (ivCoverMask == null) {
        break missingId;
      }

      id = R.id.rvTasks;
      RecyclerView rvTasks = rootView.findViewById(id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.silStory;
      StoryChatInputLayout silStory = rootView.findViewById(id);
      if (silStory == null) {
        break missingId;
      }

      id = R.id.srlStory;
      SmartRefreshLayout srlStory = rootView.findViewById(id);
      if (srlStory == null) {
        break missingId;
      }

      id = R.id.tavChat;
      TaskAnimView tavChat = rootView.findViewById(id);
      if (tavChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and, once known to be non-null, handed to
      // CommonTitleBinding.bind. The binding it returns is stored instead of the view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      // The cast to RelativeLayout runs last, after all ten lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityStoryChatBinding((RelativeLayout) rootView, cavChat, crvStory, flTasks,
          ivCoverBack, ivCoverMask, rvTasks, silStory, srlStory, tavChat, binding_toolbar);
    }
    // Resolves the stored id to its full resource name, so a missing srlStory yields a message
    // ending in id/srlStory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
