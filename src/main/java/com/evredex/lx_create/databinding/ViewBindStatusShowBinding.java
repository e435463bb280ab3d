/*
 * Binds the view_bind_status_show layout to typed, non-null references to its three ImageViews and
 * its ConstraintLayout root. inflate builds the tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind finds each child by id and throws with the first missing id, so a
 * binding that is returned always holds all three views.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;

public final class ViewBindStatusShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root of any other type makes the cast in bind throw a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTip;

  /**
   * Private, so instances exist only after bind has confirmed that all three children are
   * non-null.
   */
  private ViewBindStatusShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTip) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTip = ivTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindStatusShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindStatusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done separately below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.view_bind_status_show, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindStatusShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order ivLeft, ivRight, ivTip and stop at the first null. If ivRight and
    // ivTip are both absent, only ivRight is reported.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      return new ViewBindStatusShowBinding((ConstraintLayout) rootView, ivLeft, ivRight, ivTip);
    }
    // Converts the failing id to its resource name for the exception; an id unknown to these
    // resources makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
