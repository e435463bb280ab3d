/*
 * Gives typed access to the fragment_all_friend layout: a single RecyclerView under a FrameLayout
 * root. inflate delegates to bind. bind returns a holder when the view is found and throws, naming
 * its id, when it is not.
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

public final class FragmentAllFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tvAllFriend;

  private FragmentAllFriendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tvAllFriend) {
    this.rootView = rootView;
    this.tvAllFriend = tvAllFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not apply until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.tvAllFriend;
      RecyclerView tvAllFriend = rootView.findViewById(id);
      if (tvAllFriend == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentAllFriendBinding((FrameLayout) rootView, tvAllFriend);
    }
    // Only one lookup exists, so a break here always means R.id.tvAllFriend was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
