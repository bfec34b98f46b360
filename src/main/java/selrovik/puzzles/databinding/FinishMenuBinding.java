/*
 * Holds typed references to the views of the finish_menu layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * ID, stops at the first absent one, and calls the private constructor only when all ten were
 * found, so every public field is non-null once an instance exists. FragmentTableBinding calls
 * bind on its view with ID include, so this class also describes the menu nested in that screen.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class FinishMenuBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout. getRoot returns it so
   * callers can attach it or install it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHomeFinish;

  @NonNull
  public final ImageButton btnSaveFinish;

  @NonNull
  public final ImageButton btnShareFinish;

  @NonNull
  public final FrameLayout frameNextPuzzle1;

  @NonNull
  public final FrameLayout frameNextPuzzle2;

  @NonNull
  public final FrameLayout frameNextPuzzle3;

  @NonNull
  public final ImageView nextPuzzle1;

  @NonNull
  public final ImageView nextPuzzle2;

  @NonNull
  public final ImageView nextPuzzle3;

  @NonNull
  public final TextView textNextPuzzle;

  /**
   * Only bind calls this, after every lookup has succeeded; that is what keeps the non-null
   * annotations on the fields true.
   */
  private FinishMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHomeFinish, @NonNull ImageButton btnSaveFinish,
      @NonNull ImageButton btnShareFinish, @NonNull FrameLayout frameNextPuzzle1,
      @NonNull FrameLayout frameNextPuzzle2, @NonNull FrameLayout frameNextPuzzle3,
      @NonNull ImageView nextPuzzle1, @NonNull ImageView nextPuzzle2,
      @NonNull ImageView nextPuzzle3, @NonNull TextView textNextPuzzle) {
    this.rootView = rootView;
    this.btnHomeFinish = btnHomeFinish;
    this.btnSaveFinish = btnSaveFinish;
    this.btnShareFinish = btnShareFinish;
    this.frameNextPuzzle1 = frameNextPuzzle1;
    this.frameNextPuzzle2 = frameNextPuzzle2;
    this.frameNextPuzzle3 = frameNextPuzzle3;
    this.nextPuzzle1 = nextPuzzle1;
    this.nextPuzzle2 = nextPuzzle2;
    this.nextPuzzle3 = nextPuzzle3;
    this.textNextPuzzle = textNextPuzzle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
    // whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent instead of the
    // layout root, and bind needs the layout root. The parent is still passed so the root gets
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.finish_menu, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found.
    missingId: {
      id = R.id.btn_home_finish;
      ImageButton btnHomeFinish = rootView.findViewById(id);
      if (btnHomeFinish == null) {
        break missingId;
      }

      id = R.id.btn_save_finish;
      ImageButton btnSaveFinish = rootView.findViewById(id);
      if (btnSaveFinish == null) {
        break missingId;
      }

      id = R.id.btn_share_finish;
      ImageButton btnShareFinish = rootView.findViewById(id);
      if (btnShareFinish == null) {
        break missingId;
      }

      id = R.id.frame_next_puzzle1;
      FrameLayout frameNextPuzzle1 = rootView.findViewById(id);
      if (frameNextPuzzle1 == null) {
        break missingId;
      }

      id = R.id.frame_next_puzzle2;
      FrameLayout frameNextPuzzle2 = rootView.findViewById(id);
      if (frameNextPuzzle2 == null) {
        break missingId;
      }

      id = R.id.frame_next_puzzle3;
      FrameLayout frameNextPuzzle3 = rootView.findViewById(id);
      if (frameNextPuzzle3 == null) {
        break missingId;
      }

      id = R.id.next_puzzle1;
      ImageView nextPuzzle1 = rootView.findViewById(id);
      if (nextPuzzle1 == null) {
        break missingId;
      }

      id = R.id.next_puzzle2;
      ImageView nextPuzzle2 = rootView.findViewById(id);
      if (nextPuzzle2 == null) {
        break missingId;
      }

      id = R.id.next_puzzle3;
      ImageView nextPuzzle3 = rootView.findViewById(id);
      if (nextPuzzle3 == null) {
        break missingId;
      }

      id = R.id.text_next_puzzle;
      TextView textNextPuzzle = rootView.findViewById(id);
      if (textNextPuzzle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every child was found, so a missing view is reported first.
      return new FinishMenuBinding((ConstraintLayout) rootView, btnHomeFinish, btnSaveFinish,
          btnShareFinish, frameNextPuzzle1, frameNextPuzzle2, frameNextPuzzle3, nextPuzzle1,
          nextPuzzle2, nextPuzzle3, textNextPuzzle);
    }
    // getResourceName gives the qualified name. For example, if btn_save_finish is absent, id
    // still holds R.id.btn_save_finish and the message ends in "id/btn_save_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
