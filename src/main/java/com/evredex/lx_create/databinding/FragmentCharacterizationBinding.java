/*
 * Binds the fragment_characterization layout. Under its ConstraintLayout root are a
 * NestedScrollView, five InfoInputView inputs, one error TextView and four ImageViews. inflate
 * creates the views and may add them to a parent, then hands the root to bind. bind finds all
 * eleven required ids and stops at the first one it cannot find. On success, the private
 * constructor stores each reference once in a public final field, so callers read views from the
 * binding instead of searching the tree again.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;

/**
 * An instance can only come from bind, so any object of this class has already passed all eleven
 * lookups.
 */
public final class FragmentCharacterizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBorder;

  @NonNull
  public final TextView errorTipDes;

  @NonNull
  public final InfoInputView iivCareer;

  @NonNull
  public final InfoInputView iivCharacter;

  @NonNull
  public final InfoInputView iivDes;

  @NonNull
  public final InfoInputView iivDisliking;

  @NonNull
  public final InfoInputView iivInterest;

  @NonNull
  public final ImageView ivCharacterRandom;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView topBorder;

  private FragmentCharacterizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBorder, @NonNull TextView errorTipDes,
      @NonNull InfoInputView iivCareer, @NonNull InfoInputView iivCharacter,
      @NonNull InfoInputView iivDes, @NonNull InfoInputView iivDisliking,
      @NonNull InfoInputView iivInterest, @NonNull ImageView ivCharacterRandom,
      @NonNull ImageView ivSure, @NonNull NestedScrollView nsvContent,
      @NonNull ImageView topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.errorTipDes = errorTipDes;
    this.iivCareer = iivCareer;
    this.iivCharacter = iivCharacter;
    this.iivDes = iivDes;
    this.iivDisliking = iivDisliking;
    this.iivInterest = iivInterest;
    this.ivCharacterRandom = ivCharacterRandom;
    this.ivSure = ivSure;
    this.nsvContent = nsvContent;
    this.topBorder = topBorder;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout. When inflate was called with
   * attachToParent true, this is the same view that was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentCharacterizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. The add that follows then happens only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_characterization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order, which decides the reported id when several are missing.
      // For example, a layout missing both iivDes and topBorder is reported as missing iivDes,
      // because iivDes is checked first.
      id = R.id.bottomBorder;
      ImageView bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.errorTipDes;
      TextView errorTipDes = rootView.findViewById(id);
      if (errorTipDes == null) {
        break missingId;
      }

      id = R.id.iivCareer;
      InfoInputView iivCareer = rootView.findViewById(id);
      if (iivCareer == null) {
        break missingId;
      }

      id = R.id.iivCharacter;
      InfoInputView iivCharacter = rootView.findViewById(id);
      if (iivCharacter == null) {
        break missingId;
      }

      id = R.id.iivDes;
      InfoInputView iivDes = rootView.findViewById(id);
      if (iivDes == null) {
        break missingId;
      }

      id = R.id.iivDisliking;
      InfoInputView iivDisliking = rootView.findViewById(id);
      if (iivDisliking == null) {
        break missingId;
      }

      id = R.id.iivInterest;
      InfoInputView iivInterest = rootView.findViewById(id);
      if (iivInterest == null) {
        break missingId;
      }

      id = R.id.ivCharacterRandom;
      ImageView ivCharacterRandom = rootView.findViewById(id);
      if (ivCharacterRandom == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ImageView topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // All eleven views were found. The cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentCharacterizationBinding((ConstraintLayout) rootView, bottomBorder,
          errorTipDes, iivCareer, iivCharacter, iivDes, iivDisliking, iivInterest,
          ivCharacterRandom, ivSure, nsvContent, topBorder);
    }
    // id still holds the last id tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
