/*
 * Binds layout_all_head, whose root FrameLayout is itself the only bound view. bind checks for
 * null and casts, with no child lookup, so getRoot and llHeads return the same object.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class LayoutAllHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llHeads;

  private LayoutAllHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llHeads) {
    this.rootView = rootView;
    this.llHeads = llHeads;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllHeadBinding bind(@NonNull View rootView) {
    // No findViewById call runs here that would fail on a null root. This check throws at once
    // instead, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llHeads and rootView are one object, so adding children to llHeads adds them straight to the
    // root.
    FrameLayout llHeads = (FrameLayout) rootView;

    return new LayoutAllHeadBinding((FrameLayout) rootView, llHeads);
  }
}
