/*
 * Wraps the square screen layout, which has a ConstraintLayout root holding a cloud animation
 * view, a TabLayout, an included title bar and a ViewPager2. inflate creates the layout and passes
 * it to bind. bind finds the four child views by ID in order, wraps the included title bar in its
 * own binding, and throws on the first ID it cannot find.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_campaign.R;

public final class ActivityStorySquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudAnimView cloudAnim;

  @NonNull
  public final TabLayout tlSquare;

  /**
   * The included title bar is held as its own binding object, so its views are reached through it
   * rather than directly.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final ViewPager2 vpSquare;

  private ActivityStorySquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudAnimView cloudAnim, @NonNull TabLayout tlSquare,
      @NonNull CommonTitleBinding toolbar, @NonNull ViewPager2 vpSquare) {
    this.rootView = rootView;
    this.cloudAnim = cloudAnim;
    this.tlSquare = tlSquare;
    this.toolbar = toolbar;
    this.vpSquare = vpSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the attach is done separately below,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_story_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorySquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cloudAnim;
      CloudAnimView cloudAnim = rootView.findViewById(id);
      if (cloudAnim == null) {
        break missingId;
      }

      id = R.id.tlSquare;
      TabLayout tlSquare = rootView.findViewById(id);
      if (tlSquare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and then bound with CommonTitleBinding. This happens
      // before vpSquare is looked up, so the toolbar binding is already built when a missing
      // vpSquare is detected.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.vpSquare;
      ViewPager2 vpSquare = rootView.findViewById(id);
      if (vpSquare == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityStorySquareBinding((ConstraintLayout) rootView, cloudAnim, tlSquare,
          binding_toolbar, vpSquare);
    }
    // id holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
