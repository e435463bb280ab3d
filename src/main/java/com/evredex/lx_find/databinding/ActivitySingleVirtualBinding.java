/*
 * Binds the single-virtual screen's layout, `R.layout.activity_single_virtual`, to a `FrameLayout`
 * container, a tips `TextView` and the included title bar. `inflate` produces the tree, and `bind`
 * resolves the three IDs under the root in a fixed order. It returns an instance only when every
 * ID is found and throws `NullPointerException` otherwise.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_find.R;

public final class ActivitySingleVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVirtualFragment;

  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private; `bind` is the only caller, after verifying each view exists.
   */
  private ActivitySingleVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVirtualFragment, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flVirtualFragment = flVirtualFragment;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A non-null parent only shapes its layout params, and
    // attaching follows separately.
    View root = inflater.inflate(R.layout.activity_single_virtual, parent, false);
    // Callers passing true must also pass a non-null parent, since `addView` is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleVirtualBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups go container first, then toolbar, then tips. A layout lacking both
      // `flVirtualFragment` and `tvTips` reports `flVirtualFragment`.
      id = R.id.flVirtualFragment;
      FrameLayout flVirtualFragment = rootView.findViewById(id);
      if (flVirtualFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar ID marks an included layout. The found view is wrapped by
      // `CommonTitleBinding.bind` and that wrapper is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or this cast throws.
      return new ActivitySingleVirtualBinding((ConstraintLayout) rootView, flVirtualFragment,
          binding_toolbar, tvTips);
    }
    // This is reached only after a break, with `id` set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
