/*
 * Binds view_campaign_back: a HorizontalScrollView root plus a FrameLayout and an ImageView, found
 * by id in bind and kept in final fields. Both inflate overloads end in bind. A binding exists
 * only when the layout has both ids and a HorizontalScrollView root.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ViewCampaignBackBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flStory;

  @NonNull
  public final ImageView ivCampaignBack;

  private ViewCampaignBackBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout flStory, @NonNull ImageView ivCampaignBack) {
    this.rootView = rootView;
    this.flStory = flStory;
    this.ivCampaignBack = ivCampaignBack;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // getRoot returns the HorizontalScrollView type rather than View, so callers can use its
    // scrolling methods without casting.
    return rootView;
  }

  @NonNull
  public static ViewCampaignBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches the root, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_campaign_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignBackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.flStory;
      // flStory is checked before ivCampaignBack, so when both are missing the error names
      // flStory.
      FrameLayout flStory = rootView.findViewById(id);
      if (flStory == null) {
        break missingId;
      }

      id = R.id.ivCampaignBack;
      ImageView ivCampaignBack = rootView.findViewById(id);
      if (ivCampaignBack == null) {
        break missingId;
      }

      // The cast needs a HorizontalScrollView root. Any other root class throws
      // ClassCastException.
      return new ViewCampaignBackBinding((HorizontalScrollView) rootView, flStory, ivCampaignBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
