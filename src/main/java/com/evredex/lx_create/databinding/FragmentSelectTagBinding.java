/*
 * Binds the fragment_select_tag layout to one object that holds typed, non-null references to
 * eight child views and the root. inflate builds the tree and hands the root to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all eight exist.
 * Otherwise it throws an exception that names the first missing id.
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

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;

public final class FragmentSelectTagBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a ConstraintLayout makes the cast in bind throw a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the lib_common module's CommonEditText; the view under this id must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CommonEditText cetTag;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout ctlInput;

  @NonNull
  public final InfoInputView iivSelectedTag;

  @NonNull
  public final InfoInputView iivTag;

  @NonNull
  public final ImageView iivTitleSelected;

  @NonNull
  public final ImageView iivTitleTag;

  @NonNull
  public final ImageView ivSureSelect;

  @NonNull
  public final TextView tvSureAdd;

  /**
   * Private; bind is the only caller, and it calls only after every reference has been checked for
   * null.
   */
  private FragmentSelectTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText cetTag, @NonNull ConstraintLayout ctlInput,
      @NonNull InfoInputView iivSelectedTag, @NonNull InfoInputView iivTag,
      @NonNull ImageView iivTitleSelected, @NonNull ImageView iivTitleTag,
      @NonNull ImageView ivSureSelect, @NonNull TextView tvSureAdd) {
    this.rootView = rootView;
    this.cetTag = cetTag;
    this.ctlInput = ctlInput;
    this.iivSelectedTag = iivSelectedTag;
    this.iivTag = iivTag;
    this.iivTitleSelected = iivTitleSelected;
    this.iivTitleTag = iivTitleTag;
    this.ivSureSelect = ivSureSelect;
    this.tvSureAdd = tvSureAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_select_tag, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, and id then holds that view's id. For example, if iivTag is
    // missing, the message names iivTag and the title views and buttons after it are not searched.
    missingId: {
      id = R.id.cetTag;
      CommonEditText cetTag = rootView.findViewById(id);
      if (cetTag == null) {
        break missingId;
      }

      id = R.id.ctlInput;
      ConstraintLayout ctlInput = rootView.findViewById(id);
      if (ctlInput == null) {
        break missingId;
      }

      id = R.id.iivSelectedTag;
      InfoInputView iivSelectedTag = rootView.findViewById(id);
      if (iivSelectedTag == null) {
        break missingId;
      }

      id = R.id.iivTag;
      InfoInputView iivTag = rootView.findViewById(id);
      if (iivTag == null) {
        break missingId;
      }

      id = R.id.iivTitleSelected;
      ImageView iivTitleSelected = rootView.findViewById(id);
      if (iivTitleSelected == null) {
        break missingId;
      }

      id = R.id.iivTitleTag;
      ImageView iivTitleTag = rootView.findViewById(id);
      if (iivTitleTag == null) {
        break missingId;
      }

      id = R.id.ivSureSelect;
      ImageView ivSureSelect = rootView.findViewById(id);
      if (ivSureSelect == null) {
        break missingId;
      }

      id = R.id.tvSureAdd;
      TextView tvSureAdd = rootView.findViewById(id);
      if (tvSureAdd == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded.
      return new FragmentSelectTagBinding((ConstraintLayout) rootView, cetTag, ctlInput,
          iivSelectedTag, iivTag, iivTitleSelected, iivTitleTag, ivSureSelect, tvSureAdd);
    }
    // Turns the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
