/*
 * Holds typed references to the two image views of the puzzle_item layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind, which looks up both
 * children and throws on the first one missing.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class PuzzleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePuzzle;

  @NonNull
  public final ImageView imagePuzzleShadow;

  /**
   * Only bind calls this, once both images were found.
   */
  private PuzzleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePuzzle,
      @NonNull ImageView imagePuzzleShadow) {
    this.rootView = rootView;
    this.imagePuzzle = imagePuzzle;
    this.imagePuzzleShadow = imagePuzzleShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching would return the parent instead of the
    // RelativeLayout root that bind casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.puzzle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image_puzzle;
      ImageView imagePuzzle = rootView.findViewById(id);
      if (imagePuzzle == null) {
        break missingId;
      }

      id = R.id.image_puzzle_shadow;
      ImageView imagePuzzleShadow = rootView.findViewById(id);
      if (imagePuzzleShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new PuzzleItemBinding((RelativeLayout) rootView, imagePuzzle, imagePuzzleShadow);
    }
    // If image_puzzle_shadow is absent, id still holds its ID and the message ends in
    // "id/image_puzzle_shadow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
