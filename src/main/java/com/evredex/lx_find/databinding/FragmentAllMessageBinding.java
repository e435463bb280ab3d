/*
 * Gives typed access to the fragment_all_message layout: one RecyclerView under a FrameLayout
 * root. Both inflate overloads end in bind. bind returns a holder when rvAllMessage is present,
 * and otherwise throws a NullPointerException with that id's resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class FragmentAllMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAllMessage;

  private FragmentAllMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAllMessage) {
    this.rootView = rootView;
    this.rvAllMessage = rvAllMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored until getRoot() is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, so bind gets the right
    // view; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.rvAllMessage;
      RecyclerView rvAllMessage = rootView.findViewById(id);
      if (rvAllMessage == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException at this cast.
      return new FragmentAllMessageBinding((FrameLayout) rootView, rvAllMessage);
    }
    // With a single lookup, reaching this line always means R.id.rvAllMessage was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
