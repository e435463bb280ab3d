/*
 * Inflates the activity_logoff layout, rooted in a LinearLayout, and binds its three required
 * views: ivLogOff, tvPrivacy and tvSureLogOff. Both inflate overloads end in bind, which either
 * returns a binding with all three set or throws an exception naming the missing id.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogOff;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSureLogOff;

  /**
   * Private, so instances only come from bind after its null checks. This layout has no nested
   * binding.
   */
  private ActivityLogoffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogOff,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSureLogOff) {
    this.rootView = rootView;
    this.ivLogOff = ivLogOff;
    this.tvPrivacy = tvPrivacy;
    this.tvSureLogOff = tvSureLogOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor order. If tvPrivacy is absent, id still holds R.id.tvPrivacy at
    // the break, so tvSureLogOff is never searched and the error names tvPrivacy.
    missingId: {
      id = R.id.ivLogOff;
      ImageView ivLogOff = rootView.findViewById(id);
      if (ivLogOff == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSureLogOff;
      TextView tvSureLogOff = rootView.findViewById(id);
      if (tvSureLogOff == null) {
        break missingId;
      }

      // Because the root is cast to LinearLayout, a tree with another root type fails here even if
      // all three ids were found.
      return new ActivityLogoffBinding((LinearLayout) rootView, ivLogOff, tvPrivacy, tvSureLogOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
