/*
 * Binds the fragment_knowledge_base layout to twelve typed, non-null view fields, with a
 * NestedScrollView as the root returned by getRoot. Inflation goes through the two inflate
 * overloads into bind, which resolves each child by id in a fixed order. At the first missing
 * child, bind converts the id it holds into a resource name and throws a NullPointerException with
 * it. The constructor is private and called once at the end of bind, so instances exist only after
 * every lookup succeeds.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class FragmentKnowledgeBaseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ctlKnowledge;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivOverViewMark;

  @NonNull
  public final ImageView ivOverViewTag;

  @NonNull
  public final ImageView ivTagShow;

  @NonNull
  public final RecyclerView rvVirtualKnowledge;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoContentShow;

  @NonNull
  public final TextView tvOverViewEdit;

  @NonNull
  public final TextView tvOverViewShow;

  @NonNull
  public final TextView tvOverViewTextTitle;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * bind has already checked each argument for null, so the fields' NonNull annotations hold for
   * every instance.
   */
  private FragmentKnowledgeBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ctlKnowledge, @NonNull ImageView ivMark,
      @NonNull ImageView ivOverViewMark, @NonNull ImageView ivOverViewTag,
      @NonNull ImageView ivTagShow, @NonNull RecyclerView rvVirtualKnowledge,
      @NonNull TextView tvNew, @NonNull TextView tvNoContentShow,
      @NonNull TextView tvOverViewEdit, @NonNull TextView tvOverViewShow,
      @NonNull TextView tvOverViewTextTitle, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ctlKnowledge = ctlKnowledge;
    this.ivMark = ivMark;
    this.ivOverViewMark = ivOverViewMark;
    this.ivOverViewTag = ivOverViewTag;
    this.ivTagShow = ivTagShow;
    this.rvVirtualKnowledge = rvVirtualKnowledge;
    this.tvNew = tvNew;
    this.tvNoContentShow = tvNoContentShow;
    this.tvOverViewEdit = tvOverViewEdit;
    this.tvOverViewShow = tvOverViewShow;
    this.tvOverViewTextTitle = tvOverViewTextTitle;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout params from a
    // parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded and the root is added by hand below. This keeps the inflater
    // returning the layout root itself rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_knowledge_base, parent, false);
    // A true flag needs a non-null parent, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ctlKnowledge;
      // A match may be the root itself or any descendant.
      ConstraintLayout ctlKnowledge = rootView.findViewById(id);
      if (ctlKnowledge == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivOverViewMark;
      ImageView ivOverViewMark = rootView.findViewById(id);
      if (ivOverViewMark == null) {
        break missingId;
      }

      id = R.id.ivOverViewTag;
      ImageView ivOverViewTag = rootView.findViewById(id);
      if (ivOverViewTag == null) {
        break missingId;
      }

      id = R.id.ivTagShow;
      ImageView ivTagShow = rootView.findViewById(id);
      if (ivTagShow == null) {
        break missingId;
      }

      id = R.id.rvVirtualKnowledge;
      RecyclerView rvVirtualKnowledge = rootView.findViewById(id);
      if (rvVirtualKnowledge == null) {
        // Lookups stop at the first failure, so views after it are never searched. With
        // rvVirtualKnowledge missing, id holds its id and the remaining six TextViews are not
        // looked up.
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvNoContentShow;
      TextView tvNoContentShow = rootView.findViewById(id);
      if (tvNoContentShow == null) {
        break missingId;
      }

      id = R.id.tvOverViewEdit;
      TextView tvOverViewEdit = rootView.findViewById(id);
      if (tvOverViewEdit == null) {
        break missingId;
      }

      id = R.id.tvOverViewShow;
      TextView tvOverViewShow = rootView.findViewById(id);
      if (tvOverViewShow == null) {
        break missingId;
      }

      id = R.id.tvOverViewTextTitle;
      TextView tvOverViewTextTitle = rootView.findViewById(id);
      if (tvOverViewTextTitle == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all twelve children were found.
      return new FragmentKnowledgeBaseBinding((NestedScrollView) rootView, ctlKnowledge, ivMark,
          ivOverViewMark, ivOverViewTag, ivTagShow, rvVirtualKnowledge, tvNew, tvNoContentShow,
          tvOverViewEdit, tvOverViewShow, tvOverViewTextTitle, tvTextTitle);
    }
    // id still holds whatever was assigned just before the break, which is why each lookup assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
