/*
 * Binds view_share_ending: a NavHeightPaddingView root and four LinearLayouts, found by id in
 * bind. inflate builds the tree and defers to bind. bind constructs the binding only when all four
 * children exist, and otherwise throws with the first missing id's name.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.NavHeightPaddingView;
import com.evredex.lx_campaign.R;

public final class ViewShareEndingBinding implements ViewBinding {
  @NonNull
  private final NavHeightPaddingView rootView;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llQQZone;

  @NonNull
  public final LinearLayout llWeChat;

  private ViewShareEndingBinding(@NonNull NavHeightPaddingView rootView,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llQQ, @NonNull LinearLayout llQQZone,
      @NonNull LinearLayout llWeChat) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.llQQ = llQQ;
    this.llQQZone = llQQZone;
    this.llWeChat = llWeChat;
  }

  @Override
  @NonNull
  public NavHeightPaddingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareEndingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, and its XML layout_* attributes are ignored
    // for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. With attachToParent true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_share_ending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareEndingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: llCircle is checked first and llQQ second. If llQQ and llWeChat are both missing,
    // the search stops at llQQ and the error names it.
    missingId: {
      id = R.id.llCircle;
      LinearLayout llCircle = rootView.findViewById(id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = rootView.findViewById(id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llQQZone;
      LinearLayout llQQZone = rootView.findViewById(id);
      if (llQQZone == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NavHeightPaddingView. Any other root class throws
      // ClassCastException here.
      return new ViewShareEndingBinding((NavHeightPaddingView) rootView, llCircle, llQQ, llQQZone,
          llWeChat);
    }
    // Reached only after a break, so id is the missing view's id. Its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
