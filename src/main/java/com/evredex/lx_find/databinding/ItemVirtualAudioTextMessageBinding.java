/*
 * Holds direct references to the views of the item_virtual_audio_text_message layout, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id and fails fast with the resource name of the first one it cannot find;
 * otherwise it builds one instance whose fields are all final. The root is a RelativeLayout and is
 * exposed twice, through getRoot and through the public rootView field, and both hold the same
 * object.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.GifImageView;

public final class ItemVirtualAudioTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ConstraintLayout ctlAudio;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final View guide;

  @NonNull
  public final GifImageView ivAudioGifProgress;

  @NonNull
  public final ImageView ivAudioStaticProgress;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ProgressBar ivPbPlaying;

  @NonNull
  public final ImageView ivSelectChat;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  private ItemVirtualAudioTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlAudio, @NonNull ConstraintLayout ctlContent,
      @NonNull View guide, @NonNull GifImageView ivAudioGifProgress,
      @NonNull ImageView ivAudioStaticProgress, @NonNull ImageView ivControl,
      @NonNull ProgressBar ivPbPlaying, @NonNull ImageView ivSelectChat,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvContent, @NonNull TextView tvDuration) {
    this.rootView_ = rootView;
    this.ctlAudio = ctlAudio;
    this.ctlContent = ctlContent;
    this.guide = guide;
    this.ivAudioGifProgress = ivAudioGifProgress;
    this.ivAudioStaticProgress = ivAudioStaticProgress;
    this.ivControl = ivControl;
    this.ivPbPlaying = ivPbPlaying;
    this.ivSelectChat = ivSelectChat;
    this.rootView = rootView2;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVirtualAudioTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The returned root gets no layout params from a
    // parent, so the caller must set them or add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualAudioTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens separately below, and bind always receives the inflated root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_virtual_audio_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualAudioTextMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names the view
    // that was missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if ctlAudio is
    // found but ctlContent is not, id holds R.id.ctlContent and the error names it.
    missingId: {
      id = R.id.ctlAudio;
      ConstraintLayout ctlAudio = rootView.findViewById(id);
      if (ctlAudio == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivAudioGifProgress;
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

      id = R.id.ivPbPlaying;
      ProgressBar ivPbPlaying = rootView.findViewById(id);
      if (ivPbPlaying == null) {
        break missingId;
      }

      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      // The root itself fills the rootView field. This cast throws ClassCastException, not the
      // missing-view error, if the layout's root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      return new ItemVirtualAudioTextMessageBinding((RelativeLayout) rootView, ctlAudio, ctlContent,
          guide, ivAudioGifProgress, ivAudioStaticProgress, ivControl, ivPbPlaying, ivSelectChat,
          rootView2, tvContent, tvDuration);
    }
    // Turns the numeric id into its full resource name so the exception message is readable. This
    // line is reached only through a break, after id has been set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
