/*
 * Wraps the dialog_remove layout: a background FrameLayout, two Buttons and a TextView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the views in a fixed order
 * and throws a NullPointerException naming the first id that is absent. Otherwise it returns a
 * holder with final references to them.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class DialogRemoveBinding implements ViewBinding {
    /**
     * Found under R.id.block_bg_buy, the same id name DialogBuyBinding uses. findViewById searches
     * only this root's own tree, so the two layouts' views are never mixed.
     */
    public final FrameLayout blockBgBuy;
    public final Button btnNo;
    public final Button btnYes;
    public final TextView removeText;
    private final ConstraintLayout rootView;

    private DialogRemoveBinding(ConstraintLayout rootView, FrameLayout blockBgBuy, Button btnNo, Button btnYes, TextView removeText) {
        this.rootView = rootView;
        this.blockBgBuy = blockBgBuy;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.removeText = removeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRemoveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    public static DialogRemoveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout itself and can be passed straight
        // to bind.
        View root = inflater.inflate(R.layout.dialog_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRemoveBinding bind(View rootView) {
        // id is updated before each lookup. For example, if btn_no is found but btn_yes is not,
        // the exception names btn_yes.
        int id = R.id.block_bg_buy;
        FrameLayout blockBgBuy = rootView.findViewById(R.id.block_bg_buy);
        if (blockBgBuy != null) {
            id = R.id.btn_no;
            Button btnNo = rootView.findViewById(R.id.btn_no);
            if (btnNo != null) {
                id = R.id.btn_yes;
                Button btnYes = rootView.findViewById(R.id.btn_yes);
                if (btnYes != null) {
                    id = R.id.remove_text;
                    TextView removeText = rootView.findViewById(R.id.remove_text);
                    if (removeText != null) {
                        // The root is cast only after all four views are found; any other root
                        // type throws ClassCastException.
                        return new DialogRemoveBinding((ConstraintLayout) rootView, blockBgBuy, btnNo, btnYes, removeText);
                    }
                }
            }
        }
        // The failing id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
