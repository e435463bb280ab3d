/*
 * Wraps the view_chat_example_show layout, a LinearLayout root holding two text views. inflate
 * builds the view tree and passes its root to bind, which finds tvReplyMsg then tvUserMsg by id.
 * bind returns a binding only when both exist, otherwise throwing with the missing id's resource
 * name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewChatExampleShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvUserMsg;

  private ViewChatExampleShowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReplyMsg,
      @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.tvReplyMsg = tvReplyMsg;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatExampleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatExampleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_example_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatExampleShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // tvReplyMsg is checked first, so if both views are absent the error names tvReplyMsg.
    missingId: {
      id = R.id.tvReplyMsg;
      TextView tvReplyMsg = rootView.findViewById(id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tvUserMsg;
      TextView tvUserMsg = rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ViewChatExampleShowBinding((LinearLayout) rootView, tvReplyMsg, tvUserMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
