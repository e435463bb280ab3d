/*
 * Wraps a row inflated from item_message_list in typed references to one rounded avatar image and
 * four text views, all under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. bind either returns a binding that holds
 * all five views or throws with the name of the first id it could not find. The fields are final
 * and only the private constructor sets them, so callers always get a binding through bind.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvMineTag;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHead, @NonNull TextView tvCharacterName,
      @NonNull TextView tvDateTime, @NonNull TextView tvLastMsg, @NonNull TextView tvMineTag) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvCharacterName = tvCharacterName;
    this.tvDateTime = tvDateTime;
    this.tvLastMsg = tvLastMsg;
    this.tvMineTag = tvMineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.rivHead;
      // The generic findViewById result is cast to the local's type, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = rootView.findViewById(id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLastMsg;
      TextView tvLastMsg = rootView.findViewById(id);
      if (tvLastMsg == null) {
        break missingId;
      }

      id = R.id.tvMineTag;
      TextView tvMineTag = rootView.findViewById(id);
      if (tvMineTag == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMessageListBinding((ConstraintLayout) rootView, rivHead, tvCharacterName,
          tvDateTime, tvLastMsg, tvMineTag);
    }
    // id holds the first absent id, for example R.id.tvDateTime when the avatar and name lookups
    // succeeded but the date lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
