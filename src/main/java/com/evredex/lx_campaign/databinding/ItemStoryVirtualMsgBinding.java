/*
 * Binds the item_story_virtual_msg layout. inflate builds the view tree, and bind resolves seven
 * children of mixed types into final fields held next to the RelativeLayout root. Lookups run in
 * field order and stop at the first id the tree lacks. So a binding either holds every view or is
 * never constructed.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_chat.widget.ChatPlayAudio;
import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_campaign.R;

public final class ItemStoryVirtualMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatPlayAudio ctlAudio;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final View guide;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final CircleImageView rivVirtualHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVirtualName;

  private ItemStoryVirtualMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatPlayAudio ctlAudio, @NonNull ConstraintLayout ctlContent, @NonNull View guide,
      @NonNull LinearLayout llGuide, @NonNull CircleImageView rivVirtualHead,
      @NonNull TextView tvContent, @NonNull TextView tvVirtualName) {
    this.rootView = rootView;
    this.ctlAudio = ctlAudio;
    this.ctlContent = ctlContent;
    this.guide = guide;
    this.llGuide = llGuide;
    this.rivVirtualHead = rivVirtualHead;
    this.tvContent = tvContent;
    this.tvVirtualName = tvVirtualName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryVirtualMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have no container to build
    // params from, and the view stays detached. Use the three-argument form when those attributes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryVirtualMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater stays false so that attaching happens only through
    // addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_story_virtual_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryVirtualMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if ctlAudio and ctlContent resolve but guide does not, id still holds R.id.guide
    // when the block is left. The exception then names guide, and the four later lookups never
    // run.
    missingId: {
      id = R.id.ctlAudio;
      ChatPlayAudio ctlAudio = rootView.findViewById(id);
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

      id = R.id.llGuide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.rivVirtualHead;
      CircleImageView rivVirtualHead = rootView.findViewById(id);
      if (rivVirtualHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvVirtualName;
      TextView tvVirtualName = rootView.findViewById(id);
      if (tvVirtualName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. A different root class throws
      // ClassCastException before any binding exists.
      return new ItemStoryVirtualMsgBinding((RelativeLayout) rootView, ctlAudio, ctlContent, guide,
          llGuide, rivVirtualHead, tvContent, tvVirtualName);
    }
    // Only the int id survives the break, so it is turned into its package:type/name form through
    // the root's Resources to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
