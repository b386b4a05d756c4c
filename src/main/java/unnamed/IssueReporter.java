package unnamed;

import android.util.Log;

/** Reports a case the code does not handle (an unknown market) to the log. */
public final class IssueReporter {
    private IssueReporter() {
    }

    public static void report(String issue) {
        Log.e("IssueReporter", issue);
    }
}
