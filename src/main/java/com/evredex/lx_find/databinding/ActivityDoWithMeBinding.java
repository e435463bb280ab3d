/*
 * Holds typed references to the views of the activity_do_with_me layout so callers skip repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id,
 * wraps the toolbar view in its own CommonTitleBinding and builds the immutable holder. A missing
 * child aborts with an exception naming its id, so a returned instance has every field set.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_find.R;

public final class ActivityDoWithMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Stored as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvActionNum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDoWithMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llActions,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvActionNum, @NonNull TextView tvAdd,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llActions = llActions;
    this.toolbar = toolbar;
    this.tvActionNum = tvActionNum;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoWithMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoWithMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and attaching is done by hand below, so
    // when attachToParent is true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_do_with_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoWithMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first
    // missing view; if tvAdd is absent, the block stops there and tvSubmit is never looked up.
    missingId: {
      id = R.id.llActions;
      LinearLayout llActions = rootView.findViewById(id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvActionNum;
      TextView tvActionNum = rootView.findViewById(id);
      if (tvActionNum == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDoWithMeBinding((RelativeLayout) rootView, llActions, binding_toolbar,
          tvActionNum, tvAdd, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
