/*
 * Holds the three ImageViews of the activity_look_level_explain layout, ivTop, ivMiddle and
 * ivBottom, together with its FrameLayout root. inflate builds the tree and defers to bind, which
 * resolves the images in the order bottom, middle, top and throws naming the first one it cannot
 * find.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ActivityLookLevelExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivTop;

  /**
   * Private so only bind can create an instance, after all three lookups succeed.
   */
  private ActivityLookLevelExplainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivMiddle, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivMiddle = ivMiddle;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root becomes rootView in bind; since it is cast to FrameLayout there, the
    // layout must keep a FrameLayout root.
    View root = inflater.inflate(R.layout.activity_look_level_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLevelExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivMiddle;
      ImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ActivityLookLevelExplainBinding((FrameLayout) rootView, ivBottom, ivMiddle, ivTop);
    }
    // Runs only after a break, where id is the missing image's id, for instance R.id.ivMiddle when
    // only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
