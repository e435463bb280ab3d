/*
 * Maps the random-skin screen's layout onto typed fields. `inflate` builds the tree from
 * `R.layout.activity_random_skin` and hands it to `bind`. `bind` finds three
 * `AutoScrollRecyclerView` columns, four `ImageView`s and the included title bar by ID. The result
 * holds only final references into the tree that `getRoot` returns. A caller either inflates a
 * fresh tree or binds an existing one, and both paths end in the same checks.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.recyclerView.AutoScrollRecyclerView;
import com.evredex.lx_find.R;

public final class ActivityRandomSkinBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is private and reached through `getRoot`, which the
   * `ViewBinding` interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView arvCenter;

  @NonNull
  public final AutoScrollRecyclerView arvLeft;

  @NonNull
  public final AutoScrollRecyclerView arvRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetGif;

  @NonNull
  public final ImageView ivOpenSkin;

  @NonNull
  public final ImageView ivSelfCustom;

  /**
   * This holds the nested binding of the included title bar, not the raw view found under
   * `R.id.toolbar`.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  /**
   * The constructor is private so that instances come only from `bind`, after every argument has
   * been found non-null.
   */
  private ActivityRandomSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView arvCenter, @NonNull AutoScrollRecyclerView arvLeft,
      @NonNull AutoScrollRecyclerView arvRight, @NonNull ImageView ivBack,
      @NonNull ImageView ivGetGif, @NonNull ImageView ivOpenSkin, @NonNull ImageView ivSelfCustom,
      @NonNull CommonTitleBinding toolbar) {
    this.rootView = rootView;
    this.arvCenter = arvCenter;
    this.arvLeft = arvLeft;
    this.arvRight = arvRight;
    this.ivBack = ivBack;
    this.ivGetGif = ivGetGif;
    this.ivOpenSkin = ivOpenSkin;
    this.ivSelfCustom = ivSelfCustom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_random_skin, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomSkinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order. For example, if `arvLeft` is absent, `id` still holds
      // `R.id.arvLeft` when the break fires, so the message names that entry, and `arvRight`
      // onward are never searched.
      id = R.id.arvCenter;
      AutoScrollRecyclerView arvCenter = rootView.findViewById(id);
      if (arvCenter == null) {
        break missingId;
      }

      id = R.id.arvLeft;
      AutoScrollRecyclerView arvLeft = rootView.findViewById(id);
      if (arvLeft == null) {
        break missingId;
      }

      id = R.id.arvRight;
      AutoScrollRecyclerView arvRight = rootView.findViewById(id);
      if (arvRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGetGif;
      ImageView ivGetGif = rootView.findViewById(id);
      if (ivGetGif == null) {
        break missingId;
      }

      id = R.id.ivOpenSkin;
      ImageView ivOpenSkin = rootView.findViewById(id);
      if (ivOpenSkin == null) {
        break missingId;
      }

      id = R.id.ivSelfCustom;
      ImageView ivSelfCustom = rootView.findViewById(id);
      if (ivSelfCustom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is fetched as a plain `View` and then wrapped by `CommonTitleBinding.bind`, whose
      // result is stored instead of the view.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      // The cast assumes the root passed in is a `ConstraintLayout`; any other root type fails
      // here with `ClassCastException`.
      return new ActivityRandomSkinBinding((ConstraintLayout) rootView, arvCenter, arvLeft,
          arvRight, ivBack, ivGetGif, ivOpenSkin, ivSelfCustom, binding_toolbar);
    }
    // This is reached only through a break. `getResourceName` turns the numeric ID into its
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
