/*
 * Binds the fragment_story_collection layout: a ConstraintLayout root holding a LoadingView, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout detached, adds it to the
 * parent on request, and passes the root to bind. bind resolves lvSquare, rvStorySquare and
 * srlCollection in that order and throws, naming the first one absent. The layout inflated and the
 * refresh view's id are all that distinguish it from FragmentDependentStoryBinding.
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

public final class FragmentStoryCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView lvSquare;

  @NonNull
  public final RecyclerView rvStorySquare;

  @NonNull
  public final SmartRefreshLayout srlCollection;

  private FragmentStoryCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView lvSquare, @NonNull RecyclerView rvStorySquare,
      @NonNull SmartRefreshLayout srlCollection) {
    this.rootView = rootView;
    this.lvSquare = lvSquare;
    this.rvStorySquare = rvStorySquare;
    this.srlCollection = srlCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentStoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the explicit addView below is the single attach
    // point.
    View root = inflater.inflate(R.layout.fragment_story_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryCollectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id still naming the failed view; if the first two ids
    // resolve but srlCollection does not, id is R.id.srlCollection and the exception message names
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

      id = R.id.srlCollection;
      SmartRefreshLayout srlCollection = rootView.findViewById(id);
      if (srlCollection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // class surfaces as a ClassCastException here.
      return new FragmentStoryCollectionBinding((ConstraintLayout) rootView, lvSquare,
          rvStorySquare, srlCollection);
    }
    // getResourceName turns the id into package:type/name text, and throws
    // Resources.NotFoundException itself for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
