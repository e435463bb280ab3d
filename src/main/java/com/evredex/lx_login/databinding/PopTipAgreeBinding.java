/*
 * Finds the arrow image and content text inside the pop_tip_agree layout and keeps them with the
 * LinearLayout root as final fields. inflate builds the view tree and hands it to bind. bind
 * checks the two IDs in order and throws, naming the first one absent.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_login.R;

public final class PopTipAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final TextView tvContent;

  private PopTipAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopArrow,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivTopArrow = ivTopArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_tip_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTopArrow;
      ImageView ivTopArrow = rootView.findViewById(id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopTipAgreeBinding((LinearLayout) rootView, ivTopArrow, tvContent);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into the readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
