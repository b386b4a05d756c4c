/*
 * Inflates the match-lineup list item layout and binds its lineup view into a holder whose root is
 * the layout's FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bravito.cloopy.R;

import net.obvario.clupy.widget.ClupyMatchLineupView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LineupItemBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ClupyMatchLineupView lineupView;

  public LineupItemBinding(FrameLayout rootView,
      ClupyMatchLineupView lineupView) {
    this.rootView = rootView;
    this.lineupView = lineupView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LineupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, then adds the
    // view by hand only if requested.
    View root = inflater.inflate(R.layout.item_club_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static LineupItemBinding bind(View rootView) {
    int id;
    // The labelled block exits early when the view is absent, leaving id set to the missing view
    // for the error message.
    missingId: {
      id = R.id.lineupView;
      ClupyMatchLineupView lineupView = (ClupyMatchLineupView) ViewBindings.findChildViewById(rootView, id);
      if (lineupView == null) {
        break missingId;
      }

      return new LineupItemBinding((FrameLayout) rootView, lineupView);
    }
    ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    return null;
  }
}
