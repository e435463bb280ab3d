/*
 * Binds the item_virtual_message layout: a RelativeLayout root plus four required children, one of
 * them a MySpannableTextView. inflate builds the view tree and hands it to bind, which resolves
 * each child by id. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find.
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
import com.evredex.lx_find.widget.MySpannableTextView;

public final class ItemVirtualMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectChat;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLookSource;

  @NonNull
  public final MySpannableTextView tvVirtualMessage;

  private ItemVirtualMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectChat, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvLookSource, @NonNull MySpannableTextView tvVirtualMessage) {
    this.rootView = rootView;
    this.ivSelectChat = ivSelectChat;
    this.rlContent = rlContent;
    this.tvLookSource = tvLookSource;
    this.tvVirtualMessage = tvVirtualMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below so that bind
    // always receives the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_virtual_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the child that was not
    // found. The checks run in the order ivSelectChat, rlContent, tvLookSource, tvVirtualMessage.
    missingId: {
      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvLookSource;
      TextView tvLookSource = rootView.findViewById(id);
      if (tvLookSource == null) {
        break missingId;
      }

      id = R.id.tvVirtualMessage;
      MySpannableTextView tvVirtualMessage = rootView.findViewById(id);
      if (tvVirtualMessage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemVirtualMessageBinding((RelativeLayout) rootView, ivSelectChat, rlContent,
          tvLookSource, tvVirtualMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
