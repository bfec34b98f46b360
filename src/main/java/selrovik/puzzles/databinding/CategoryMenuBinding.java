/*
 * Wraps the category_menu layout, which has a RecyclerView and an included block. bind finds both
 * by id. It then hands the included view to TopBlockLayoutBinding.bind, so that block's children
 * are reached through the nested include field. If either view is missing, bind throws with the id
 * it was looking for.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class CategoryMenuBinding implements ViewBinding {
    public final RecyclerView categoryRecyclerview;
    /**
     * The nested binding is built from the view found under R.id.include, not from a separate
     * inflation.
     */
    public final TopBlockLayoutBinding include;
    private final ConstraintLayout rootView;

    private CategoryMenuBinding(ConstraintLayout rootView, RecyclerView categoryRecyclerview, TopBlockLayoutBinding include) {
        this.rootView = rootView;
        this.categoryRecyclerview = categoryRecyclerview;
        this.include = include;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CategoryMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.category_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryMenuBinding bind(View rootView) {
        // The recycler view is checked first, so when both views are missing the message names
        // category_recyclerview.
        int id = R.id.category_recyclerview;
        RecyclerView categoryRecyclerview = rootView.findViewById(R.id.category_recyclerview);
        if (categoryRecyclerview != null) {
            id = R.id.include;
            View include = rootView.findViewById(R.id.include);
            if (include != null) {
                // Nothing here catches exceptions, so any exception raised by the nested bind
                // propagates out of this method unchanged.
                TopBlockLayoutBinding includeBinding = TopBlockLayoutBinding.bind(include);
                return new CategoryMenuBinding((ConstraintLayout) rootView, categoryRecyclerview, includeBinding);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
