/*
 * Builds a typed holder for the category_item layout. inflate inflates the layout and passes its
 * root to bind. bind looks up a FrameLayout, an ImageView and a TextView by id and fails if any of
 * them is absent. Callers then reach these views as final fields instead of repeating
 * findViewById.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class CategoryItemBinding implements ViewBinding {
    public final FrameLayout blockBgSelect;
    public final ImageView categoryImage;
    public final TextView categoryText;
    private final ConstraintLayout rootView;

    private CategoryItemBinding(ConstraintLayout rootView, FrameLayout blockBgSelect, ImageView categoryImage, TextView categoryText) {
        this.rootView = rootView;
        this.blockBgSelect = blockBgSelect;
        this.categoryImage = categoryImage;
        this.categoryText = categoryText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used for layout parameters; it may be null only while attachToParent is false.
     */
    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always names the view being searched when the
        // chain falls through. For example, if block_bg_select is found but category_image is not,
        // the exception reports category_image.
        int id = R.id.block_bg_select;
        FrameLayout blockBgSelect = rootView.findViewById(R.id.block_bg_select);
        if (blockBgSelect != null) {
            id = R.id.category_image;
            ImageView categoryImage = rootView.findViewById(R.id.category_image);
            if (categoryImage != null) {
                id = R.id.category_text;
                TextView categoryText = rootView.findViewById(R.id.category_text);
                if (categoryText != null) {
                    // The root is cast only after all three lookups succeed; a root of another
                    // type throws ClassCastException.
                    return new CategoryItemBinding((ConstraintLayout) rootView, blockBgSelect, categoryImage, categoryText);
                }
            }
        }
        // getResourceName converts the int id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
