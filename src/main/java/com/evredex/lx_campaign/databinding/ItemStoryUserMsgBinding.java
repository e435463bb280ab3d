/*
 * Wraps the item_story_user_msg layout so callers reach its RelativeLayout root, a CircleImageView
 * and a message TextView through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id once and throws with the missing id's name if the layout
 * lacks one.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_campaign.R;

public final class ItemStoryUserMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView rivUserHead;

  @NonNull
  public final TextView tvUserMessage;

  private ItemStoryUserMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView rivUserHead, @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.rivUserHead = rivUserHead;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the addView call below. A true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_story_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryUserMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rivUserHead;
      CircleImageView rivUserHead = rootView.findViewById(id);
      if (rivUserHead == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = rootView.findViewById(id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException here.
      return new ItemStoryUserMsgBinding((RelativeLayout) rootView, rivUserHead, tvUserMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
