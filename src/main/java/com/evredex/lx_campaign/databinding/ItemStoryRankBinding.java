/*
 * Wraps the item_story_rank layout, a ConstraintLayout root with three background images, a
 * CircleImageView named rivHead, and the tvCostTime, tvRankNum and tvUserName text views. The
 * inflate overloads create the tree and send its root to bind. bind resolves the seven ids one
 * after another and builds the holder only when all are found. Every public field is therefore
 * non-null for the binding's lifetime.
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

import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_campaign.R;

public final class ItemStoryRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankAllBg;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivRankLeftBg;

  /**
   * Unlike the rivHead fields in ItemChatOptionsBinding and ItemSelectRoleBinding, this one is
   * typed as CircleImageView, so the layout's rivHead must be that class.
   */
  @NonNull
  public final CircleImageView rivHead;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserName;

  private ItemStoryRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRankAllBg,
      @NonNull ImageView ivRankBg, @NonNull ImageView ivRankLeftBg,
      @NonNull CircleImageView rivHead, @NonNull TextView tvCostTime,
      @NonNull TextView tvRankNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRankAllBg = ivRankAllBg;
    this.ivRankBg = ivRankBg;
    this.ivRankLeftBg = ivRankLeftBg;
    this.rivHead = rivHead;
    this.tvCostTime = tvCostTime;
    this.tvRankNum = tvRankNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root unattached, so the caller decides where it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story_rank, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivRankAllBg;
      ImageView ivRankAllBg = rootView.findViewById(id);
      if (ivRankAllBg == null) {
        break missingId;
      }

      id = R.id.ivRankBg;
      ImageView ivRankBg = rootView.findViewById(id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.ivRankLeftBg;
      ImageView ivRankLeftBg = rootView.findViewById(id);
      if (ivRankLeftBg == null) {
        break missingId;
      }

      id = R.id.rivHead;
      // If the layout declares rivHead as another view type, this assignment throws
      // ClassCastException before the null check is reached.
      CircleImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvCostTime;
      TextView tvCostTime = rootView.findViewById(id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemStoryRankBinding((ConstraintLayout) rootView, ivRankAllBg, ivRankBg,
          ivRankLeftBg, rivHead, tvCostTime, tvRankNum, tvUserName);
    }
    // A break from any of the seven checks lands here with id still set to that check's constant,
    // so the message names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
