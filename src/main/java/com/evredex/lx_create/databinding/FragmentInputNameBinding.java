/*
 * Binds the fragment_input_name layout, giving typed access to eleven required views under its
 * ConstraintLayout root: four InfoInputView inputs, one InfoSelectView, an error TextView, three
 * ImageViews, a LinearLayout and a MaxHeightScrollView. The inflate overloads build the layout and
 * hand the root to bind, which callers may also use on a hierarchy they already hold. bind
 * resolves each id in field-name order and throws on the first one it cannot find. On success it
 * passes every view to the private constructor, which stores them once in public final fields.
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

import com.evredex.lib_common.widget.MaxHeightScrollView;
import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;
import com.evredex.lx_create.widget.InfoSelectView;

/**
 * Instances come only from bind, so every field is non-null and refers to a descendant of the
 * bound root.
 */
public final class FragmentInputNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBorder;

  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final TextView errorTipName;

  @NonNull
  public final InfoInputView iivCategory;

  @NonNull
  public final InfoInputView inputAge;

  @NonNull
  public final InfoInputView inputName;

  @NonNull
  public final InfoInputView inputSex;

  /**
   * The only InfoSelectView in this binding. The other four inputs are InfoInputView.
   */
  @NonNull
  public final InfoSelectView isvBirth;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxHeightScrollView msvContent;

  @NonNull
  public final ImageView topBorder;

  private FragmentInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBorder, @NonNull ImageView btnSure, @NonNull TextView errorTipName,
      @NonNull InfoInputView iivCategory, @NonNull InfoInputView inputAge,
      @NonNull InfoInputView inputName, @NonNull InfoInputView inputSex,
      @NonNull InfoSelectView isvBirth, @NonNull LinearLayout llContent,
      @NonNull MaxHeightScrollView msvContent, @NonNull ImageView topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.btnSure = btnSure;
    this.errorTipName = errorTipName;
    this.iivCategory = iivCategory;
    this.inputAge = inputAge;
    this.inputName = inputName;
    this.inputSex = inputSex;
    this.isvBirth = isvBirth;
    this.llContent = llContent;
    this.msvContent = msvContent;
    this.topBorder = topBorder;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no layout params from a parent.
   */
  @NonNull
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The view is attached afterwards only
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field-name order. With inputAge and inputSex both missing, inputAge is
      // the one reported, because it comes first.
      id = R.id.bottomBorder;
      ImageView bottomBorder = rootView.findViewById(id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.btnSure;
      ImageView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.errorTipName;
      TextView errorTipName = rootView.findViewById(id);
      if (errorTipName == null) {
        break missingId;
      }

      id = R.id.iivCategory;
      InfoInputView iivCategory = rootView.findViewById(id);
      if (iivCategory == null) {
        break missingId;
      }

      id = R.id.inputAge;
      InfoInputView inputAge = rootView.findViewById(id);
      if (inputAge == null) {
        break missingId;
      }

      id = R.id.inputName;
      InfoInputView inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputSex;
      InfoInputView inputSex = rootView.findViewById(id);
      if (inputSex == null) {
        break missingId;
      }

      id = R.id.isvBirth;
      InfoSelectView isvBirth = rootView.findViewById(id);
      if (isvBirth == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.msvContent;
      MaxHeightScrollView msvContent = rootView.findViewById(id);
      if (msvContent == null) {
        break missingId;
      }

      id = R.id.topBorder;
      ImageView topBorder = rootView.findViewById(id);
      if (topBorder == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast still throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentInputNameBinding((ConstraintLayout) rootView, bottomBorder, btnSure,
          errorTipName, iivCategory, inputAge, inputName, inputSex, isvBirth, llContent, msvContent,
          topBorder);
    }
    // Reached only through a break, so id is the lookup that returned null, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
