/*
 * Holds typed references to the item_user_audio_text_message layout: a RelativeLayout root with a
 * ConstraintLayout, a GifImageView from the app's widget package, three ImageViews and two
 * TextViews. Both inflate methods build the tree and pass it to bind, which finds all seven
 * children by id in declaration order. Either every field is filled and the binding is returned,
 * or a NullPointerException names the first id not found.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.GifImageView;

public final class ItemUserAudioTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final GifImageView ivAudioGifProgress;

  @NonNull
  public final ImageView ivAudioStaticProgress;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivSelectChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  private ItemUserAudioTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull GifImageView ivAudioGifProgress,
      @NonNull ImageView ivAudioStaticProgress, @NonNull ImageView ivControl,
      @NonNull ImageView ivSelectChat, @NonNull TextView tvContent, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ivAudioGifProgress = ivAudioGifProgress;
    this.ivAudioStaticProgress = ivAudioStaticProgress;
    this.ivControl = ivControl;
    this.ivSelectChat = ivSelectChat;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAudioTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAudioTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout params. The view is attached in the branch
    // below when requested, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_user_audio_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAudioTextMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step assigns id before searching. For example, if ctlContent and ivAudioGifProgress
    // exist but ivAudioStaticProgress does not, the chain breaks there and id still holds
    // ivAudioStaticProgress.
    missingId: {
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ivAudioGifProgress;
      // The view found for this id must be a GifImageView, or the cast on assignment throws
      // ClassCastException.
      GifImageView ivAudioGifProgress = rootView.findViewById(id);
      if (ivAudioGifProgress == null) {
        break missingId;
      }

      id = R.id.ivAudioStaticProgress;
      ImageView ivAudioStaticProgress = rootView.findViewById(id);
      if (ivAudioStaticProgress == null) {
        break missingId;
      }

      id = R.id.ivControl;
      ImageView ivControl = rootView.findViewById(id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout.
      return new ItemUserAudioTextMessageBinding((RelativeLayout) rootView, ctlContent,
          ivAudioGifProgress, ivAudioStaticProgress, ivControl, ivSelectChat, tvContent,
          tvDuration);
    }
    // Reached only through a break, so id always holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
