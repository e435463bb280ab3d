/*
 * Binds the skin-selection screen's layout, `R.layout.activity_select_skin`, to final fields.
 * These are a background image, an `IndicatorView`, a `SpeedRecyclerView` of skins, a selection
 * `TextView` and the included title bar. `inflate` creates the tree and then calls `bind`. `bind`
 * resolves each ID under the root and builds the instance only if all of them are found; otherwise
 * it throws, naming the first gap.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.recyclerView.SpeedRecyclerView;
import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.skin.IndicatorView;

public final class ActivitySelectSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackImg;

  /**
   * This is typed as the module's own `IndicatorView`, so the layout must declare that class under
   * `llIndicator`.
   */
  @NonNull
  public final IndicatorView llIndicator;

  @NonNull
  public final SpeedRecyclerView srvSkin;

  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvSelectOne;

  /**
   * The constructor is private, so construction always goes through `bind`'s null checks.
   */
  private ActivitySelectSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackImg, @NonNull IndicatorView llIndicator,
      @NonNull SpeedRecyclerView srvSkin, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvSelectOne) {
    this.rootView = rootView;
    this.ivBackImg = ivBackImg;
    this.llIndicator = llIndicator;
    this.srvSkin = srvSkin;
    this.toolbar = toolbar;
    this.tvSelectOne = tvSelectOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root suitable layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_select_skin, parent, false);
    // This branch dereferences `parent`, so `attachToParent` true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSkinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Order matters for the error: `ivBackImg` is checked first, so a layout missing both it and
      // `srvSkin` reports only `ivBackImg`.
      id = R.id.ivBackImg;
      ImageView ivBackImg = rootView.findViewById(id);
      if (ivBackImg == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      IndicatorView llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.srvSkin;
      SpeedRecyclerView srvSkin = rootView.findViewById(id);
      if (srvSkin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included title bar's root is handed to `CommonTitleBinding.bind`, and the field keeps
      // that result.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvSelectOne;
      TextView tvSelectOne = rootView.findViewById(id);
      if (tvSelectOne == null) {
        break missingId;
      }

      // This cast fails if the root of the layout is not a `ConstraintLayout`.
      return new ActivitySelectSkinBinding((ConstraintLayout) rootView, ivBackImg, llIndicator,
          srvSkin, binding_toolbar, tvSelectOne);
    }
    // `getResourceName` converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
