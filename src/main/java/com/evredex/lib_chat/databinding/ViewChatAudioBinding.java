/*
 * Binds the view_chat_audio layout: a ConstraintLayout root plus a GifImageView, an ImageView and
 * a ProgressBar found by ID. inflate builds the tree and delegates to bind. bind checks the three
 * children in declaration order and stops at the first one that is missing, reporting that ID's
 * resource name in a NullPointerException.
 */
package com.evredex.lib_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_chat.R;
import com.evredex.lib_chat.widget.GifImageView;

public final class ViewChatAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlAudio;

  @NonNull
  public final GifImageView ivAudioGifProgress;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ProgressBar ivPbPlaying;

  private ViewChatAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAudio, @NonNull GifImageView ivAudioGifProgress,
      @NonNull ImageView ivControl, @NonNull ProgressBar ivPbPlaying) {
    this.rootView = rootView;
    this.ctlAudio = ctlAudio;
    this.ivAudioGifProgress = ivAudioGifProgress;
    this.ivControl = ivControl;
    this.ivPbPlaying = ivPbPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. addView below attaches only when
    // asked to, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_chat_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ctlAudio is the root view itself, not a child, so it needs no lookup and does not touch
      // id. The cast fails with ClassCastException if the root is some other type.
      ConstraintLayout ctlAudio = (ConstraintLayout) rootView;

      GifImageView ivAudioGifProgress = rootView.findViewById(id = R.id.ivAudioGifProgress);
      if (ivAudioGifProgress == null) {
        break missingId;
      }

      ImageView ivControl = rootView.findViewById(id = R.id.ivControl);
      if (ivControl == null) {
        break missingId;
      }

      ProgressBar ivPbPlaying = rootView.findViewById(id = R.id.ivPbPlaying);
      if (ivPbPlaying == null) {
        break missingId;
      }

      // ctlAudio and rootView refer to the same object, so getRoot() and ctlAudio give the same
      // view.
      return new ViewChatAudioBinding((ConstraintLayout) rootView, ctlAudio, ivAudioGifProgress,
          ivControl, ivPbPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
