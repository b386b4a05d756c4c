/*
 * Item decoration that paints a rounded chat bubble, with an optional triangular tail, under each
 * child's messageAreaLayout. For each child it compares the message direction of the child's
 * holder with that of a neighbour, either the next or the previous position depending on a
 * constructor flag. The tail is added only where the direction changes or no neighbour holder is
 * returned. Direction and layout direction together choose the side with the square corner and the
 * tail. One Path and one Paint are reused for every child, so each draw resets the path and sets
 * the colour before painting.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;

import java.util.Optional;

import net.obvario.clupy.model.ChatMessageDirection;
import net.obvario.clupy.model.InboxMessage;

public final class MessageBubbleDecoration implements ChildDecoration {
    public final boolean checkPrevious;
    public final float[] leftRadii;
    public final float[] rightRadii;
    public final int outgoingColor;
    public final int incomeColor;
    public final Path bubblePath;

    public final Paint bubblePaint;


    public MessageBubbleDecoration(Context context, int flags) {
        // Corner radius of 16dp, used for every rounded corner of the bubble.
        float corners = ViewUtils2.dpToPx(16);
        // True when the bit with value 2 is clear: flags 0 compares with position - 1, and flags 2
        // compares with position + 1.
        checkPrevious = (flags & 2) == 0;
        // Square bottom-left corner, where the left tail is attached
        leftRadii = new float[]{corners, corners, corners, corners, corners, corners, 0, 0};
        // Square bottom-right corner, where the right tail is attached
        rightRadii = new float[]{corners, corners, corners, corners, 0, 0, corners, corners};

        // Both colours resolve the same theme attribute and fall back to black when it is missing.
        outgoingColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK);
        incomeColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.BLACK);

        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Soft shadow of radius 4 with no offset, in club_gray_1; it is drawn around the whole
        // bubble path.
        bubblePaint.setShadowLayer(4, 0, 0, ContextCompat.getColor(context, R.color.club_gray_1));
        bubblePath = new Path();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull View child, @NonNull RecyclerView parent, @NonNull ListState state) {
        // Children without this view get no bubble.
        ViewGroup messageAreaLayout = child.findViewById(R.id.messageAreaLayout);
        if (messageAreaLayout == null) {
            return;
        }

        // Horizontal edges come from the message area and vertical edges from the whole child;
        // both add the child's translation so the bubble follows moved or animated items.
        RectF rectF = new RectF(
                messageAreaLayout.getLeft() + child.getTranslationX(),
                child.getTop() + child.getTranslationY(),
                messageAreaLayout.getRight() + child.getTranslationX(),
                child.getBottom() + child.getTranslationY()
        );
        // Clears the shape left from the previous child before this one is built.
        bubblePath.reset();

        ListItemHolder holder = parent.L(child);
        int nextPos = !checkPrevious ? holder.getItemPosition() + 1 : holder.getItemPosition() - 1;
        ListItemHolder nextHolder = parent.H(nextPos);

        // Null unless the holder is an InboxMessageHolder; a null direction is treated as not
        // incoming below.
        ChatMessageDirection currentDirection = Optional.of(holder)
                .filter(it -> it instanceof InboxMessageHolder)
                .map(it -> (InboxMessageHolder) it)
                .map(it -> (InboxMessage) it.item)
                .map(InboxMessage::getDirection)
                .orElse(null);

        // ofNullable, because the neighbour holder may be null, for example past either end of the
        // list.
        ChatMessageDirection nextDirection = Optional.ofNullable(nextHolder)
                .filter(it -> it instanceof InboxMessageHolder)
                .map(it -> (InboxMessageHolder) it)
                .map(it -> (InboxMessage) it.item)
                .map(InboxMessage::getDirection)
                .orElse(null);
        // The tail is drawn only on the last bubble of a run in one direction
        boolean lastInGroup = nextHolder == null || nextDirection != currentDirection;

        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        boolean income = currentDirection == ChatMessageDirection.INCOME;
        bubblePaint.setColor(income ? incomeColor : outgoingColor);
        // Outgoing in left-to-right or incoming in right-to-left takes this branch: income false
        // and rtl false are equal, so the square corner and tail go bottom-left; income true in
        // left-to-right goes to the else branch instead.
        if (income == rtl) {
            bubblePath.addRoundRect(rectF, leftRadii, Path.Direction.CW);

            if (lastInGroup) {
                float left = rectF.left;
                float bottom = rectF.bottom;
                bubblePath.moveTo(left, bottom);
                // Triangle from the bottom-left corner to a point 8dp further left along the
                // bottom and to a point 8dp up the left edge.
                bubblePath.lineTo(left - ViewUtils2.dpToPx(8), bottom);
                bubblePath.lineTo(left, bottom - ViewUtils2.dpToPx(8));
                bubblePath.close();
            }
        } else {
            bubblePaint.setColor(income ? incomeColor : outgoingColor);
            bubblePath.addRoundRect(rectF, rightRadii, Path.Direction.CW);

            if (lastInGroup) {
                float right = rectF.right;
                float bottom = rectF.bottom;
                bubblePath.moveTo(right, bottom);
                // Mirror of the left tail, pointing 8dp right of the bottom-right corner.
                bubblePath.lineTo(right + ViewUtils2.dpToPx(8), bottom);
                bubblePath.lineTo(right, bottom - ViewUtils2.dpToPx(8));
                bubblePath.close();
            }
        }
        // Rounded rectangle and tail share one path, so they are filled and shadowed together in a
        // single draw.
        canvas.drawPath(bubblePath, bubblePaint);
    }
}
