/*
 * Wraps the settings layout, whose root is a LinearLayout, and exposes three image views and one
 * text view. inflate builds the layout and hands it to bind. bind finds each view by ID in turn
 * and throws on the first one missing, so a returned object always has all four fields set.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

/**
 * 聊天设置
 */
public final class ActivityStorySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgmSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSoundSelect;

  @NonNull
  public final TextView tvChatGuideText;

  private ActivityStorySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgmSelect, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSoundSelect, @NonNull TextView tvChatGuideText) {
    this.rootView = rootView;
    this.ivBgmSelect = ivBgmSelect;
    this.ivSelect = ivSelect;
    this.ivSoundSelect = ivSoundSelect;
    this.tvChatGuideText = tvChatGuideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // optional attach happens below. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_story_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, which skips
    // the constructor call.
    missingId: {
      id = R.id.ivBgmSelect;
      ImageView ivBgmSelect = rootView.findViewById(id);
      if (ivBgmSelect == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSoundSelect;
      ImageView ivSoundSelect = rootView.findViewById(id);
      if (ivSoundSelect == null) {
        break missingId;
      }

      id = R.id.tvChatGuideText;
      TextView tvChatGuideText = rootView.findViewById(id);
      if (tvChatGuideText == null) {
        break missingId;
      }

      // This cast succeeds only when the root view is a LinearLayout.
      return new ActivityStorySettingBinding((LinearLayout) rootView, ivBgmSelect, ivSelect,
          ivSoundSelect, tvChatGuideText);
    }
    // Turns the missing numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
