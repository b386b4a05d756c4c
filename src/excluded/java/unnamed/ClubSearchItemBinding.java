/*
 * Inflates the club or clan search row layout and binds its views into a holder object, returning
 * null instead of throwing when a required view is absent. Each child is looked up by ID in a
 * fixed order, and the two filter subviews are wrapped by FilterBinding.bind. The binding is built
 * only when every lookup succeeds. Otherwise the missing ID's resource name is reported and null
 * is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the row's views, so callers avoid repeated lookups; every field is
 * final and set once in the constructor.
 */
public final class ClubSearchItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialCheckBox checkbox;
    public final MaterialButton searchButton;
    public final AppCompatEditText searchEditText;
    public final FilterBinding membersFilter;
    public final FilterBinding scoreFilter;

    public ClubSearchItemBinding(LinearLayout rootView, MaterialCheckBox checkbox,
            MaterialButton searchButton, AppCompatEditText searchEditText,
            FilterBinding membersFilter, FilterBinding scoreFilter) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.membersFilter = membersFilter;
        this.scoreFilter = scoreFilter;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ClubSearchItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row itself rather than the
        // parent, while parent still supplies layout parameters; the addView below attaches the
        // row when requested, so parent must be non-null in that case.
        View rootView = inflater.inflate(R.layout.item_club_clan_search, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is updated before each lookup, so when the block is left early it holds the ID of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkbox);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.checkboxContainer;
            LinearLayout checkboxContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.checkboxContainer);
            if (checkboxContainer == null) {
                break missingId;
            }

            id = R.id.clubSearchButton;
            MaterialButton clubSearchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.clubSearchButton);
            if (clubSearchButton == null) {
                break missingId;
            }

            id = R.id.clubSearchEditText;
            AppCompatEditText clubSearchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.clubSearchEditText);
            if (clubSearchEditText == null) {
                break missingId;
            }

            id = R.id.membersFilter;
            View membersFilter = ViewBindings.findChildViewById(rootView, R.id.membersFilter);
            if (membersFilter == null) {
                break missingId;
            }
            // The filter include is bound as its own nested binding, which gives access to its
            // child views through FilterBinding.
            FilterBinding membersFilterBinding = FilterBinding.bind(membersFilter);

            id = R.id.scoreFilter;
            View scoreFilter = ViewBindings.findChildViewById(rootView, R.id.scoreFilter);
            if (scoreFilter == null) {
                break missingId;
            }
            FilterBinding scoreFilterBinding = FilterBinding.bind(scoreFilter);

            // The cast holds only because the layout's root is a LinearLayout; any other root type
            // would throw ClassCastException here.
            return new ClubSearchItemBinding((LinearLayout) rootView, checkbox, clubSearchButton,
                    clubSearchEditText, membersFilterBinding, scoreFilterBinding);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
        // Callers receive null after the report and have to handle it when a required view is
        // missing.
        return null;
    }
}
