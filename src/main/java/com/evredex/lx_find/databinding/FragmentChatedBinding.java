/*
 * Binds the fragment_chated layout, whose root is a ConstraintLayout, to typed fields for its four
 * required children. inflate builds the view and hands it to bind, which looks up each child and
 * throws if any is absent, so a built binding always has all four.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.loading.LoadingView;
import com.evredex.lx_find.R;

public final class FragmentChatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoLogin;

  /**
   * Typed as LoadingView from com.evredex.lib_common, so the layout must declare that class or a
   * subclass under this id for the typed lookup to succeed.
   */
  @NonNull
  public final LoadingView lvChat;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvLoginNow;

  private FragmentChatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoLogin, @NonNull LoadingView lvChat,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvLoginNow) {
    this.rootView = rootView;
    this.llNoLogin = llNoLogin;
    this.lvChat = lvChat;
    this.rvMessage = rvMessage;
    this.tvLoginNow = tvLoginNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If several views are absent, only the first in this order is reported; for example, a
    // missing llNoLogin is named even when tvLoginNow is also missing.
    missingId: {
      id = R.id.llNoLogin;
      LinearLayout llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.lvChat;
      LoadingView lvChat = rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = rootView.findViewById(id);
      if (tvLoginNow == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new FragmentChatedBinding((ConstraintLayout) rootView, llNoLogin, lvChat, rvMessage,
          tvLoginNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
