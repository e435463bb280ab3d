/*
 * Gives typed, non-null access to the views of the activity_set_adolescent_pwd layout. The inflate
 * overloads build the view tree and pass its top view to bind. bind finds each required id under
 * that view and throws on the first one that is absent. When all are found, it fills the fields
 * through the private constructor.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_mine.widget.VerificationCodeView;
import com.evredex.mine.R;

public final class ActivitySetAdolescentPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeView etVc;

  /**
   * Holds a CommonTitleBinding built over the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvAdolescentStatus;

  @NonNull
  public final TextView tvPwdStatus;

  private ActivitySetAdolescentPwdBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView etVc, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvAdolescentStatus, @NonNull TextView tvPwdStatus) {
    this.rootView = rootView;
    this.etVc = etVc;
    this.toolbar = toolbar;
    this.tvAdolescentStatus = tvAdolescentStatus;
    this.tvPwdStatus = tvPwdStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAdolescentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself, so bind receives the
   * layout's own top view rather than the parent. Passing true for attachToParent therefore needs
   * a non-null parent.
   */
  @NonNull
  public static ActivitySetAdolescentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_adolescent_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdolescentPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so when a check breaks out, id still names the
    // view that was not found. For example, with etVc present and toolbar absent, the message ends
    // in the resource name of R.id.toolbar.
    missingId: {
      id = R.id.etVc;
      VerificationCodeView etVc = rootView.findViewById(id);
      if (etVc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvAdolescentStatus;
      TextView tvAdolescentStatus = rootView.findViewById(id);
      if (tvAdolescentStatus == null) {
        break missingId;
      }

      id = R.id.tvPwdStatus;
      TextView tvPwdStatus = rootView.findViewById(id);
      if (tvPwdStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, after all lookups have passed.
      return new ActivitySetAdolescentPwdBinding((LinearLayout) rootView, etVc, binding_toolbar,
          tvAdolescentStatus, tvPwdStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
