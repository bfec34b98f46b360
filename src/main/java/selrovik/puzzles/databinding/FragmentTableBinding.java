/*
 * Holds typed references to the fragment_table layout: twenty-four view fields, a nested
 * FinishMenuBinding for the view with ID include, and the root twice, once privately as rootView
 * and once publicly as rootBlock. inflate builds the tree and passes its root to bind. bind looks
 * up each child by ID in a fixed order, hands the include subtree to FinishMenuBinding.bind, and
 * throws NullPointerException naming the first absent ID. The private constructor runs only after
 * every step succeeds, so callers that hold an instance can use all fields without null checks.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;
import selrovik.puzzles.table.CustomRecyclerView;

public final class FragmentTableBinding implements ViewBinding {
  /**
   * The layout root; rootBlock refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundLoading;

  @NonNull
  public final LinearLayout bgArrowMenu;

  @NonNull
  public final FrameLayout bgSoundMenu;

  @NonNull
  public final ImageView btnArrowMenu;

  @NonNull
  public final ImageButton btnBorder;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnMusicTable;

  @NonNull
  public final ImageButton btnShowHelp;

  @NonNull
  public final ImageButton btnSoundTable;

  @NonNull
  public final ImageButton btnZoom;

  @NonNull
  public final RelativeLayout containerForPuzzles;

  @NonNull
  public final ImageView imageHelper;

  @NonNull
  public final FrameLayout imageTable;

  @NonNull
  public final ImageView imageViewLoading;

  /**
   * The binding for the finish menu nested under the view with ID include; its views are reached
   * through this field, not directly here.
   */
  @NonNull
  public final FinishMenuBinding include;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final FrameLayout menuFinish;

  /**
   * Typed as the app's CustomRecyclerView, so the view with this ID must be of that class or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * The same instance as rootView. bind takes it from the root itself, without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootBlock;

  @NonNull
  public final TextView textBorder;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMenu;

  @NonNull
  public final TextView textZoom;

  /**
   * Only bind calls this, after every lookup has passed, so each parameter is non-null.
   */
  private FragmentTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundLoading, @NonNull LinearLayout bgArrowMenu,
      @NonNull FrameLayout bgSoundMenu, @NonNull ImageView btnArrowMenu,
      @NonNull ImageButton btnBorder, @NonNull ImageButton btnHome,
      @NonNull ImageButton btnMusicTable, @NonNull ImageButton btnShowHelp,
      @NonNull ImageButton btnSoundTable, @NonNull ImageButton btnZoom,
      @NonNull RelativeLayout containerForPuzzles, @NonNull ImageView imageHelper,
      @NonNull FrameLayout imageTable, @NonNull ImageView imageViewLoading,
      @NonNull FinishMenuBinding include, @NonNull LinearLayout menu,
      @NonNull FrameLayout menuFinish, @NonNull CustomRecyclerView recyclerView,
      @NonNull ConstraintLayout rootBlock, @NonNull TextView textBorder, @NonNull TextView textHelp,
      @NonNull TextView textHome, @NonNull TextView textMenu, @NonNull TextView textZoom) {
    this.rootView = rootView;
    this.backgroundLoading = backgroundLoading;
    this.bgArrowMenu = bgArrowMenu;
    this.bgSoundMenu = bgSoundMenu;
    this.btnArrowMenu = btnArrowMenu;
    this.btnBorder = btnBorder;
    this.btnHome = btnHome;
    this.btnMusicTable = btnMusicTable;
    this.btnShowHelp = btnShowHelp;
    this.btnSoundTable = btnSoundTable;
    this.btnZoom = btnZoom;
    this.containerForPuzzles = containerForPuzzles;
    this.imageHelper = imageHelper;
    this.imageTable = imageTable;
    this.imageViewLoading = imageViewLoading;
    this.include = include;
    this.menu = menu;
    this.menuFinish = menuFinish;
    this.recyclerView = recyclerView;
    this.rootBlock = rootBlock;
    this.textBorder = textBorder;
    this.textHelp = textHelp;
    this.textHome = textHome;
    this.textMenu = textMenu;
    this.textZoom = textZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes give no LayoutParams; the caller must set
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind must
    // receive the layout root. Passing the parent still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_table, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup so that, after a break, it names the view that returned null.
    missingId: {
      id = R.id.background_loading;
      // findViewById searches rootView and all its descendants, including those inside the include
      // subtree. If an ID were repeated, the first match found would be returned.
      ImageView backgroundLoading = rootView.findViewById(id);
      if (backgroundLoading == null) {
        break missingId;
      }

      id = R.id.bg_arrow_menu;
      LinearLayout bgArrowMenu = rootView.findViewById(id);
      if (bgArrowMenu == null) {
        break missingId;
      }

      id = R.id.bg_sound_menu;
      FrameLayout bgSoundMenu = rootView.findViewById(id);
      if (bgSoundMenu == null) {
        break missingId;
      }

      id = R.id.btn_arrow_menu;
      ImageView btnArrowMenu = rootView.findViewById(id);
      if (btnArrowMenu == null) {
        break missingId;
      }

      id = R.id.btn_border;
      ImageButton btnBorder = rootView.findViewById(id);
      if (btnBorder == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_music_table;
      ImageButton btnMusicTable = rootView.findViewById(id);
      if (btnMusicTable == null) {
        break missingId;
      }

      id = R.id.btn_show_help;
      ImageButton btnShowHelp = rootView.findViewById(id);
      if (btnShowHelp == null) {
        break missingId;
      }

      id = R.id.btn_sound_table;
      ImageButton btnSoundTable = rootView.findViewById(id);
      if (btnSoundTable == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      ImageButton btnZoom = rootView.findViewById(id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.containerForPuzzles;
      RelativeLayout containerForPuzzles = rootView.findViewById(id);
      if (containerForPuzzles == null) {
        break missingId;
      }

      id = R.id.image_helper;
      ImageView imageHelper = rootView.findViewById(id);
      if (imageHelper == null) {
        break missingId;
      }

      id = R.id.image_table;
      FrameLayout imageTable = rootView.findViewById(id);
      if (imageTable == null) {
        break missingId;
      }

      id = R.id.image_view_loading;
      ImageView imageViewLoading = rootView.findViewById(id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View; FinishMenuBinding.bind resolves its children and casts it to
      // ConstraintLayout.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Exceptions from FinishMenuBinding.bind propagate from here, naming an ID from finish_menu
      // or raising ClassCastException if the include view is not a ConstraintLayout. Lookups after
      // this point do not run.
      FinishMenuBinding binding_include = FinishMenuBinding.bind(include);

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_finish;
      FrameLayout menuFinish = rootView.findViewById(id);
      if (menuFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the text lookups below. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, even if a later text view is also missing.
      ConstraintLayout rootBlock = (ConstraintLayout) rootView;

      id = R.id.text_border;
      TextView textBorder = rootView.findViewById(id);
      if (textBorder == null) {
        break missingId;
      }

      id = R.id.text_help;
      TextView textHelp = rootView.findViewById(id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_menu;
      TextView textMenu = rootView.findViewById(id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.text_zoom;
      TextView textZoom = rootView.findViewById(id);
      if (textZoom == null) {
        break missingId;
      }

      // rootView and rootBlock are the same instance, so it is passed twice.
      return new FragmentTableBinding((ConstraintLayout) rootView, backgroundLoading, bgArrowMenu,
          bgSoundMenu, btnArrowMenu, btnBorder, btnHome, btnMusicTable, btnShowHelp, btnSoundTable,
          btnZoom, containerForPuzzles, imageHelper, imageTable, imageViewLoading,
          binding_include, menu, menuFinish, recyclerView, rootBlock, textBorder, textHelp,
          textHome, textMenu, textZoom);
    }
    // For example, if text_zoom is the first absent view, id still holds R.id.text_zoom and the
    // message ends in "id/text_zoom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
