/*
 * View binding for a layout whose root is a FrameLayout holding a CompoundRecyclerView. bind looks
 * the child up by id and wraps both views, and getRoot returns the frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CompoundRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CompoundRecyclerView compoundRecyclerView;

    public CompoundRecyclerBinding(FrameLayout frameLayout, CompoundRecyclerView compoundRecyclerView) {
        this.rootView = frameLayout;
        this.compoundRecyclerView = compoundRecyclerView;
    }

    public static CompoundRecyclerBinding bind(View view) {
        // findChildViewById searches the children of the passed view by id, so the view must be
        // the inflated root rather than the recycler itself.
        CompoundRecyclerView compoundRecyclerView = (CompoundRecyclerView) ViewBindings.findChildViewById(view, R.id.compoundRecyclerView);
        if (compoundRecyclerView != null) {
            // The root is cast without a check, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new CompoundRecyclerBinding((FrameLayout) view, compoundRecyclerView);
        }
        // A missing child's name goes to ErrorReporter.fail. If that call returns, bind returns
        // null.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.compoundRecyclerView)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
