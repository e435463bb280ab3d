/*
 * Wraps an item_recommend layout in typed references to a rounded avatar and three text views
 * under a ConstraintLayout root. inflate builds the view tree, attaches it only on request, and
 * passes it to bind. bind resolves the four children in a fixed order and either returns the
 * complete binding or throws NullPointerException with the first missing resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvName;

  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvDes, @NonNull TextView tvHotNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvDes = tvDes;
    this.tvHotNum = tvHotNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that container
    // without adding it.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = rootView.findViewById(id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All four lookups returned a view; the cast to ConstraintLayout fails if the layout root
      // has another type.
      return new ItemRecommendBinding((ConstraintLayout) rootView, rivHead, tvDes, tvHotNum,
          tvName);
    }
    // Lookups stop at the first null, so with tvDes and tvHotNum both missing, only R.id.tvDes is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
