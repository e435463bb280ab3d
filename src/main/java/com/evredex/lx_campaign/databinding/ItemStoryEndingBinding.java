/*
 * Wraps the item_story_ending layout, whose LinearLayout root holds one required text view,
 * tvEnding. inflate produces the tree, and bind checks for that single id before creating the
 * holder; bind also serves trees inflated by other code.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ItemStoryEndingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnding;

  private ItemStoryEndingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnding) {
    this.rootView = rootView;
    this.tvEnding = tvEnding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attachToRoot stays false, so
    // the returned view is the root and not the parent.
    View root = inflater.inflate(R.layout.item_story_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryEndingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvEnding;
      TextView tvEnding = rootView.findViewById(id);
      if (tvEnding == null) {
        break missingId;
      }

      // With only one child, a missing tvEnding is the only way to reach the throw below; if the
      // root is not a LinearLayout, the cast fails here instead.
      return new ItemStoryEndingBinding((LinearLayout) rootView, tvEnding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
