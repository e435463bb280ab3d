/*
 * Binds the virtual-search screen's layout, `R.layout.activity_search_virtual`, to typed fields.
 * These cover a `CommonEditText` input, a search icon, a `LoadingView`, a `RelativeLayout`, a
 * result `RecyclerView`, a cancel `TextView` and the included title bar. `inflate` creates the
 * tree and delegates to `bind`. `bind` either returns a fully populated instance or throws
 * `NullPointerException` naming the first ID it could not find. The instance keeps final
 * references, so it reflects the views present at bind time.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_find.R;

public final class ActivitySearchVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText cetSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LoadingView lvSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * This stores the title bar's own binding, built from the included layout's root view.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The constructor is private; only `bind` calls it, once all seven views and the toolbar binding
   * exist.
   */
  private ActivitySearchVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText cetSearch, @NonNull ImageView ivSearch, @NonNull LoadingView lvSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.ivSearch = ivSearch;
    this.lvSearch = lvSearch;
    this.rlSearch = rlSearch;
    this.rvSearchResult = rvSearchResult;
    this.toolbar = toolbar;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent still lends its layout params to the
    // root, and attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_search_virtual, parent, false);
    // With `attachToParent` true and a null parent, `addView` would be called on null, so callers
    // must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchVirtualBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cetSearch;
      // The lookup result is assigned straight to the custom widget type. A view under this ID of
      // an unrelated class would fail with `ClassCastException`.
      CommonEditText cetSearch = rootView.findViewById(id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lvSearch;
      LoadingView lvSearch = rootView.findViewById(id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before `tvSearchCancel` is checked. If the cancel view is then
      // missing, this binding work is discarded and the exception still names `tvSearchCancel`.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvSearchCancel;
      TextView tvSearchCancel = rootView.findViewById(id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root must itself be a `ConstraintLayout` for this cast to succeed.
      return new ActivitySearchVirtualBinding((ConstraintLayout) rootView, cetSearch, ivSearch,
          lvSearch, rlSearch, rvSearchResult, binding_toolbar, tvSearchCancel);
    }
    // `id` holds whichever lookup failed last, so the message identifies exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
