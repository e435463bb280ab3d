/*
 * Holds typed references to the thirteen child views of the virtual_interact layout, among them a
 * chat list inside a SmartRefreshLayout, an input panel, a back view and several text views, plus
 * its ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated view to bind; both paths end in bind. bind resolves every
 * ID in a fixed order and succeeds only when all of them resolve, so a holder never exists with a
 * missing view. A single lookup failure aborts with an exception naming that ID.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.ChatRecyclerView;
import com.evredex.lx_find.widget.InteractBackView;
import com.evredex.lx_find.widget.InteractInputLayout;

public final class VirtualInteractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatRecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout ctlShare;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final InteractBackView ibBackView;

  @NonNull
  public final InteractInputLayout inputLayout;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout rlContentLayout;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final TextView tvAbilityTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateShareImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private, so instances only come from bind, which passes in views it has already checked for
   * null; the fields are final and keep pointing at the same views for the holder's lifetime.
   */
  private VirtualInteractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRecyclerView chatRecyclerView, @NonNull ConstraintLayout ctlShare,
      @NonNull FrameLayout flBack, @NonNull InteractBackView ibBackView,
      @NonNull InteractInputLayout inputLayout, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout rlContentLayout, @NonNull SmartRefreshLayout srlChat,
      @NonNull TextView tvAbilityTip, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateShareImg, @NonNull TextView tvName, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.ctlShare = ctlShare;
    this.flBack = flBack;
    this.ibBackView = ibBackView;
    this.inputLayout = inputLayout;
    this.ivFinish = ivFinish;
    this.rlContentLayout = rlContentLayout;
    this.srlChat = srlChat;
    this.tvAbilityTip = tvAbilityTip;
    this.tvCancel = tvCancel;
    this.tvCreateShareImg = tvCreateShareImg;
    this.tvName = tvName;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to take layout params from, so the returned root
    // carries none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater: inflating with attach true
    // would return the parent rather than the layout root, and bind would then search and cast the
    // wrong view. The root is added by hand instead.
    View root = inflater.inflate(R.layout.virtual_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInteractBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the ID in id and then searches the root and its descendants; a null
    // result breaks out of the labeled block. For example, if chatRecyclerView and ctlShare
    // resolve but flBack does not, control leaves here with id equal to R.id.flBack and the later
    // lookups never run.
    missingId: {
      id = R.id.chatRecyclerView;
      ChatRecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.ctlShare;
      ConstraintLayout ctlShare = rootView.findViewById(id);
      if (ctlShare == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ibBackView;
      InteractBackView ibBackView = rootView.findViewById(id);
      if (ibBackView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      InteractInputLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rlContentLayout;
      RelativeLayout rlContentLayout = rootView.findViewById(id);
      if (rlContentLayout == null) {
        break missingId;
      }

      id = R.id.srlChat;
      SmartRefreshLayout srlChat = rootView.findViewById(id);
      if (srlChat == null) {
        break missingId;
      }

      id = R.id.tvAbilityTip;
      TextView tvAbilityTip = rootView.findViewById(id);
      if (tvAbilityTip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateShareImg;
      TextView tvCreateShareImg = rootView.findViewById(id);
      if (tvCreateShareImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new VirtualInteractBinding((ConstraintLayout) rootView, chatRecyclerView, ctlShare,
          flBack, ibBackView, inputLayout, ivFinish, rlContentLayout, srlChat, tvAbilityTip,
          tvCancel, tvCreateShareImg, tvName, tvSelectNum);
    }
    // Only the first missing ID is reported, since the search stops at the first failure;
    // NullPointerException is thrown to match the NonNull contract of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
