/*
 * Binds the fragment_campaign layout, whose root is a CampaignRootView, to five typed child
 * references. The inflate overloads inflate the layout detached, add it to the parent on request,
 * and pass its root to bind. bind looks up cloudAnim, cvStory, ivCampaignList, ivExchange and
 * ivRandom in that order, and throws naming the first one absent. The root is cast to
 * CampaignRootView only after all five are found.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.CampaignRootView;
import com.evredex.lib_campaign.widget.CampaignView;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lx_campaign.R;

public final class FragmentCampaignBinding implements ViewBinding {
  @NonNull
  private final CampaignRootView rootView;

  @NonNull
  public final CloudAnimView cloudAnim;

  @NonNull
  public final CampaignView cvStory;

  @NonNull
  public final ImageView ivCampaignList;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivRandom;

  /**
   * Private, so instances only come from bind with views found in one tree.
   */
  private FragmentCampaignBinding(@NonNull CampaignRootView rootView,
      @NonNull CloudAnimView cloudAnim, @NonNull CampaignView cvStory,
      @NonNull ImageView ivCampaignList, @NonNull ImageView ivExchange,
      @NonNull ImageView ivRandom) {
    this.rootView = rootView;
    this.cloudAnim = cloudAnim;
    this.cvStory = cvStory;
    this.ivCampaignList = ivCampaignList;
    this.ivExchange = ivExchange;
    this.ivRandom = ivRandom;
  }

  @Override
  @NonNull
  public CampaignRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach and
    // happens at most once.
    View root = inflater.inflate(R.layout.fragment_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still holding the failing id; if cloudAnim and cvStory
    // exist but ivCampaignList does not, id stays R.id.ivCampaignList and the message names it.
    missingId: {
      id = R.id.cloudAnim;
      CloudAnimView cloudAnim = rootView.findViewById(id);
      if (cloudAnim == null) {
        break missingId;
      }

      id = R.id.cvStory;
      // The result is cast to CampaignView on assignment, so a view of another class under this id
      // raises a ClassCastException instead of the missing-view exception.
      CampaignView cvStory = rootView.findViewById(id);
      if (cvStory == null) {
        break missingId;
      }

      id = R.id.ivCampaignList;
      ImageView ivCampaignList = rootView.findViewById(id);
      if (ivCampaignList == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivRandom;
      ImageView ivRandom = rootView.findViewById(id);
      if (ivRandom == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the three ImageViews are passed by position,
      // so their order must match the constructor's parameters.
      return new FragmentCampaignBinding((CampaignRootView) rootView, cloudAnim, cvStory,
          ivCampaignList, ivExchange, ivRandom);
    }
    // getResourceName yields the id's package:type/name text, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
