/*
 * Wraps the view_virtual_story layout: a ConstraintLayout root holding one RecyclerView. Both
 * inflate overloads inflate the layout and pass the root to bind, which returns the holder or
 * throws a NullPointerException if the RecyclerView id is not found.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewVirtualStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStory;

  private ViewVirtualStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStory) {
    this.rootView = rootView;
    this.rvStory = rvStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirtualStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirtualStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only; addView attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_virtual_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirtualStoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvStory;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new ViewVirtualStoryBinding((ConstraintLayout) rootView, rvStory);
    }
    // Only one lookup exists, so the name reported here is always that of rvStory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
