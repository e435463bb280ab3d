/*
 * Holds typed references to the twenty-one child views of the dialog_unlock_story layout, plus its
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * walks the ids in a fixed order and either builds the binding from every view or throws, naming
 * the first id it cannot find. The required set includes ConstraintLayout helpers, a Guideline and
 * a Group, and also a plain View; each must be present in the tree just like the visible widgets.
 * All fields are final and set only by the private constructor.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

/**
 * Implements ViewBinding, so code that only knows that interface can get the root through getRoot.
 */
public final class DialogUnlockStoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there; a tree with a different root class
   * fails at that cast after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCover;

  /**
   * A Guideline only positions its siblings inside a ConstraintLayout and draws nothing, yet bind
   * still requires one to exist under this id.
   */
  @NonNull
  public final Guideline backGuideLine;

  @NonNull
  public final ConstraintLayout ctlShareSuccess;

  @NonNull
  public final ConstraintLayout ctlUnLock;

  @NonNull
  public final ImageView frontCover;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to every view it references,
   * so changing it changes several children at once.
   */
  @NonNull
  public final Group gpUnLock;

  @NonNull
  public final ImageView ivCloseProp;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBack;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivSureShare;

  @NonNull
  public final ImageView ivTitleProp;

  @NonNull
  public final ImageView ivUnlockIcon;

  @NonNull
  public final ConstraintLayout llPropUnlock;

  @NonNull
  public final RecyclerView rvAct;

  @NonNull
  public final TextView tvActUnLock;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvPropUnLock;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Typed as plain View, so the layout may use any view class under this id and bind will not fail
   * on a cast.
   */
  @NonNull
  public final View viewPropBack;

  /**
   * Private, so bind is the only way to build an instance and every argument comes from one tree.
   */
  private DialogUnlockStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backCover,
      @NonNull Guideline backGuideLine, @NonNull ConstraintLayout ctlShareSuccess,
      @NonNull ConstraintLayout ctlUnLock, @NonNull ImageView frontCover, @NonNull Group gpUnLock,
      @NonNull ImageView ivCloseProp, @NonNull ImageView ivCover, @NonNull ImageView ivCoverBack,
      @NonNull ImageView ivProp, @NonNull ImageView ivSureShare, @NonNull ImageView ivTitleProp,
      @NonNull ImageView ivUnlockIcon, @NonNull ConstraintLayout llPropUnlock,
      @NonNull RecyclerView rvAct, @NonNull TextView tvActUnLock, @NonNull TextView tvCoverName,
      @NonNull TextView tvPropName, @NonNull TextView tvPropUnLock, @NonNull TextView tvTitleTip,
      @NonNull View viewPropBack) {
    this.rootView = rootView;
    this.backCover = backCover;
    this.backGuideLine = backGuideLine;
    this.ctlShareSuccess = ctlShareSuccess;
    this.ctlUnLock = ctlUnLock;
    this.frontCover = frontCover;
    this.gpUnLock = gpUnLock;
    this.ivCloseProp = ivCloseProp;
    this.ivCover = ivCover;
    this.ivCoverBack = ivCoverBack;
    this.ivProp = ivProp;
    this.ivSureShare = ivSureShare;
    this.ivTitleProp = ivTitleProp;
    this.ivUnlockIcon = ivUnlockIcon;
    this.llPropUnlock = llPropUnlock;
    this.rvAct = rvAct;
    this.tvActUnLock = tvActUnLock;
    this.tvCoverName = tvCoverName;
    this.tvPropName = tvPropName;
    this.tvPropUnLock = tvPropUnLock;
    this.tvTitleTip = tvTitleTip;
    this.viewPropBack = viewPropBack;
  }

  /**
   * Returns the same object bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static DialogUnlockStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DialogUnlockStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; false is fixed so that attaching
    // happens solely through the addView below and never twice.
    View root = inflater.inflate(R.layout.dialog_unlock_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id instead of returning a binding with a null field.
   */
  @NonNull
  public static DialogUnlockStoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the failing id; for
    // example, if backCover and backGuideLine are found but ctlShareSuccess is not, id stays
    // R.id.ctlShareSuccess and the message names that resource.
    missingId: {
      id = R.id.backCover;
      ImageView backCover = rootView.findViewById(id);
      if (backCover == null) {
        break missingId;
      }

      id = R.id.backGuideLine;
      // The lookup result is cast to Guideline on assignment, so a view of another class under
      // this id throws a ClassCastException here instead of breaking out.
      Guideline backGuideLine = rootView.findViewById(id);
      if (backGuideLine == null) {
        break missingId;
      }

      id = R.id.ctlShareSuccess;
      ConstraintLayout ctlShareSuccess = rootView.findViewById(id);
      if (ctlShareSuccess == null) {
        break missingId;
      }

      id = R.id.ctlUnLock;
      ConstraintLayout ctlUnLock = rootView.findViewById(id);
      if (ctlUnLock == null) {
        break missingId;
      }

      id = R.id.frontCover;
      ImageView frontCover = rootView.findViewById(id);
      if (frontCover == null) {
        break missingId;
      }

      id = R.id.gpUnLock;
      Group gpUnLock = rootView.findViewById(id);
      if (gpUnLock == null) {
        break missingId;
      }

      id = R.id.ivCloseProp;
      ImageView ivCloseProp = rootView.findViewById(id);
      if (ivCloseProp == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverBack;
      ImageView ivCoverBack = rootView.findViewById(id);
      if (ivCoverBack == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = rootView.findViewById(id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivSureShare;
      ImageView ivSureShare = rootView.findViewById(id);
      if (ivSureShare == null) {
        break missingId;
      }

      id = R.id.ivTitleProp;
      ImageView ivTitleProp = rootView.findViewById(id);
      if (ivTitleProp == null) {
        break missingId;
      }

      id = R.id.ivUnlockIcon;
      ImageView ivUnlockIcon = rootView.findViewById(id);
      if (ivUnlockIcon == null) {
        break missingId;
      }

      id = R.id.llPropUnlock;
      ConstraintLayout llPropUnlock = rootView.findViewById(id);
      if (llPropUnlock == null) {
        break missingId;
      }

      id = R.id.rvAct;
      RecyclerView rvAct = rootView.findViewById(id);
      if (rvAct == null) {
        break missingId;
      }

      id = R.id.tvActUnLock;
      TextView tvActUnLock = rootView.findViewById(id);
      if (tvActUnLock == null) {
        break missingId;
      }

      id = R.id.tvCoverName;
      TextView tvCoverName = rootView.findViewById(id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      TextView tvPropName = rootView.findViewById(id);
      if (tvPropName == null) {
        break missingId;
      }

      id = R.id.tvPropUnLock;
      TextView tvPropUnLock = rootView.findViewById(id);
      if (tvPropUnLock == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = rootView.findViewById(id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.viewPropBack;
      View viewPropBack = rootView.findViewById(id);
      if (viewPropBack == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the arguments are positional, and
      // several runs of them share a type, so their order must match the constructor's parameters
      // exactly.
      return new DialogUnlockStoryBinding((ConstraintLayout) rootView, backCover, backGuideLine,
          ctlShareSuccess, ctlUnLock, frontCover, gpUnLock, ivCloseProp, ivCover, ivCoverBack,
          ivProp, ivSureShare, ivTitleProp, ivUnlockIcon, llPropUnlock, rvAct, tvActUnLock,
          tvCoverName, tvPropName, tvPropUnLock, tvTitleTip, viewPropBack);
    }
    // getResourceName gives the id's package:type/name form for the message, and itself throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
