/*
 * Wraps the dialog_reward layout: a background FrameLayout, an OK Button and two TextViews. bind
 * finds these four views by id in a fixed order and throws a NullPointerException naming the first
 * one that is missing. rootBlockReward is not looked up at all. It is the root cast to
 * ConstraintLayout, so it and getRoot return the same object.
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

public final class DialogRewardBinding implements ViewBinding {
    public final FrameLayout blockBg;
    public final Button btnOk;
    public final TextView rewardCount;
    public final TextView rewardText;
    /**
     * Holds the same object as rootView; changing one is seen through the other.
     */
    public final ConstraintLayout rootBlockReward;
    private final ConstraintLayout rootView;

    private DialogRewardBinding(ConstraintLayout rootView, FrameLayout blockBg, Button btnOk, TextView rewardCount, TextView rewardText, ConstraintLayout rootBlockReward) {
        this.rootView = rootView;
        this.blockBg = blockBg;
        this.btnOk = btnOk;
        this.rewardCount = rewardCount;
        this.rewardText = rewardText;
        this.rootBlockReward = rootBlockReward;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the layout's own top view, so bind receives the view it
        // expects to cast.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRewardBinding bind(View rootView) {
        // Lookup order is block_bg, btn_ok, reward_count, reward_text. id tracks the current
        // lookup, so if reward_count is absent the message names reward_count and reward_text is
        // never searched.
        int id = R.id.block_bg;
        FrameLayout blockBg = rootView.findViewById(R.id.block_bg);
        if (blockBg != null) {
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.reward_count;
                TextView rewardCount = rootView.findViewById(R.id.reward_count);
                if (rewardCount != null) {
                    id = R.id.reward_text;
                    TextView rewardText = rootView.findViewById(R.id.reward_text);
                    if (rewardText != null) {
                        // Reached only when all four views exist. The cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        ConstraintLayout rootBlockReward = (ConstraintLayout) rootView;
                        return new DialogRewardBinding((ConstraintLayout) rootView, blockBg, btnOk, rewardCount, rewardText, rootBlockReward);
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
