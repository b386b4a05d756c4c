/*
 * Holds the selection UI state of a text field. Most fields are Compose mutableStateOf holders
 * with structural equality, so composables that read them recompose after writes, and writing an
 * equal value is not a change. The constructor seeds every holder with a starting value: flags
 * false except editable, handle state None, and both drag offsets at TextRangeUtil.ZERO. The
 * getters and setters read and write these holders through a t05 cast, so each holder must keep
 * the type the getter casts to.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionState {
    public DragState dragState;
    /**
     * Seeded in the constructor with an empty TextSegment at range ZERO, plus a SelectionState
     * cache built from the same empty text and that segment's value.
     */
    public final IndexTable recorder;
    public AnnotatedText hapticFeedback;
    public final RangeLabelSource focused;
    public final RangeLabelSource showHandles;
    /**
     * Starts as null, so getSelectionHandlePosition returns null until something writes a
     * TextLayoutParams here.
     */
    public final RangeLabelSource handlePosition;
    public final RangeLabelSource handleState;
    public final RangeLabelSource showCursor;
    public final RangeLabelSource draggingStart;
    public final RangeLabelSource draggingEnd;
    public final LayoutCoordinates layoutCoordinates;
    public final RangeLabelSource visible;
    public final FeatureRepository scrollState;
    public final RangeLabelSource magnifierShown;
    public Function1 onSelectionChange;
    public final TextFieldCallback startHandleObserver;
    public final TextFieldCallback endHandleObserver;
    public final TextFieldCallback cursorObserver;
    public final RangeLabelSource dragStartOffset;
    public final RangeLabelSource dragEndOffset;
    public final RangeLabelSource selectionVisible;
    public final DragAnimator dragAnimator;
    public final InvalidationScope textState;
    public TextDelegate textDelegate;
    /**
     * Unlike the snapshot-backed flags, this is a plain field, so changing it alone notifies no
     * composable that reads it.
     */
    public boolean enabled;
    public final RangeLabelSource editable;
    /**
     * Starts at ColorUtils.DEFAULT, not at zero.
     */
    public long lastDragTime;
    /**
     * May be null; callers that need a usable layout go through getValidTextLayout.
     */
    public TextMapper textLayoutResult;

    public TextFieldSelectionState(TextDelegate textDelegate,
            InvalidationScope invalidationScope,
            LayoutCoordinates intrinsics) {
        this.textDelegate = textDelegate;
        this.textState = invalidationScope;
        // This must be assigned before scrollState is built at the FeatureRepository line, which
        // reads this.layoutCoordinates.
        this.layoutCoordinates = intrinsics;
        IndexTable recorder = new IndexTable(11, false);
        AnnotatedText text = TextDefaults.EMPTY;
        long j = TextRangeUtil.ZERO;
        TextSegment segment = new TextSegment(text, j, null);
        recorder.segment = segment;
        recorder.cache = new SelectionState(text, segment.value);
        this.recorder = recorder;
        Boolean bool = Boolean.FALSE;
        // Every holder uses structuralEqualityPolicy, so writing a value equal to the current one
        // triggers no recomposition.
        this.focused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.showHandles = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PaddingValues(0.0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.handlePosition = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.handleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(HandleState.None, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.showCursor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.draggingStart = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.draggingEnd = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.visible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.enabled = true;
        // editable is the only flag that starts as true.
        this.editable = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.scrollState = new FeatureRepository(this.layoutCoordinates, 21);
        this.magnifierShown = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectionVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.onSelectionChange = new DispatchingLambda2(19);
        // The three callbacks share this state object and differ only in the selector passed: 1, 2
        // or 3.
        this.startHandleObserver = new TextFieldCallback(this, 1);
        this.endHandleObserver = new TextFieldCallback(this, 2);
        this.cursorObserver = new TextFieldCallback(this, 3);
        this.dragAnimator = NavigationExtensions.createDragAnimator();
        this.lastDragTime = ColorUtils.DEFAULT;
        // The two offsets start as two separate TextRangeUtil objects built from the same ZERO
        // value.
        this.dragStartOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextRangeUtil(j), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.dragEndOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextRangeUtil(j), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getHandleState() {
        return (HandleState) ((t05) this.handleState).getValue();
    }

    public final boolean isFocused() {
        return ((Boolean) ((t05) this.focused).getValue()).booleanValue();
    }

    /**
     * Returns null both when no layout has been stored and when the stored layout reports it is no
     * longer valid.
     */
    public final TextMapper getValidTextLayout() {
        TextMapper layout = this.textLayoutResult;
        if (layout != null && layout.isValid()) {
            return layout;
        }
        return null;
    }

    public final TextLayoutParams getSelectionHandlePosition() {
        return (TextLayoutParams) ((t05) this.handlePosition).getValue();
    }

    /**
     * Each call wraps the packed long in a new TextRangeUtil and writes it to dragEndOffset;
     * setDragStartPosition does the same for dragStartOffset.
     */
    public final void setDragEndPosition(long j) {
        TextRangeUtil textLayoutParams =
                new TextRangeUtil(j);
        ((t05) this.dragEndOffset).setValue(textLayoutParams);
    }

    public final void setDragStartPosition(long j) {
        TextRangeUtil textLayoutParams =
                new TextRangeUtil(j);
        ((t05) this.dragStartOffset).setValue(textLayoutParams);
    }
}
