/*
 * Inflates the activity_security layout and binds six views under a RelativeLayout root: four
 * RelativeLayout rows and two TextViews. It holds no nested binding, so every field is a plain
 * view. Both inflate overloads call bind, which resolves each id in order and either returns a
 * full binding or throws.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInfoShareForm;

  @NonNull
  public final RelativeLayout rlMinePrivacy;

  @NonNull
  public final RelativeLayout rlSelfInfoReceive;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvAccountLogOff;

  @NonNull
  public final TextView tvAccountLogOut;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   */
  private ActivitySecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInfoShareForm, @NonNull RelativeLayout rlMinePrivacy,
      @NonNull RelativeLayout rlSelfInfoReceive, @NonNull RelativeLayout rlUserAgreement,
      @NonNull TextView tvAccountLogOff, @NonNull TextView tvAccountLogOut) {
    this.rootView = rootView;
    this.rlInfoShareForm = rlInfoShareForm;
    this.rlMinePrivacy = rlMinePrivacy;
    this.rlSelfInfoReceive = rlSelfInfoReceive;
    this.rlUserAgreement = rlUserAgreement;
    this.tvAccountLogOff = tvAccountLogOff;
    this.tvAccountLogOut = tvAccountLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives bind the layout's own root.
    // Attaching is then done by hand, and a null parent with attachToParent true would throw from
    // addView.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends all six failed lookups to one throw. If rlSelfInfoReceive were
    // missing, id would hold R.id.rlSelfInfoReceive and the last three lookups would not run.
    missingId: {
      id = R.id.rlInfoShareForm;
      RelativeLayout rlInfoShareForm = rootView.findViewById(id);
      if (rlInfoShareForm == null) {
        break missingId;
      }

      id = R.id.rlMinePrivacy;
      RelativeLayout rlMinePrivacy = rootView.findViewById(id);
      if (rlMinePrivacy == null) {
        break missingId;
      }

      id = R.id.rlSelfInfoReceive;
      RelativeLayout rlSelfInfoReceive = rootView.findViewById(id);
      if (rlSelfInfoReceive == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvAccountLogOff;
      TextView tvAccountLogOff = rootView.findViewById(id);
      if (tvAccountLogOff == null) {
        break missingId;
      }

      id = R.id.tvAccountLogOut;
      TextView tvAccountLogOut = rootView.findViewById(id);
      if (tvAccountLogOut == null) {
        break missingId;
      }

      // The cast succeeds only when the root of the bound tree is a RelativeLayout.
      return new ActivitySecurityBinding((RelativeLayout) rootView, rlInfoShareForm, rlMinePrivacy,
          rlSelfInfoReceive, rlUserAgreement, tvAccountLogOff, tvAccountLogOut);
    }
    // getResourceName yields the package:id/entry form, which is what the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
