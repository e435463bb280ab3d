/*
 * Wraps the item_thinking layout, a FrameLayout root holding one ImageView, so callers reach
 * ivLoading as a field instead of calling findViewById. Both inflate overloads end in bind, which
 * looks the view up once and throws with the missing ID's resource name if it is absent.
 */
package com.evredex.lib_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_chat.R;

public final class ItemThinkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private ItemThinkingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThinkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the lookup, so a failed lookup leaves its own ID for the error
      // message.
      ImageView ivLoading = rootView.findViewById(id = R.id.ivLoading);
      if (ivLoading == null) {
        break missingId;
      }

      return new ItemThinkingBinding((FrameLayout) rootView, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
