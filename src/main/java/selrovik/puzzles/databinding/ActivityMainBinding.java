/*
 * Gives typed access to the activity_main layout, whose root is its only bound view. Both inflate
 * overloads end in bind, which checks the root for null and casts it to ConstraintLayout. The
 * result holds that one object twice: once as the private root and once as mainContainer.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import selrovik.puzzles.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout mainContainer;

    private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the caller adds the returned root wherever it
     * belongs.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent, which
        // is the view bind expects; attaching happens separately below.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup takes place; a root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout main_container = (ConstraintLayout) rootView;
        return new ActivityMainBinding(main_container, main_container);
    }
}
