/*
 * Wraps the view_interact_player_back layout, whose FrameLayout root holds an ImageView and a
 * TextureView. inflate creates the tree and bind resolves ivBack then playTexture by id. bind
 * returns a binding holding both, or throws with the missing id's resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewInteractPlayerBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextureView playTexture;

  private ViewInteractPlayerBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextureView playTexture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.playTexture = playTexture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInteractPlayerBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, so the caller must place
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInteractPlayerBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_interact_player_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInteractPlayerBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // ivBack is checked before playTexture, so if both are missing the message names ivBack and
    // playTexture is never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.playTexture;
      TextureView playTexture = rootView.findViewById(id);
      if (playTexture == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type, or the cast throws
      // ClassCastException.
      return new ViewInteractPlayerBackBinding((FrameLayout) rootView, ivBack, playTexture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
