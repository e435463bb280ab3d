/*
 * Binds the skin-detail list screen's layout, `R.layout.activity_skin_detail_list`, to a
 * background `ImageView`, a `RecyclerView` and the included title bar. `inflate` creates the tree
 * and passes it to `bind`. `bind` resolves the three IDs under the root in order and returns an
 * instance only if every lookup succeeds; otherwise it throws, naming the first ID not found.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_find.R;

public final class ActivitySkinDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackFigure;

  @NonNull
  public final RecyclerView rvSkinDetail;

  @NonNull
  public final CommonTitleBinding toolbar;

  /**
   * The constructor is private; only `bind` creates instances, after its lookups succeed.
   */
  private ActivitySkinDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackFigure, @NonNull RecyclerView rvSkinDetail,
      @NonNull CommonTitleBinding toolbar) {
    this.rootView = rootView;
    this.ivBackFigure = ivBackFigure;
    this.rvSkinDetail = rvSkinDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that a given parent can lend layout params without the
    // inflater adding the view.
    View root = inflater.inflate(R.layout.activity_skin_detail_list, parent, false);
    // This dereferences `parent`, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If both `ivBackFigure` and `rvSkinDetail` are absent, the message names `ivBackFigure`,
      // since lookups stop at the first miss.
      id = R.id.ivBackFigure;
      ImageView ivBackFigure = rootView.findViewById(id);
      if (ivBackFigure == null) {
        break missingId;
      }

      id = R.id.rvSkinDetail;
      RecyclerView rvSkinDetail = rootView.findViewById(id);
      if (rvSkinDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped with `CommonTitleBinding.bind`, and the field holds that
      // wrapper.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      // This cast requires the layout's root to be a `ConstraintLayout`.
      return new ActivitySkinDetailListBinding((ConstraintLayout) rootView, ivBackFigure,
          rvSkinDetail, binding_toolbar);
    }
    // This runs only after a break, converting the failing ID to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
