/*
 * Wraps the view_audio_mask_view layout and gives typed access to its mask view, cancel frame and
 * sound icon. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * each child up by id and builds the binding only when all three are present.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.AudioMaskView;

public final class ViewAudioMaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioMaskView amvMask;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ImageView ivSound;

  private ViewAudioMaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioMaskView amvMask, @NonNull FrameLayout flCancel, @NonNull ImageView ivSound) {
    this.rootView = rootView;
    this.amvMask = amvMask;
    this.flCancel = flCancel;
    this.ivSound = ivSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is added afterwards when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_audio_mask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioMaskViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported;
    // e.g. with amvMask present and flCancel absent, id ends as R.id.flCancel and ivSound is never
    // searched.
    missingId: {
      id = R.id.amvMask;
      AudioMaskView amvMask = rootView.findViewById(id);
      if (amvMask == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = rootView.findViewById(id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ViewAudioMaskViewBinding((ConstraintLayout) rootView, amvMask, flCancel, ivSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
