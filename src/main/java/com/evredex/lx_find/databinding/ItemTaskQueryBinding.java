/*
 * Gives typed access to the item_task_query layout, a ConstraintLayout root with ivSelectChat and
 * tvQuery. The inflate overloads produce the view tree and hand it to bind, which looks up both
 * children by id and builds the binding only if both exist.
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

import com.evredex.lx_find.R;

public final class ItemTaskQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectChat;

  @NonNull
  public final TextView tvQuery;

  private ItemTaskQueryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelectChat,
      @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.ivSelectChat = ivSelectChat;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater; attaching happens in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskQueryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // ivSelectChat is checked before tvQuery, so if both are absent the exception names
    // ivSelectChat.
    missingId: {
      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemTaskQueryBinding((ConstraintLayout) rootView, ivSelectChat, tvQuery);
    }
    // Turns the failing id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
