/*
 * Binds the fragment_skill layout, rooted at a NestedScrollView, to seven non-null view fields,
 * among them a ConstraintLayout Group. The inflate overloads create the tree and pass it to bind.
 * Bind resolves the children by id in order and throws a NullPointerException with the resource
 * name of the first id it cannot find.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it
   * affects those views together.
   */
  @NonNull
  public final Group gpSkill;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivTagShow;

  @NonNull
  public final RecyclerView rvVirtualSkill;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoContentShow;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Called only at the end of bind, after all seven lookups succeed.
   */
  private FragmentSkillBinding(@NonNull NestedScrollView rootView, @NonNull Group gpSkill,
      @NonNull ImageView ivMark, @NonNull ImageView ivTagShow,
      @NonNull RecyclerView rvVirtualSkill, @NonNull TextView tvEdit,
      @NonNull TextView tvNoContentShow, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.gpSkill = gpSkill;
    this.ivMark = ivMark;
    this.ivTagShow = ivTagShow;
    this.rvVirtualSkill = rvVirtualSkill;
    this.tvEdit = tvEdit;
    this.tvNoContentShow = tvNoContentShow;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not built at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gpSkill;
      // gpSkill is checked first, so a layout missing it reports gpSkill even if other views are
      // absent too.
      Group gpSkill = rootView.findViewById(id);
      if (gpSkill == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivTagShow;
      ImageView ivTagShow = rootView.findViewById(id);
      if (ivTagShow == null) {
        break missingId;
      }

      id = R.id.rvVirtualSkill;
      RecyclerView rvVirtualSkill = rootView.findViewById(id);
      if (rvVirtualSkill == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNoContentShow;
      TextView tvNoContentShow = rootView.findViewById(id);
      if (tvNoContentShow == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast follows the lookups, so a wrong root type raises
      // ClassCastException only when every child was found.
      return new FragmentSkillBinding((NestedScrollView) rootView, gpSkill, ivMark, ivTagShow,
          rvVirtualSkill, tvEdit, tvNoContentShow, tvTextTitle);
    }
    // Reached only by a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
