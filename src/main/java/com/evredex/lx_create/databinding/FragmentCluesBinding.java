/*
 * Binds the fragment_clues layout: two InfoInputView inputs, two error TextViews, an ImageView and
 * a LinearLayout under a ConstraintLayout root. The inflate overloads and bind follow the same
 * path as the other bindings in this package: build or receive the hierarchy, look up the six
 * required ids in order, and either return a fully filled binding or throw NullPointerException
 * with the name of the first missing id.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;

/**
 * Keeps only final references. A binding is tied to the one hierarchy passed to bind and cannot be
 * pointed at another.
 */
public final class FragmentCluesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTipCall;

  @NonNull
  public final TextView errorTipRelation;

  @NonNull
  public final InfoInputView iivCall;

  @NonNull
  public final InfoInputView iivRelation;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private, so callers only get instances from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentCluesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTipCall, @NonNull TextView errorTipRelation,
      @NonNull InfoInputView iivCall, @NonNull InfoInputView iivRelation, @NonNull ImageView ivSure,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.errorTipCall = errorTipCall;
    this.errorTipRelation = errorTipRelation;
    this.iivCall = iivCall;
    this.iivRelation = iivRelation;
    this.ivSure = ivSure;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached.
   */
  @NonNull
  public static FragmentCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_clues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCluesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // errorTipCall is looked up first. If it and iivRelation are both missing, the message names
      // errorTipCall.
      id = R.id.errorTipCall;
      TextView errorTipCall = rootView.findViewById(id);
      if (errorTipCall == null) {
        break missingId;
      }

      id = R.id.errorTipRelation;
      TextView errorTipRelation = rootView.findViewById(id);
      if (errorTipRelation == null) {
        break missingId;
      }

      id = R.id.iivCall;
      InfoInputView iivCall = rootView.findViewById(id);
      if (iivCall == null) {
        break missingId;
      }

      id = R.id.iivRelation;
      InfoInputView iivRelation = rootView.findViewById(id);
      if (iivRelation == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException.
      return new FragmentCluesBinding((ConstraintLayout) rootView, errorTipCall, errorTipRelation,
          iivCall, iivRelation, ivSure, llContent);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
