/*
 * Gives typed access to the views of the dialog_share layout: one close image and five text views,
 * under a ConstraintLayout root. The inflate overloads delegate to bind. bind looks up each
 * required id in a fixed order and either returns a holder with every field set, or throws a
 * NullPointerException naming the first absent id. Callers read the public final fields and show
 * getRoot().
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvFriendCircle;

  @NonNull
  public final TextView tvShareQQ;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvWeChat;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareClose,
      @NonNull TextView tvCopyLink, @NonNull TextView tvFriendCircle, @NonNull TextView tvShareQQ,
      @NonNull TextView tvShareTitle, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ivShareClose = ivShareClose;
    this.tvCopyLink = tvCopyLink;
    this.tvFriendCircle = tvFriendCircle;
    this.tvShareQQ = tvShareQQ;
    this.tvShareTitle = tvShareTitle;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped until the caller places
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the dialog's root rather than the
    // parent; attaching is then done by hand so bind always receives the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent, only the earliest one
      // reached is reported.
      id = R.id.ivShareClose;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvFriendCircle;
      TextView tvFriendCircle = rootView.findViewById(id);
      if (tvFriendCircle == null) {
        break missingId;
      }

      id = R.id.tvShareQQ;
      TextView tvShareQQ = rootView.findViewById(id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, ivShareClose, tvCopyLink,
          tvFriendCircle, tvShareQQ, tvShareTitle, tvWeChat);
    }
    // For example, if only tvShareQQ is absent, the block exits at its check with id equal to
    // R.id.tvShareQQ, and that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
