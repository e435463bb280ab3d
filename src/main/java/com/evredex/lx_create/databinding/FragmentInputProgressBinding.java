/*
 * Binds the fragment_input_progress layout to one object that holds a typed, non-null reference
 * for each of its views. The inflate methods build the view tree from the layout, add it to a
 * parent if asked, and pass the root to bind. bind finds each of the twelve child views by id in a
 * fixed order and gives them, with the root, to the private constructor. If any view is missing,
 * binding stops with an exception that names its id, so a binding that is returned holds every
 * view.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.BindStatusShow;
import com.evredex.lx_create.widget.StatusView;

public final class FragmentInputProgressBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Typed as the module's BindStatusShow widget: bind assigns the generic findViewById result to
   * this type, so a view of another class under this id throws a ClassCastException during
   * binding.
   */
  @NonNull
  public final BindStatusShow bssTip;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView ivBuildSuccess;

  @NonNull
  public final ImageView ivCluesCreated;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivWheel;

  @NonNull
  public final StatusView svBasicInfo;

  @NonNull
  public final StatusView svBindingClues;

  @NonNull
  public final StatusView svCharacter;

  @NonNull
  public final StatusView svCharacterMind;

  @NonNull
  public final View topLine;

  private FragmentInputProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull BindStatusShow bssTip, @NonNull View centerLine,
      @NonNull ImageView ivBuildSuccess, @NonNull ImageView ivCluesCreated,
      @NonNull ImageView ivCreate, @NonNull ImageView ivWheel, @NonNull StatusView svBasicInfo,
      @NonNull StatusView svBindingClues, @NonNull StatusView svCharacter,
      @NonNull StatusView svCharacterMind, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bssTip = bssTip;
    this.centerLine = centerLine;
    this.ivBuildSuccess = ivBuildSuccess;
    this.ivCluesCreated = ivCluesCreated;
    this.ivCreate = ivCreate;
    this.ivWheel = ivWheel;
    this.svBasicInfo = svBasicInfo;
    this.svBindingClues = svBindingClues;
    this.svCharacter = svCharacter;
    this.svCharacterMind = svCharacterMind;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent is passed only so the root's layout params are built
    // for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_input_progress, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before the lookup, so after a break id holds the first id whose view is
    // null. For example, if both ivWheel and topLine are absent, the message names ivWheel and
    // topLine is never searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bssTip;
      BindStatusShow bssTip = rootView.findViewById(id);
      if (bssTip == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ivBuildSuccess;
      ImageView ivBuildSuccess = rootView.findViewById(id);
      if (ivBuildSuccess == null) {
        break missingId;
      }

      id = R.id.ivCluesCreated;
      ImageView ivCluesCreated = rootView.findViewById(id);
      if (ivCluesCreated == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivWheel;
      ImageView ivWheel = rootView.findViewById(id);
      if (ivWheel == null) {
        break missingId;
      }

      id = R.id.svBasicInfo;
      StatusView svBasicInfo = rootView.findViewById(id);
      if (svBasicInfo == null) {
        break missingId;
      }

      id = R.id.svBindingClues;
      StatusView svBindingClues = rootView.findViewById(id);
      if (svBindingClues == null) {
        break missingId;
      }

      id = R.id.svCharacter;
      StatusView svCharacter = rootView.findViewById(id);
      if (svCharacter == null) {
        break missingId;
      }

      id = R.id.svCharacterMind;
      StatusView svCharacterMind = rootView.findViewById(id);
      if (svCharacterMind == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast happens here, after the
      // child checks.
      return new FragmentInputProgressBinding((ConstraintLayout) rootView, bottomLine, bssTip,
          centerLine, ivBuildSuccess, ivCluesCreated, ivCreate, ivWheel, svBasicInfo,
          svBindingClues, svCharacter, svCharacterMind, topLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // is unknown to these resources it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
