package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A plain message dialog built in code: a message, a scrolling detail area the caller fills, and
 * a positive and a negative button. Message and buttons stay hidden until the caller shows them.
 */
public final class WorkerResultHandler {
    public final Context context;
    /** The caller's kind of dialog; every kind looks the same here. */
    public final int kind;
    public final Dialog dialog;
    public final View messageView;
    public final View scrollView;
    public View detailView;
    public final View positiveButton;
    public final View negativeButton;

    public WorkerResultHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setVisibility(View.GONE);
        root.addView(message);
        ScrollView scroll = new ScrollView(context);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button positive = new Button(context);
        positive.setVisibility(View.GONE);
        buttons.addView(positive);
        Button negative = new Button(context);
        negative.setVisibility(View.GONE);
        buttons.addView(negative);
        root.addView(buttons);
        this.messageView = message;
        this.scrollView = scroll;
        this.positiveButton = positive;
        this.negativeButton = negative;
        this.dialog = new Dialog(context);
        this.dialog.setContentView(root);
    }
}
