/*
 * Holds typed references to the views of the top_block_layout layout: three frame containers, back
 * and settings buttons, a cash text and two images. inflate builds the tree and passes it to bind,
 * which checks the eight child ids in a fixed order and stops at the first absent one with an
 * exception naming it. An instance keeps only these final references, so one is made per inflated
 * view and reused for its lifetime.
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

public final class TopBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout auraCoin;

  @NonNull
  public final FrameLayout bgCoin;

  @NonNull
  public final FrameLayout blockTop;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final ImageView nail;

  private TopBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout auraCoin, @NonNull FrameLayout bgCoin,
      @NonNull FrameLayout blockTop, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnSettings, @NonNull TextView cashText,
      @NonNull ImageView imageCoin, @NonNull ImageView nail) {
    this.rootView = rootView;
    this.auraCoin = auraCoin;
    this.bgCoin = bgCoin;
    this.blockTop = blockTop;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.cashText = cashText;
    this.imageCoin = imageCoin;
    this.nail = nail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root have no container to apply
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns the new root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.top_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it holding exactly the missing id.
    // Example: with btn_back absent, aura_coin, bg_coin and block_top are found, then the break
    // reports btn_back.
    missingId: {
      id = R.id.aura_coin;
      FrameLayout auraCoin = rootView.findViewById(id);
      if (auraCoin == null) {
        break missingId;
      }

      id = R.id.bg_coin;
      FrameLayout bgCoin = rootView.findViewById(id);
      if (bgCoin == null) {
        break missingId;
      }

      id = R.id.block_top;
      FrameLayout blockTop = rootView.findViewById(id);
      if (blockTop == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cash_text;
      TextView cashText = rootView.findViewById(id);
      if (cashText == null) {
        break missingId;
      }

      // image_coin is also looked up by the select-puzzle binding; each lookup searches only
      // rootView's subtree, so the shared id resolves within its own layout.
      id = R.id.image_coin;
      ImageView imageCoin = rootView.findViewById(id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.id.nail;
      ImageView nail = rootView.findViewById(id);
      if (nail == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other view type fails this cast with
      // ClassCastException.
      return new TopBlockLayoutBinding((ConstraintLayout) rootView, auraCoin, bgCoin, blockTop,
          btnBack, btnSettings, cashText, imageCoin, nail);
    }
    // The numeric id is converted to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
