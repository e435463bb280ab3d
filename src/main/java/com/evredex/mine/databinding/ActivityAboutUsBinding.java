/*
 * Holds typed references to the views of the about-us screen layout. inflate inflates the layout
 * without attaching it, adds it to the parent only when asked, and then passes the root to bind.
 * bind looks up each required id in a fixed order. At the first missing view it leaves the labeled
 * block and throws a NullPointerException that names that resource. The root itself must be a
 * LinearLayout.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvVersionStatus;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightIcon,
      @NonNull RelativeLayout rlCheckUpdate, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvVersionStatus) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlPolicy = rlPolicy;
    this.rlUserAgreement = rlUserAgreement;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvVersionStatus = tvVersionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the layout's
    // own root rather than the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so the failure path can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ivRightIcon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.rlCheckUpdate;
      RelativeLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rlPolicy;
      RelativeLayout rlPolicy = rootView.findViewById(id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionStatus;
      TextView tvVersionStatus = rootView.findViewById(id);
      if (tvVersionStatus == null) {
        break missingId;
      }

      // The views are passed in the declared field order. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivRightIcon, rlCheckUpdate,
          rlPolicy, rlUserAgreement, tvAppName, tvAppVersion, tvVersionStatus);
    }
    // getResourceName returns the full "package:type/entry" name, which makes the error identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
