/*
 * Holds typed references to the four child views of the proceed_item layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands its root to bind. bind checks each child by
 * ID in order and builds the instance only when all are present, otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class ProceedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemoveProceed;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView proceedPuzzleImage;

  @NonNull
  public final ProgressBar progressPuzzle;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private ProceedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemoveProceed, @NonNull FrameLayout frame,
      @NonNull ImageView proceedPuzzleImage, @NonNull ProgressBar progressPuzzle) {
    this.rootView = rootView;
    this.btnRemoveProceed = btnRemoveProceed;
    this.frame = frame;
    this.proceedPuzzleImage = proceedPuzzleImage;
    this.progressPuzzle = progressPuzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProceedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching returns the parent, and bind needs the layout
    // root itself.
    View root = inflater.inflate(R.layout.proceed_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProceedItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // After a break, id holds the ID of the lookup that returned null.
    missingId: {
      id = R.id.btn_remove_proceed;
      ImageView btnRemoveProceed = rootView.findViewById(id);
      if (btnRemoveProceed == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.proceed_puzzle_image;
      ImageView proceedPuzzleImage = rootView.findViewById(id);
      if (proceedPuzzleImage == null) {
        break missingId;
      }

      id = R.id.progress_puzzle;
      ProgressBar progressPuzzle = rootView.findViewById(id);
      if (progressPuzzle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout; it runs only
      // after all four children were found.
      return new ProceedItemBinding((ConstraintLayout) rootView, btnRemoveProceed, frame,
          proceedPuzzleImage, progressPuzzle);
    }
    // For example, if progress_puzzle is missing, the message ends in "id/progress_puzzle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
