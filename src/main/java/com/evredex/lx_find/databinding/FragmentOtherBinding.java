/*
 * Binds the fragment_other layout, rooted at a LinearLayout, to nine typed, non-null view fields.
 * inflate builds the tree and hands it to bind, which looks each child up by id in field order.
 * Bind either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id with no match.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class FragmentOtherBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSetPrivate;

  @NonNull
  public final FrameLayout flDelVirtual;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSetPrivate;

  @NonNull
  public final ImageView ivSetSecret;

  @NonNull
  public final ImageView ivTagShow;

  @NonNull
  public final TextView tvDeleteVirtual;

  @NonNull
  public final TextView tvSetText;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private FragmentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlSetPrivate, @NonNull FrameLayout flDelVirtual,
      @NonNull ImageView ivMark, @NonNull ImageView ivSetPrivate, @NonNull ImageView ivSetSecret,
      @NonNull ImageView ivTagShow, @NonNull TextView tvDeleteVirtual,
      @NonNull TextView tvSetText, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ctlSetPrivate = ctlSetPrivate;
    this.flDelVirtual = flDelVirtual;
    this.ivMark = ivMark;
    this.ivSetPrivate = ivSetPrivate;
    this.ivSetSecret = ivSetSecret;
    this.ivTagShow = ivTagShow;
    this.tvDeleteVirtual = tvDeleteVirtual;
    this.tvSetText = tvSetText;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, while the parent still supplies
    // layout params. The optional attach below uses addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ctlSetPrivate;
      // Each lookup writes id before searching, so at a break id names the view that failed. For
      // example, if only ivSetSecret is absent, the first four lookups pass and the message names
      // ivSetSecret.
      ConstraintLayout ctlSetPrivate = rootView.findViewById(id);
      if (ctlSetPrivate == null) {
        break missingId;
      }

      id = R.id.flDelVirtual;
      FrameLayout flDelVirtual = rootView.findViewById(id);
      if (flDelVirtual == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivSetPrivate;
      ImageView ivSetPrivate = rootView.findViewById(id);
      if (ivSetPrivate == null) {
        break missingId;
      }

      id = R.id.ivSetSecret;
      ImageView ivSetSecret = rootView.findViewById(id);
      if (ivSetSecret == null) {
        break missingId;
      }

      id = R.id.ivTagShow;
      ImageView ivTagShow = rootView.findViewById(id);
      if (ivTagShow == null) {
        break missingId;
      }

      id = R.id.tvDeleteVirtual;
      TextView tvDeleteVirtual = rootView.findViewById(id);
      if (tvDeleteVirtual == null) {
        break missingId;
      }

      id = R.id.tvSetText;
      TextView tvSetText = rootView.findViewById(id);
      if (tvSetText == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentOtherBinding((LinearLayout) rootView, ctlSetPrivate, flDelVirtual, ivMark,
          ivSetPrivate, ivSetSecret, ivTagShow, tvDeleteVirtual, tvSetText, tvTextTitle);
    }
    // getResourceName gives id in package:type/entry form and throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
