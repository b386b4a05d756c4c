/*
 * Runs one UI action on a stored target, chosen by task type: 2 marks an AnalyticsFragment's
 * screen visible, 8 rebuilds a ComponentActivity's options menu, and other types do nothing. A
 * target of the wrong class throws ClassCastException.
 */
package unnamed;


import androidx.activity.ComponentActivity;

import com.bravito.base.fragment.AnalyticsFragment;



public final class TaskRunnable implements Runnable {

    public final int taskType;

    public final Object target;

    @Override
    public final void run() {
        switch (this.taskType) {
            case 2:
                ((AnalyticsFragment) target).updateScreenVisibility(true);
                return;
            case 8:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
        }
    }

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
