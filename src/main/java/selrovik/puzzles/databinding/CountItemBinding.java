/*
 * Wraps the count_item layout, giving typed access to two ImageViews and a ProgressBar under a
 * ConstraintLayout root. Both inflate overloads route through bind. bind searches for image_count,
 * image_view_status_count and progress_puzzle in that order. It throws a NullPointerException
 * naming the first one it cannot find.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class CountItemBinding implements ViewBinding {
    public final ImageView imageCount;
    public final ImageView imageViewStatusCount;
    public final ProgressBar progressPuzzle;
    private final ConstraintLayout rootView;

    private CountItemBinding(ConstraintLayout rootView, ImageView imageCount, ImageView imageViewStatusCount, ProgressBar progressPuzzle) {
        this.rootView = rootView;
        this.imageCount = imageCount;
        this.imageViewStatusCount = imageViewStatusCount;
        this.progressPuzzle = progressPuzzle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static CountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind then casts
        // and searches.
        View view = inflater.inflate(R.layout.count_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CountItemBinding bind(View rootView) {
        // id tracks the lookup in progress. If image_count and image_view_status_count exist but
        // progress_puzzle does not, id ends as progress_puzzle and the message names it.
        int id = R.id.image_count;
        ImageView imageCount = rootView.findViewById(R.id.image_count);
        if (imageCount != null) {
            id = R.id.image_view_status_count;
            ImageView imageViewStatusCount = rootView.findViewById(R.id.image_view_status_count);
            if (imageViewStatusCount != null) {
                id = R.id.progress_puzzle;
                ProgressBar progressPuzzle = rootView.findViewById(R.id.progress_puzzle);
                if (progressPuzzle != null) {
                    // The cast is reached only when all three views were found; a root that is not
                    // a ConstraintLayout throws ClassCastException.
                    return new CountItemBinding((ConstraintLayout) rootView, imageCount, imageViewStatusCount, progressPuzzle);
                }
            }
        }
        // The int id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
