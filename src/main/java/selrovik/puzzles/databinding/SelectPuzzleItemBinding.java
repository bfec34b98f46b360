/*
 * Looks up the views of the select_puzzle_item layout once and holds them as typed fields, so
 * callers reach the cost block, coin image, five medal images and puzzle image without repeated
 * lookups. Either inflate method builds the view tree and hands it to bind, which can also be
 * called alone on an already inflated view. Binding stops with an exception naming the first
 * absent id, so any instance returned has all eleven references set.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class SelectPuzzleItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blockCost;

  @NonNull
  public final TextView costText;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final ImageView medal5;

  @NonNull
  public final ImageView selectPuzzleImage;

  private SelectPuzzleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blockCost, @NonNull TextView costText,
      @NonNull FrameLayout frame, @NonNull ImageView imageCoin, @NonNull ImageView medal1,
      @NonNull ImageView medal2, @NonNull ImageView medal3, @NonNull ImageView medal4,
      @NonNull ImageView medal5, @NonNull ImageView selectPuzzleImage) {
    this.rootView = rootView;
    this.blockCost = blockCost;
    this.costText = costText;
    this.frame = frame;
    this.imageCoin = imageCoin;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.medal5 = medal5;
    this.selectPuzzleImage = selectPuzzleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root get no container to apply them, so
    // use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot true would make inflate
    // return the parent instead of the new root; parent still supplies layout parameters, and
    // addView runs only when attaching is requested.
    View root = inflater.inflate(R.layout.select_puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPuzzleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so after a break it holds the first id not found
    // and no later view is searched. Example: if cost_text is absent, block_cost is found, the
    // break happens at cost_text, and the message names cost_text.
    missingId: {
      id = R.id.block_cost;
      FrameLayout blockCost = rootView.findViewById(id);
      if (blockCost == null) {
        break missingId;
      }

      id = R.id.cost_text;
      TextView costText = rootView.findViewById(id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image_coin;
      ImageView imageCoin = rootView.findViewById(id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.id.medal_1;
      ImageView medal1 = rootView.findViewById(id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal_2;
      ImageView medal2 = rootView.findViewById(id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal_3;
      ImageView medal3 = rootView.findViewById(id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.medal_4;
      ImageView medal4 = rootView.findViewById(id);
      if (medal4 == null) {
        break missingId;
      }

      id = R.id.medal_5;
      ImageView medal5 = rootView.findViewById(id);
      if (medal5 == null) {
        break missingId;
      }

      id = R.id.select_puzzle_image;
      ImageView selectPuzzleImage = rootView.findViewById(id);
      if (selectPuzzleImage == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child exists.
      return new SelectPuzzleItemBinding((ConstraintLayout) rootView, blockCost, costText, frame,
          imageCoin, medal1, medal2, medal3, medal4, medal5, selectPuzzleImage);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
