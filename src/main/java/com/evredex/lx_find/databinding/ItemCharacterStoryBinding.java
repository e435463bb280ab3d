/*
 * Binds the item_character_story layout: an ImageView, a TextView and a VirtualStoryView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks the three ids up in turn. Only when every view exists is the holder built; otherwise
 * a NullPointerException names the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;
import com.evredex.lx_find.widget.VirtualStoryView;

public final class ItemCharacterStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMixMark;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Typed as the custom VirtualStoryView, so the lookup at this id returns that class from the
   * layout.
   */
  @NonNull
  public final VirtualStoryView vsvStory;

  private ItemCharacterStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMixMark, @NonNull TextView tvTextTitle,
      @NonNull VirtualStoryView vsvStory) {
    this.rootView = rootView;
    this.ivMixMark = ivMixMark;
    this.tvTextTitle = tvTextTitle;
    this.vsvStory = vsvStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes layout params only; addView follows when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_character_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterStoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivMixMark;
      ImageView ivMixMark = rootView.findViewById(id);
      if (ivMixMark == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.vsvStory;
      VirtualStoryView vsvStory = rootView.findViewById(id);
      if (vsvStory == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemCharacterStoryBinding((ConstraintLayout) rootView, ivMixMark, tvTextTitle,
          vsvStory);
    }
    // For example, if vsvStory alone is missing, ivMixMark and tvTextTitle were found but id was
    // last set to vsvStory, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
