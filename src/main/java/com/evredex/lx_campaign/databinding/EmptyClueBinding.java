/*
 * Wraps the empty_clue layout, whose root is a FrameLayout, in a binding that exposes only that
 * root. inflate loads the layout and passes it to bind, which checks for null and casts. No child
 * views are looked up, so bind succeeds for any FrameLayout.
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

public final class EmptyClueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyClueBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_clue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyClueBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing else here dereferences rootView, and casting
    // null succeeds, so without it bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyClueBinding((FrameLayout) rootView);
  }
}
