/*
 * Holds typed references to the views of the fragment_count_puzzle layout, including a nested
 * TopBlockLayoutBinding for the view with ID include. inflate builds the tree and passes its root
 * to bind. bind looks up children by ID in a fixed order, hands the include subtree to
 * TopBlockLayoutBinding.bind, and throws on the first view that is missing. So an instance exists
 * only when every listed view was found, and its final fields never change afterwards.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class FragmentCountPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blockTop;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageCoin;

  /**
   * The binding for the included subtree, built from the view whose ID is include rather than kept
   * as a plain View.
   */
  @NonNull
  public final TopBlockLayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView pictureGreed;

  @NonNull
  public final ImageView pictureImageview;

  @NonNull
  public final RecyclerView recyclerviewCount;

  @NonNull
  public final TextView rewardText;

  /**
   * Only bind calls this, after all lookups succeed, so no field can be null.
   */
  private FragmentCountPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blockTop, @NonNull Button btnBegin, @NonNull FrameLayout frame,
      @NonNull ImageView imageCoin, @NonNull TopBlockLayoutBinding include,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView pictureGreed,
      @NonNull ImageView pictureImageview, @NonNull RecyclerView recyclerviewCount,
      @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.blockTop = blockTop;
    this.btnBegin = btnBegin;
    this.frame = frame;
    this.imageCoin = imageCoin;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.pictureGreed = pictureGreed;
    this.pictureImageview = pictureImageview;
    this.recyclerviewCount = recyclerviewCount;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes; the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // and not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_count_puzzle, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountPuzzleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // When a break leaves this block, id still names the view whose lookup returned null.
    missingId: {
      id = R.id.block_top;
      FrameLayout blockTop = rootView.findViewById(id);
      if (blockTop == null) {
        break missingId;
      }

      id = R.id.btn_begin;
      Button btnBegin = rootView.findViewById(id);
      if (btnBegin == null) {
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

      id = R.id.include;
      // Typed as plain View because only TopBlockLayoutBinding.bind, below, needs its contents.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from TopBlockLayoutBinding.bind propagates from here, before the remaining
      // lookups run, so a failure in the included layout hides any missing view further down.
      TopBlockLayoutBinding binding_include = TopBlockLayoutBinding.bind(include);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.picture_greed;
      ImageView pictureGreed = rootView.findViewById(id);
      if (pictureGreed == null) {
        break missingId;
      }

      id = R.id.picture_imageview;
      ImageView pictureImageview = rootView.findViewById(id);
      if (pictureImageview == null) {
        break missingId;
      }

      id = R.id.recyclerview_count;
      RecyclerView recyclerviewCount = rootView.findViewById(id);
      if (recyclerviewCount == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, but only
      // after all children were found.
      return new FragmentCountPuzzleBinding((ConstraintLayout) rootView, blockTop, btnBegin, frame,
          imageCoin, binding_include, linearLayout2, pictureGreed, pictureImageview,
          recyclerviewCount, rewardText);
    }
    // For example, if reward_text is missing, id still holds R.id.reward_text and the message ends
    // in "id/reward_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
