/*
 * Binds layout_input_layout: a ConstraintLayout root with two ConstraintLayouts, a CommonEditText,
 * two Groups, eleven ImageViews, a LinearLayout and four TextViews, twenty-one children in all.
 * inflate creates the tree, and bind resolves each child by id in a fixed order. The result is one
 * instance holding every child, or a NullPointerException naming the first id not found. All
 * fields are final and nothing else is stored, so the references never change after bind.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class LayoutInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final ConstraintLayout ctlInputLayout;

  /**
   * Typed as CommonEditText. If the view found under etInput is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CommonEditText etInput;

  /**
   * A constraintlayout Group draws nothing itself. It references other views in the layout by id
   * and applies its visibility to all of them, so toggling this field shows or hides that whole
   * set together.
   */
  @NonNull
  public final Group gpInputAudio;

  /**
   * Same kind of Group as gpInputAudio, referencing its own set of views.
   */
  @NonNull
  public final Group gpInputText;

  @NonNull
  public final ImageView ivGetSkin;

  @NonNull
  public final ImageView ivInputSend;

  @NonNull
  public final ImageView ivInspiration;

  @NonNull
  public final ImageView ivIntimacy;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivSkinDot;

  @NonNull
  public final ImageView ivToAudio;

  @NonNull
  public final ImageView ivToKeyboard;

  @NonNull
  public final LinearLayout llCharacterName;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvPressSay;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * the fields.
   */
  private LayoutInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlInfo, @NonNull ConstraintLayout ctlInputLayout,
      @NonNull CommonEditText etInput, @NonNull Group gpInputAudio, @NonNull Group gpInputText,
      @NonNull ImageView ivGetSkin, @NonNull ImageView ivInputSend,
      @NonNull ImageView ivInspiration, @NonNull ImageView ivIntimacy, @NonNull ImageView ivLevel,
      @NonNull ImageView ivMoreAction, @NonNull ImageView ivShare, @NonNull ImageView ivSignIn,
      @NonNull ImageView ivSkinDot, @NonNull ImageView ivToAudio, @NonNull ImageView ivToKeyboard,
      @NonNull LinearLayout llCharacterName, @NonNull TextView tvCharacterName,
      @NonNull TextView tvFriendNum, @NonNull TextView tvHotValue, @NonNull TextView tvPressSay) {
    this.rootView = rootView;
    this.ctlInfo = ctlInfo;
    this.ctlInputLayout = ctlInputLayout;
    this.etInput = etInput;
    this.gpInputAudio = gpInputAudio;
    this.gpInputText = gpInputText;
    this.ivGetSkin = ivGetSkin;
    this.ivInputSend = ivInputSend;
    this.ivInspiration = ivInspiration;
    this.ivIntimacy = ivIntimacy;
    this.ivLevel = ivLevel;
    this.ivMoreAction = ivMoreAction;
    this.ivShare = ivShare;
    this.ivSignIn = ivSignIn;
    this.ivSkinDot = ivSkinDot;
    this.ivToAudio = ivToAudio;
    this.ivToKeyboard = ivToKeyboard;
    this.llCharacterName = llCharacterName;
    this.tvCharacterName = tvCharacterName;
    this.tvFriendNum = tvFriendNum;
    this.tvHotValue = tvHotValue;
    this.tvPressSay = tvPressSay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and the view is attached afterwards; that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it is the one reported.
    int id;
    // The labeled block sends every failed lookup to the single error path below. Checks run top
    // to bottom, so with both ivShare and tvPressSay absent the message names ivShare.
    missingId: {
      id = R.id.ctlInfo;
      ConstraintLayout ctlInfo = rootView.findViewById(id);
      if (ctlInfo == null) {
        break missingId;
      }

      id = R.id.ctlInputLayout;
      ConstraintLayout ctlInputLayout = rootView.findViewById(id);
      if (ctlInputLayout == null) {
        break missingId;
      }

      id = R.id.etInput;
      CommonEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gpInputAudio;
      // Groups are found by id like ordinary views, so a Group removed from the layout is reported
      // the same way as a missing widget.
      Group gpInputAudio = rootView.findViewById(id);
      if (gpInputAudio == null) {
        break missingId;
      }

      id = R.id.gpInputText;
      Group gpInputText = rootView.findViewById(id);
      if (gpInputText == null) {
        break missingId;
      }

      id = R.id.ivGetSkin;
      ImageView ivGetSkin = rootView.findViewById(id);
      if (ivGetSkin == null) {
        break missingId;
      }

      id = R.id.ivInputSend;
      ImageView ivInputSend = rootView.findViewById(id);
      if (ivInputSend == null) {
        break missingId;
      }

      id = R.id.ivInspiration;
      ImageView ivInspiration = rootView.findViewById(id);
      if (ivInspiration == null) {
        break missingId;
      }

      id = R.id.ivIntimacy;
      ImageView ivIntimacy = rootView.findViewById(id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivMoreAction;
      ImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.ivSkinDot;
      ImageView ivSkinDot = rootView.findViewById(id);
      if (ivSkinDot == null) {
        break missingId;
      }

      id = R.id.ivToAudio;
      ImageView ivToAudio = rootView.findViewById(id);
      if (ivToAudio == null) {
        break missingId;
      }

      id = R.id.ivToKeyboard;
      ImageView ivToKeyboard = rootView.findViewById(id);
      if (ivToKeyboard == null) {
        break missingId;
      }

      id = R.id.llCharacterName;
      LinearLayout llCharacterName = rootView.findViewById(id);
      if (llCharacterName == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = rootView.findViewById(id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tvFriendNum;
      TextView tvFriendNum = rootView.findViewById(id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvPressSay;
      TextView tvPressSay = rootView.findViewById(id);
      if (tvPressSay == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, once all twenty-one children have been found.
      return new LayoutInputLayoutBinding((ConstraintLayout) rootView, ctlInfo, ctlInputLayout,
          etInput, gpInputAudio, gpInputText, ivGetSkin, ivInputSend, ivInspiration, ivIntimacy,
          ivLevel, ivMoreAction, ivShare, ivSignIn, ivSkinDot, ivToAudio, ivToKeyboard,
          llCharacterName, tvCharacterName, tvFriendNum, tvHotValue, tvPressSay);
    }
    // getResourceName turns the stored integer into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
