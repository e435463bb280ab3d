/*
 * Inflates the activity_modify_user_name layout under a LinearLayout root and binds its three
 * views, including etNewName of the CommonEditText type. Construction goes through bind, which
 * fails with a NullPointerException naming the first absent id.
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

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.mine.R;

public final class ActivityModifyUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveName;

  /**
   * Typed as CommonEditText, so the view at R.id.etNewName must be that class or a subclass. Any
   * other type fails with ClassCastException during bind.
   */
  @NonNull
  public final CommonEditText etNewName;

  @NonNull
  public final TextView tvTipErrorNick;

  private ActivityModifyUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveName, @NonNull CommonEditText etNewName,
      @NonNull TextView tvTipErrorNick) {
    this.rootView = rootView;
    this.btnSaveName = btnSaveName;
    this.etNewName = etNewName;
    this.tvTipErrorNick = tvTipErrorNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned unattached and added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: if both etNewName and tvTipErrorNick are missing, the break
    // happens at etNewName and only that id is reported.
    missingId: {
      id = R.id.btnSaveName;
      TextView btnSaveName = rootView.findViewById(id);
      if (btnSaveName == null) {
        break missingId;
      }

      id = R.id.etNewName;
      CommonEditText etNewName = rootView.findViewById(id);
      if (etNewName == null) {
        break missingId;
      }

      id = R.id.tvTipErrorNick;
      TextView tvTipErrorNick = rootView.findViewById(id);
      if (tvTipErrorNick == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityModifyUserNameBinding((LinearLayout) rootView, btnSaveName, etNewName,
          tvTipErrorNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
