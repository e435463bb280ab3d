/*
 * Binds the views of the fragment_find_virtual layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree from the
 * layout and hands it to bind. Bind finds thirteen child views by id and stops at the first absent
 * one with a NullPointerException naming that id. The root itself must be a VirtualRootView, and
 * it is stored twice: as the private root returned by getRoot and as the public vrVirtual field.
 * Instances come only from bind, since the constructor is private.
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
import com.evredex.lx_find.widget.VirtualRootView;

public final class FragmentFindVirtualBinding implements ViewBinding {
  /**
   * Private, so getRoot is the one way to reach the root; its declared type is the layout's root
   * class, so getRoot returns VirtualRootView rather than a plain View.
   */
  @NonNull
  private final VirtualRootView rootView;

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
   * The same object as rootView, exposed as a public field; bind casts the root to get it rather
   * than searching for it by id.
   */
  @NonNull
  public final VirtualRootView vrVirtual;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * view.
   */
  private FragmentFindVirtualBinding(@NonNull VirtualRootView rootView,
      @NonNull ChatRecyclerView chatRecyclerView, @NonNull ConstraintLayout ctlShare,
      @NonNull FrameLayout flBack, @NonNull InteractBackView ibBackView,
      @NonNull InteractInputLayout inputLayout, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout rlContentLayout, @NonNull SmartRefreshLayout srlChat,
      @NonNull TextView tvAbilityTip, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateShareImg, @NonNull TextView tvName,
      @NonNull TextView tvSelectNum, @NonNull VirtualRootView vrVirtual) {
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
    this.vrVirtual = vrVirtual;
  }

  @Override
  @NonNull
  public VirtualRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // stays false and is done by hand below. That way the inflater returns the layout root itself
    // rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_find_virtual, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindVirtualBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chatRecyclerView;
      // findViewById matches the root itself as well as any descendant, so a view with this id
      // anywhere in the tree satisfies the check.
      ChatRecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        // Checks run in field order, so when several views are missing the exception reports the
        // earliest one. For example, with both ctlShare and tvName absent, the block is left at
        // the ctlShare check and id still holds ctlShare's id.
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

      // The root is cast rather than looked up by id; a root that is not a VirtualRootView throws
      // ClassCastException here instead of the missing-view error.
      VirtualRootView vrVirtual = (VirtualRootView) rootView;

      return new FragmentFindVirtualBinding((VirtualRootView) rootView, chatRecyclerView, ctlShare,
          flBack, ibBackView, inputLayout, ivFinish, rlContentLayout, srlChat, tvAbilityTip,
          tvCancel, tvCreateShareImg, tvName, tvSelectNum, vrVirtual);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns it
    // into a package:type/entry string and throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
