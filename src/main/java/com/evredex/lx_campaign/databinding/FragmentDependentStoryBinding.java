/*
 * Binds the fragment_dependent_story layout: a ConstraintLayout root holding a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout detached, adds it to the
 * parent on request, and hands the root to bind. bind resolves the three ids in order and throws
 * with the name of the first one missing. It uses the same lvSquare and rvStorySquare ids as
 * FragmentStoryCollectionBinding; the two differ only in the layout inflated and in the refresh
 * view's id, srlSquare.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_campaign.R;

public final class FragmentDependentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView lvSquare;

  @NonNull
  public final RecyclerView rvStorySquare;

  @NonNull
  public final SmartRefreshLayout srlSquare;

  private FragmentDependentStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView lvSquare, @NonNull RecyclerView rvStorySquare,
      @NonNull SmartRefreshLayout srlSquare) {
    this.rootView = rootView;
    this.lvSquare = lvSquare;
    this.rvStorySquare = rvStorySquare;
    this.srlSquare = srlSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentDependentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed, so the inflater never attaches and the addView below is the only way the
    // root joins the parent.
    View root = inflater.inflate(R.layout.fragment_dependent_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependentStoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id still set to its id; if lvSquare is found but
    // rvStorySquare is not, id holds R.id.rvStorySquare when the block exits and the message names
    // it.
    missingId: {
      id = R.id.lvSquare;
      LoadingView lvSquare = rootView.findViewById(id);
      if (lvSquare == null) {
        break missingId;
      }

      id = R.id.rvStorySquare;
      RecyclerView rvStorySquare = rootView.findViewById(id);
      if (rvStorySquare == null) {
        break missingId;
      }

      id = R.id.srlSquare;
      SmartRefreshLayout srlSquare = rootView.findViewById(id);
      if (srlSquare == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a tree that has every id but a root of
      // another class fails with a ClassCastException rather than the missing-view exception.
      return new FragmentDependentStoryBinding((ConstraintLayout) rootView, lvSquare,
          rvStorySquare, srlSquare);
    }
    // getResourceName converts the id to package:type/name text for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
