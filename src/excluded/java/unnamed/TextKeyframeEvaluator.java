/*
 * Evaluates a text keyframe in two parts. The text is interpolated by copying the start and end
 * strings, frame bounds and progress values into a reused scratch keyframe and passing it to the
 * delegate table, which returns the string. Styling (font, size, justification, tracking, colours,
 * stroke and box) is not interpolated but taken whole from one side of the keyframe. The result is
 * written into one shared TextDocument that every call overwrites and returns, so a caller that
 * needs a value after the next call must copy it.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;

public final class TextKeyframeEvaluator extends IndexTable {
    public final IndexTable delegate;
    public final TextKeyframe scratchDocument;
    public final TextDocument resultDocument;

    public TextKeyframeEvaluator(TextKeyframe scratch, IndexTable delegate, TextDocument result) {
        super(17);
        this.scratchDocument = scratch;
        this.delegate = delegate;
        this.resultDocument = result;
    }

    @Override // unnamed.IndexTable
    public final Object getValue(TextKeyframe frame) {
        float startFrame = frame.startFrame;
        float endFrame = frame.endFrame;
        String startText = ((TextDocument) frame.startValue).text;
        String endText = ((TextDocument) frame.endValue).text;
        float linearProgress = frame.linearProgress;
        float interpolatedProgress = frame.interpolatedProgress;
        float overallProgress = frame.overallProgress;
        // The scratch keyframe is reused on every call; its startValue and endValue receive plain
        // strings, not TextDocuments, because that is what the delegate interpolates.
        TextKeyframe textFrame = this.scratchDocument;
        textFrame.startFrame = startFrame;
        textFrame.endFrame = endFrame;
        textFrame.startValue = startText;
        textFrame.endValue = endText;
        textFrame.linearProgress = linearProgress;
        textFrame.interpolatedProgress = interpolatedProgress;
        textFrame.overallProgress = overallProgress;
        String str = (String) this.delegate.getValue(textFrame);
        // Style comes from the end document only when interpolated progress is exactly 1.0. At
        // 0.99 it still comes from the start document, so style switches in a single step.
        TextDocument source = (TextDocument) (frame.interpolatedProgress == 1.0f ? frame.endValue : frame.startValue);
        String fontName = source.fontName;
        float size = source.size;
        DocumentData$Justification justification = source.justification;
        int tracking = source.tracking;
        float lineHeight = source.lineHeight;
        float baselineShift = source.baselineShift;
        int color = source.color;
        int strokeColor = source.strokeColor;
        float strokeWidth = source.strokeWidth;
        boolean strokeOverFill = source.strokeOverFill;
        PointF boxPosition = source.boxPosition;
        PointF boxSize = source.boxSize;
        TextDocument result = this.resultDocument;
        result.text = str;
        result.fontName = fontName;
        result.size = size;
        result.justification = justification;
        result.tracking = tracking;
        result.lineHeight = lineHeight;
        result.baselineShift = baselineShift;
        result.color = color;
        result.strokeColor = strokeColor;
        result.strokeWidth = strokeWidth;
        result.strokeOverFill = strokeOverFill;
        // The PointF objects are assigned by reference, so the result shares them with the source
        // document.
        result.boxPosition = boxPosition;
        result.boxSize = boxSize;
        return result;
    }
}
