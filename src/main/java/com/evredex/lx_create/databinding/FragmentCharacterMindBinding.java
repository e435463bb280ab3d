/*
 * Binds the fragment_character_mind layout: an error TextView, two InfoInputView fields, an
 * ImageView and a MaxHeightScrollView under a ConstraintLayout root. Either inflate overload
 * builds the hierarchy and passes it to bind, and bind may also be called on a view the caller
 * inflated another way. bind checks the five ids in alphabetical order of field name and throws on
 * the first one missing, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.MaxHeightScrollView;
import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;

/**
 * Holds only the references captured in bind. It neither listens to the views nor changes them.
 */
public final class FragmentCharacterMindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTipPrologue;

  @NonNull
  public final InfoInputView iivPrologue;

  @NonNull
  public final InfoInputView iivStyle;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final MaxHeightScrollView msvContent;

  private FragmentCharacterMindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTipPrologue, @NonNull InfoInputView iivPrologue,
      @NonNull InfoInputView iivStyle, @NonNull ImageView ivSure,
      @NonNull MaxHeightScrollView msvContent) {
    this.rootView = rootView;
    this.errorTipPrologue = errorTipPrologue;
    this.iivPrologue = iivPrologue;
    this.iivStyle = iivStyle;
    this.ivSure = ivSure;
    this.msvContent = msvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent set to false, the one
   * combination that never touches a parent.
   */
  @NonNull
  public static FragmentCharacterMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, the parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_character_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterMindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorTipPrologue;
      TextView errorTipPrologue = rootView.findViewById(id);
      if (errorTipPrologue == null) {
        break missingId;
      }

      id = R.id.iivPrologue;
      InfoInputView iivPrologue = rootView.findViewById(id);
      if (iivPrologue == null) {
        break missingId;
      }

      id = R.id.iivStyle;
      InfoInputView iivStyle = rootView.findViewById(id);
      if (iivStyle == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.msvContent;
      MaxHeightScrollView msvContent = rootView.findViewById(id);
      if (msvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast then requires the layout's root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentCharacterMindBinding((ConstraintLayout) rootView, errorTipPrologue,
          iivPrologue, iivStyle, ivSure, msvContent);
    }
    // Here id is the view whose lookup failed. getResourceName turns it into a package:type/entry
    // string so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
