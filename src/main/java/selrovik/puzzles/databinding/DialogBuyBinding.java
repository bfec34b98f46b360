/*
 * Gives typed access to the seven views of the dialog_buy layout: a background FrameLayout, a
 * close ImageButton, three Buttons, a TextView and an ImageView, all under a ConstraintLayout
 * root. inflate feeds bind, which looks the ids up one after another. The lookup stops at the
 * first null and reports that id in a NullPointerException. All fields are final, so a holder
 * stays tied to the views found when it was bound.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class DialogBuyBinding implements ViewBinding {
    public final FrameLayout blockBgBuy;
    public final ImageButton btnClose;
    public final Button btnNo;
    public final Button btnOk;
    public final Button btnYes;
    public final TextView buyText;
    public final ImageView imageBuy;
    private final ConstraintLayout rootView;

    private DialogBuyBinding(ConstraintLayout rootView, FrameLayout blockBgBuy, ImageButton btnClose, Button btnNo, Button btnOk, Button btnYes, TextView buyText, ImageView imageBuy) {
        this.rootView = rootView;
        this.blockBgBuy = blockBgBuy;
        this.btnClose = btnClose;
        this.btnNo = btnNo;
        this.btnOk = btnOk;
        this.btnYes = btnYes;
        this.buyText = buyText;
        this.imageBuy = imageBuy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller places the returned root.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static DialogBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout parameters, and root is the
        // layout's own top view, not parent.
        View root = inflater.inflate(R.layout.dialog_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBuyBinding bind(View rootView) {
        // Lookups run in the order block_bg_buy, btn_close, btn_no, btn_ok, btn_yes, buy_text,
        // image_buy, and id always holds the current one. For example, if btn_ok is missing, the
        // message names btn_ok even when later views are also missing, because the search never
        // reaches them.
        int id = R.id.block_bg_buy;
        FrameLayout blockBgBuy = rootView.findViewById(R.id.block_bg_buy);
        if (blockBgBuy != null) {
            id = R.id.btn_close;
            ImageButton btnClose = rootView.findViewById(R.id.btn_close);
            if (btnClose != null) {
                id = R.id.btn_no;
                Button btnNo = rootView.findViewById(R.id.btn_no);
                if (btnNo != null) {
                    id = R.id.btn_ok;
                    Button btnOk = rootView.findViewById(R.id.btn_ok);
                    if (btnOk != null) {
                        id = R.id.btn_yes;
                        Button btnYes = rootView.findViewById(R.id.btn_yes);
                        if (btnYes != null) {
                            id = R.id.buy_text;
                            TextView buyText = rootView.findViewById(R.id.buy_text);
                            if (buyText != null) {
                                id = R.id.image_buy;
                                ImageView imageBuy = rootView.findViewById(R.id.image_buy);
                                if (imageBuy != null) {
                                    // Reached only after all seven lookups succeed. The root is
                                    // cast here, and a non-ConstraintLayout root throws
                                    // ClassCastException.
                                    return new DialogBuyBinding((ConstraintLayout) rootView, blockBgBuy, btnClose, btnNo, btnOk, btnYes, buyText, imageBuy);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the id that failed, so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
