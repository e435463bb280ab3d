/*
 * Gives typed access to the activity_look_source layout: a RecyclerView rvLinks, a TextView
 * tvSourceContent and the LinearLayout root returned by getRoot. Both inflate overloads produce
 * the view tree and pass it to bind, which finds the two children or throws a NullPointerException
 * carrying the missing id's name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ActivityLookSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final TextView tvSourceContent;

  private ActivityLookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLinks, @NonNull TextView tvSourceContent) {
    this.rootView = rootView;
    this.rvLinks = rvLinks;
    this.tvSourceContent = tvSourceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The declared return type is LinearLayout rather than View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookSourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rvLinks is checked first; if both children are absent, the message names rvLinks only.
      id = R.id.rvLinks;
      RecyclerView rvLinks = rootView.findViewById(id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.tvSourceContent;
      TextView tvSourceContent = rootView.findViewById(id);
      if (tvSourceContent == null) {
        break missingId;
      }

      // rootView is cast, not looked up; it is the view passed in, whatever its id.
      return new ActivityLookSourceBinding((LinearLayout) rootView, rvLinks, tvSourceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
