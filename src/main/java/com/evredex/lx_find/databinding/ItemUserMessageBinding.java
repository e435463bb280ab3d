/*
 * Binds the item_user_message layout, a RelativeLayout root with the ImageView ivSelectChat and
 * the TextView tvUserMessage. Callers inflate through either overload or pass an existing root to
 * bind. bind finds both children by id and constructs the binding only when both are present.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectChat;

  @NonNull
  public final TextView tvUserMessage;

  private ItemUserMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectChat,
      @NonNull TextView tvUserMessage) {
    this.rootView = rootView;
    this.ivSelectChat = ivSelectChat;
    this.tvUserMessage = tvUserMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the check below adds the root and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If ivSelectChat is missing, tvUserMessage is never searched and the message names
    // ivSelectChat.
    missingId: {
      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      id = R.id.tvUserMessage;
      TextView tvUserMessage = rootView.findViewById(id);
      if (tvUserMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemUserMessageBinding((RelativeLayout) rootView, ivSelectChat, tvUserMessage);
    }
    // The id's full resource name lets the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
