/*
 * Binds the fragment_look_sound layout to one object that holds typed, non-null references to
 * sixteen child views and the root. inflate builds the tree from the layout and hands the root to
 * bind. bind looks up every child by id in a fixed order and constructs the binding only when all
 * of them are present. If a view is missing, bind throws an exception with that view's resource
 * name, so callers never get a binding that is partly filled.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;

public final class FragmentLookSoundBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout ctlUploadContent;

  @NonNull
  public final AppCompatSeekBar dpbProgress;

  @NonNull
  public final TextView errorTipLook;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so those views follow the group rather than their own settings.
   */
  @NonNull
  public final Group gpClickUpload;

  @NonNull
  public final Group gpContent;

  @NonNull
  public final InfoInputView iivLook;

  @NonNull
  public final InfoInputView iivPainting;

  /**
   * Declared as a TextView: bind assigns the lookup result to this type, so the view under this id
   * must be a TextView or a subclass, or binding throws a ClassCastException.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivCreateEndGif;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final NestedScrollView msvContent;

  /**
   * Typed as the roundedimageview library's RoundedImageView; the same type rule applies to the
   * view found under this id.
   */
  @NonNull
  public final RoundedImageView rivDrawing;

  @NonNull
  public final TextView tvClickUpload;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleSetting;

  /**
   * Private, so every instance is built by bind after all sixteen references have been checked for
   * null.
   */
  private FragmentLookSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlUploadContent, @NonNull AppCompatSeekBar dpbProgress,
      @NonNull TextView errorTipLook, @NonNull Group gpClickUpload, @NonNull Group gpContent,
      @NonNull InfoInputView iivLook, @NonNull InfoInputView iivPainting, @NonNull TextView ivAdd,
      @NonNull ImageView ivCreateEndGif, @NonNull ImageView ivSure,
      @NonNull NestedScrollView msvContent, @NonNull RoundedImageView rivDrawing,
      @NonNull TextView tvClickUpload, @NonNull TextView tvNum, @NonNull TextView tvTips,
      @NonNull TextView tvTitleSetting) {
    this.rootView = rootView;
    this.ctlUploadContent = ctlUploadContent;
    this.dpbProgress = dpbProgress;
    this.errorTipLook = errorTipLook;
    this.gpClickUpload = gpClickUpload;
    this.gpContent = gpContent;
    this.iivLook = iivLook;
    this.iivPainting = iivPainting;
    this.ivAdd = ivAdd;
    this.ivCreateEndGif = ivCreateEndGif;
    this.ivSure = ivSure;
    this.msvContent = msvContent;
    this.rivDrawing = rivDrawing;
    this.tvClickUpload = tvClickUpload;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
    this.tvTitleSetting = tvTitleSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from its layout_ attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done below, so the
    // tree is never added twice.
    View root = inflater.inflate(R.layout.fragment_look_sound, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the field order above and stop at the first null. If gpContent is
    // missing, for example, id holds R.id.gpContent and iivLook and the views after it are never
    // searched.
    missingId: {
      id = R.id.ctlUploadContent;
      ConstraintLayout ctlUploadContent = rootView.findViewById(id);
      if (ctlUploadContent == null) {
        break missingId;
      }

      id = R.id.dpbProgress;
      AppCompatSeekBar dpbProgress = rootView.findViewById(id);
      if (dpbProgress == null) {
        break missingId;
      }

      id = R.id.errorTipLook;
      TextView errorTipLook = rootView.findViewById(id);
      if (errorTipLook == null) {
        break missingId;
      }

      id = R.id.gpClickUpload;
      Group gpClickUpload = rootView.findViewById(id);
      if (gpClickUpload == null) {
        break missingId;
      }

      id = R.id.gpContent;
      Group gpContent = rootView.findViewById(id);
      if (gpContent == null) {
        break missingId;
      }

      id = R.id.iivLook;
      InfoInputView iivLook = rootView.findViewById(id);
      if (iivLook == null) {
        break missingId;
      }

      id = R.id.iivPainting;
      InfoInputView iivPainting = rootView.findViewById(id);
      if (iivPainting == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      TextView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCreateEndGif;
      ImageView ivCreateEndGif = rootView.findViewById(id);
      if (ivCreateEndGif == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.msvContent;
      NestedScrollView msvContent = rootView.findViewById(id);
      if (msvContent == null) {
        break missingId;
      }

      id = R.id.rivDrawing;
      RoundedImageView rivDrawing = rootView.findViewById(id);
      if (rivDrawing == null) {
        break missingId;
      }

      id = R.id.tvClickUpload;
      TextView tvClickUpload = rootView.findViewById(id);
      if (tvClickUpload == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitleSetting;
      TextView tvTitleSetting = rootView.findViewById(id);
      if (tvTitleSetting == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast of the root comes after the child checks.
      return new FragmentLookSoundBinding((ConstraintLayout) rootView, ctlUploadContent, dpbProgress,
          errorTipLook, gpClickUpload, gpContent, iivLook, iivPainting, ivAdd, ivCreateEndGif,
          ivSure, msvContent, rivDrawing, tvClickUpload, tvNum, tvTips, tvTitleSetting);
    }
    // Converts the failing numeric id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
