/*
 * Gives typed access to the fragment_character layout: one RecyclerView under a FrameLayout root.
 * inflate delegates to bind. bind either returns a holder with rvCharacter set or throws a
 * NullPointerException naming that missing id.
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

public final class FragmentCharacterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCharacter;

  private FragmentCharacterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCharacter) {
    this.rootView = rootView;
    this.rvCharacter = rvCharacter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once getRoot()
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.rvCharacter;
      RecyclerView rvCharacter = rootView.findViewById(id);
      if (rvCharacter == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCharacterBinding((FrameLayout) rootView, rvCharacter);
    }
    // Only one view is looked up, so reaching this line always means R.id.rvCharacter was absent
    // from rootView's hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
