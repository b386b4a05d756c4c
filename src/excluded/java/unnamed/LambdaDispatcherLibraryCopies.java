/*
 * Implements a Kotlin Function1 whose invoke switches on the integer kind fixed at construction
 * and casts both the stored payload and the call argument to the types that branch expects.
 * Branches handle clan tab navigation and club search results, cancel a signal on failure, memoize
 * a wrapper, walk drag-target nodes, format text edit commands, resolve typefaces, drain queues,
 * and turn drag deltas into lazy grid and list scrolling. Several branches return Unit, and the
 * others return a computed value such as consumed scroll, an index, a Boolean or a string. Nothing
 * checks that payload and kind belong together, so a mismatched pair fails with ClassCastException
 * at the cast.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import java.io.IOException;
import java.util.List;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.clan.ClupyClanTabFragment;
import net.obvario.clupy.ui.clan.dialog.ClanCreationDialogFragment;
import net.obvario.clupy.ui.clan.model.ClanNavigation;
import net.obvario.clupy.ui.clubSearch.ClupyClubSearchFragment;
import net.obvario.clupy.ui.home.ClupyHomeFragment;
import net.obvario.clupy.ui.intro.ClupyIntroFragment;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
// Library code (and screens' lambdas that wait outside the build) that R8 merged into LambdaDispatcher, split out
// verbatim: the cases of LambdaDispatcher that the build keeps are left out here.

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code payload} is the captured value.
 */
public final class LambdaDispatcherLibraryCopies implements Function1 {
    /**
     * Chooses the invoke branch and never changes after construction; 2, 3 and values outside
     * 0..28 all reach the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type. Only case 28 tolerates null; elsewhere a null
     * payload fails on first use.
     */
    public final Object payload;

    /**
     * Arguments come payload first and kind second. For example, (fragment, 0) builds the clan
     * navigation handler.
     */
    public LambdaDispatcherLibraryCopies(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 12, so invoke formats edit commands and marks the one that is identical to
     * currentEdit.
     */
    public LambdaDispatcherLibraryCopies(TextEdit currentEdit, IndexTable indexTable) {
        this.kind = 12;
        this.payload = currentEdit;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.payload;
        // Shared result for the branches that act only for their side effect.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ClupyClanTabFragment clanTabFragment = (ClupyClanTabFragment) target;
                ClanNavigation clanNavigation = (ClanNavigation) obj;
                KProperty[] clanTabProperties = ClupyClanTabFragment.delegatedProperties;
                // The enum ordinal goes through the generated when-switch table. A null navigation
                // maps to -1, which matches no branch, so nothing happens.
                int navigationIndex = clanNavigation == null ? -1 : ClanTabWhenMappings.$SwitchMap$net$obvario$clupy$ui$clan$model$ClanNavigation[clanNavigation.ordinal()];
                // Index 1 shows pager page 1, index 2 shows page 0, and index 3 navigates to the
                // clan_creation route. Any other index is ignored.
                if (navigationIndex == 1) {
                    clanTabFragment.getBinding9().viewPager.setCurrentItem(1);
                } else if (navigationIndex == 2) {
                    clanTabFragment.getBinding9().viewPager.setCurrentItem(0);
                } else if (navigationIndex == 3) {
                    ClanCreationDialogFragment.Companion.getClass();
                    androidx.navigation.fragment.NavHostFragment.findNavController(clanTabFragment).navigate("clan_creation");
                }
                return unit;
            case 1:
                ClupyClubSearchFragment clubSearchFragment = (ClupyClubSearchFragment) target;
                List list = (List) obj;
                KProperty[] clubSearchProperties = ClupyClubSearchFragment.properties;
                // getClass() throws NullPointerException for a null list before the adapter sees
                // it.
                list.getClass();
                clubSearchFragment.adapter.submitList(list);
                // The keyboard is hidden on every delivered list, an empty one included.
                AppUtils.hideKeyboard(clubSearchFragment.getBinding17().searchInput);
                return unit;
            case 4:
                Throwable throwable = (Throwable) obj;
                // Only a non-null throwable cancels the signal, and a null argument leaves it
                // untouched.
                if (throwable != null) {
                    ((CancellationSignal) target).cancel();
                }
                return unit;
            case 5:
                WrapperSource wrapperSource = (WrapperSource) target;
                WrapperScope wrapperScope = (WrapperScope) obj;
                // Memoizes the wrapper: the first call builds a SourceWrapper around source and
                // stores it, and each later call returns that same instance.
                SourceWrapper cachedWrapper = wrapperSource.cachedWrapper;
                if (cachedWrapper != null) {
                    return cachedWrapper;
                }
                SourceWrapper newWrapper = new SourceWrapper(wrapperSource.source);
                wrapperSource.cachedWrapper = newWrapper;
                return newWrapper;
            case 6:
                // getClass() on the connection throws if it is null. Otherwise the callable runs
                // and its result is returned.
                CallableTask callableTask = (CallableTask) target;
                ((DatabaseConnection) obj).getClass();
                return callableTask.call();
            case 7:
                return DiskLruCache.b((DiskLruCache) target, (IOException) obj);
            case 8:
                TraversalContext traversalContext = (TraversalContext) target;
                DragTargetNode dragNode = (DragTargetNode) obj;
                // This is the default result; only a detached node replaces it.
                TraversableNode$Companion$TraverseDescendantsAction traverseAction = TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
                // For an attached node with an active child, a LambdaDispatcher of kind 8 over the
                // same context is invoked on that child. Only when it answers ContinueTraversal
                // are the child's descendants walked with the same visitor.
                if (dragNode.node.attached) {
                    DragTargetNode activeChild = dragNode.activeChild;
                    if (activeChild != null) {
                        LambdaDispatcher childVisitor = new LambdaDispatcher(traversalContext, 8);
                        if (childVisitor.invoke(activeChild) == TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
                            WorkIdentityFactory.traverseDescendants(activeChild, childVisitor);
                        }
                    }
                    // Both child links are cleared after the visit, even when there was no active
                    // child.
                    dragNode.activeChild = null;
                    dragNode.lastChild = null;
                } else {
                    // A detached node keeps its links, and its subtree is skipped while traversal
                    // goes on elsewhere.
                    traverseAction = TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                return traverseAction;
            case 9:
                ((TimerListenerInvoker) target).invoke();
                return unit;
            case 10:
                Boolean allowed = Boolean.TRUE;
                ElementFilter elementFilter = (ElementFilter) target;
                TraversableElement element = (TraversableElement) obj;
                // Any element that is not an OrientedDraggable passes. An OrientedDraggable passes
                // only if the filter returns true.
                if (!(element instanceof OrientedDraggable)) {
                    return allowed;
                }
                return ((Boolean) elementFilter.invoke(element)).booleanValue();
            case 11:
                DensityProvider densityProvider = (DensityProvider) target;
                // Returns 56 converted to pixels by the provider's current density.
                DensityScale density = densityProvider.getDensity();
                TweenAnimSpec animationSpec = SheetDefaults.animationSpec;
                return density.toPx(56.0f);
            case 12:
                TextEdit currentEdit = (TextEdit) target;
                TextEdit edit = (TextEdit) obj;
                // The match uses reference identity, not equals. The current edit gets " > " and
                // every other edit gets three spaces, so the descriptions line up.
                String marker = currentEdit == edit ? " > " : "   ";
                String description;
                // Commit and set-composing edits print only the text length and the cursor
                // position, never the text itself.
                if (edit instanceof CommitTextEdit) {
                    CommitTextEdit commitEdit = (CommitTextEdit) edit;
                    description = StringFormats.joinTwoInts(commitEdit.annotatedText.text.length(), commitEdit.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (edit instanceof SetComposingTextEdit) {
                    SetComposingTextEdit composingEdit = (SetComposingTextEdit) edit;
                    description = StringFormats.joinTwoInts(composingEdit.annotatedText.text.length(), composingEdit.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                } else if (edit instanceof SetComposingRegionEdit) {
                    description = edit.toString();
                } else if (edit instanceof DeleteSurroundingEdit) {
                    description = edit.toString();
                } else if (edit instanceof DeleteSurroundingCodePointsEdit) {
                    description = edit.toString();
                } else if (edit instanceof SetSelectionEdit) {
                    description = edit.toString();
                } else if (edit instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (edit instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other subtype is named by its Kotlin simple name. Anonymous classes have
                    // none and get a placeholder instead.
                    String simpleName = ClassReferences.getKotlinClass(edit.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return marker.concat(description);
            case 13:
                NodeBuffer nodeBuffer = (NodeBuffer) target;
                FrameEvent frameEvent = (FrameEvent) obj;
                // Invalidates only the first size entries of the backing array, so slots past size
                // are never read.
                Object[] bufferItems = nodeBuffer.items;
                int bufferSize = nodeBuffer.size;
                int bufferIndex = 0;
                while (bufferIndex < bufferSize) {
                    ((FrameResult) bufferItems[bufferIndex]).invalidate();
                    bufferIndex++;
                }
                return unit;
            case 14:
                TypefaceResolver typefaceResolver = (TypefaceResolver) target;
                TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
                ShapeValue weight = typefaceRequest.weight;
                int style = typefaceRequest.style;
                int synthesis = typefaceRequest.synthesis;
                Object cacheKey = typefaceRequest.cacheKey;
                // Resolves a copy of the request whose first field is null and whose weight,
                // style, synthesis and cache key are kept, then returns the resolved value.
                return typefaceResolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).getValue();
            case 15:
                PathForwardingFileSystem fileSystem = (PathForwardingFileSystem) target;
                CstProtoKind path = (CstProtoKind) obj;
                // A null path fails here. Otherwise the path is passed on with the operation name
                // "listRecursively", and that result is returned.
                path.getClass();
                return fileSystem.onPathResult(path, "listRecursively");
            case 16:
                SendPort channel = (kotlinx.coroutines.channels.a) target;
                // OnceFlag.fired is a static flag shared by every instance. Only the call that
                // flips it from false to true offers Unit to the channel, and every call while it
                // is true does nothing.
                if (OnceFlag.fired.compareAndSet(false, true)) {
                    channel.offer(unit);
                }
                return unit;
            case 17:
                LayerDrawOwner drawOwner = (LayerDrawOwner) target;
                DrawingScope drawingScope = (DrawingScope) obj;
                // The canvas and graphics layer both come from the draw context. With no drawBlock
                // set, nothing is drawn.
                DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                BiCallback drawBlock = drawOwner.drawBlock;
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (androidx.compose.ui.graphics.layer.a) drawingScope.getDrawContext().graphicsLayer);
                }
                return unit;
            case 18:
                VGroup vGroup = (VGroup) target;
                ListenerBase listenerBase = (ListenerBase) obj;
                // inheritColor runs first. Then listener2, if set, receives the same argument.
                vGroup.inheritColor(listenerBase);
                Function1 callback2 = vGroup.listener2;
                if (callback2 != null) {
                    callback2.invoke(listenerBase);
                }
                return unit;
            case 19:
                ActionQueue actionQueue = (ActionQueue) target;
                RequestHolder requestHolder = (RequestHolder) obj;
                // The request is completed and then nulled, so a repeated call finds null and does
                // not complete it again.
                PendingRequest pendingRequest = requestHolder.request;
                if (pendingRequest != null) {
                    requestHolder.complete(pendingRequest);
                    requestHolder.request = null;
                }
                NodeBuffer pending = actionQueue.pending;
                Object[] pendingItems = pending.items;
                int pendingSize = pending.size;
                // Linear search over the first size items with null-tolerant equality. Only the
                // first match is removed, so a duplicated holder leaves later copies queued.
                int foundIndex = -1;
                int pendingIndex = 0;
                while (pendingIndex < pendingSize) {
                    if (OffsetMappingUtils.equalsNullable((QueuedItem) pendingItems[pendingIndex], requestHolder)) {
                        foundIndex = pendingIndex;
                        break;
                    }
                    pendingIndex++;
                }
                if (foundIndex >= 0) {
                    pending.removeAt(foundIndex);
                }
                // The listener fires whenever the queue ends up empty, even if it was already
                // empty and nothing was removed.
                if (pending.size == 0) {
                    actionQueue.listener.invoke();
                }
                return unit;
            case 20:
                return ((IndexedSource) target).itemAt((Integer) obj);
            case 21:
                // Turns a drag amount into grid scroll and returns the consumed part with the
                // drag's sign. The sign is flipped on entry and flipped back on return.
                float gridInput = ((Float) obj).floatValue();
                androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) target;
                float gridDelta = -gridInput;
                // Returns zero without touching state when the delta is negative and c() is false,
                // or positive and b() is false.
                if ((gridDelta < 0.0f && !gridState.c()) || (gridDelta > 0.0f && !gridState.b())) {
                    gridDelta = 0.0f;
                } else {
                    // The pending amount g must start within ±0.5. A larger value is reported
                    // through InternalChecks.fail.
                    if (!(Math.abs(gridState.g) <= 0.5f)) {
                        InternalChecks.fail("entered drag with non-zero pending scroll");
                    }
                    float gridPending = gridState.g + gridDelta;
                    gridState.g = gridPending;
                    // Only more than half a unit is applied at once; smaller amounts stay in g for
                    // the next call.
                    if (Math.abs(gridPending) > 0.5f) {
                        float gridScroll = gridState.g;
                        int gridRounded = FloatRounding.roundToInt(gridScroll);
                        // Shifts the current measure result by the rounded amount. If c holds a
                        // result, it must shift too, otherwise both are dropped and the else path
                        // remeasures.
                        GridMeasureResult shiftedGrid = ((GridMeasureResult) ((SnapshotStateValue) gridState.e).getValue()).shiftBy(gridRounded, !gridState.b_3);
                        GridMeasureResult gridResult = null;
                        if (shiftedGrid != null) {
                            GridMeasureResult gridApproach = gridState.c;
                            if (gridApproach != null) {
                                GridMeasureResult shiftedApproach = gridApproach.shiftBy(gridRounded, true);
                                if (shiftedApproach != null) {
                                    gridState.c = shiftedApproach;
                                    gridResult = shiftedGrid;
                                }
                            } else {
                                gridResult = shiftedGrid;
                            }
                        }
                        if (gridResult != null) {
                            // After a successful shift, h is given the change in g (scroll minus
                            // the new g) along with the shifted result.
                            gridState.f(gridResult, gridState.b_3, true);
                            ComponentUtils.resetState(gridState.r);
                            gridState.h(gridScroll - gridState.g, gridResult);
                        } else {
                            androidx.compose.ui.node.LayoutNode gridRemeasurement = gridState.j;
                            if (gridRemeasurement != null) {
                                gridRemeasurement.k();
                            }
                            gridState.h(gridScroll - gridState.g, gridState.g());
                        }
                    }
                    // Any leftover above 0.5 is taken out of the delta and g is reset. For
                    // example, input -10 with 3 left over gives delta 7 and returns -7.
                    if (!(Math.abs(gridState.g) <= 0.5f)) {
                        gridDelta -= gridState.g;
                        gridState.g = 0.0f;
                    }
                }
                return Float.valueOf(-gridDelta);
            case 22:
                return new HostBinding((GridStateHolder) target, 6);
            case 23:
                return new HostBinding((ListStateHolder) target, 8);
            case 24:
                // A fresh provider is built on every call. The result is the index of the first
                // item whose key equals the argument, or -1 when none matches or the provider is
                // empty.
                KeyedItemProvider itemProvider = (KeyedItemProvider) ((ItemProviderOwner) target).itemProviderFactory.invoke();
                int itemCount = itemProvider.getItemCount();
                int keyIndex = -1;
                int itemIndex = 0;
                while (itemIndex < itemCount) {
                    if (itemProvider.getKey(itemIndex).equals(obj)) {
                        keyIndex = itemIndex;
                        break;
                    }
                    itemIndex++;
                }
                return Integer.valueOf(keyIndex);
            // The Number cast throws for a non-numeric argument. Otherwise the payload is returned
            // whatever the number.
            case 25:
                ((Number) obj).intValue();
                return target;
            case 26:
                IndexedContent indexedContent = (IndexedContent) target;
                return indexedContent.contentFor((Integer) obj, indexedContent.content);
            case 27:
                // Same algorithm as case 21 on the list state, with h as the pending amount and
                // Math.round for rounding.
                float listInput = ((Float) obj).floatValue();
                androidx.compose.foundation.lazy.c listState = (androidx.compose.foundation.lazy.c) target;
                float listDelta = -listInput;
                if ((listDelta < 0.0f && !listState.c()) || (listDelta > 0.0f && !listState.b())) {
                    listDelta = 0.0f;
                } else {
                    if (!(Math.abs(listState.h) <= 0.5f)) {
                        InternalChecks.fail("entered drag with non-zero pending scroll");
                    }
                    // d_2 is set to true before any shift is tried, including when the delta stays
                    // below 0.5.
                    listState.d_2 = true;
                    float listPending = listState.h + listDelta;
                    listState.h = listPending;
                    if (Math.abs(listPending) > 0.5f) {
                        float listScroll = listState.h;
                        int listRounded = Math.round(listScroll);
                        ListMeasureResult shiftedList = ((ListMeasureResult) ((SnapshotStateValue) listState.f_3).getValue()).shiftBy(listRounded, !listState.b_3);
                        ListMeasureResult listResult = null;
                        if (shiftedList != null) {
                            ListMeasureResult listApproach = listState.c;
                            if (listApproach != null) {
                                ListMeasureResult shiftedListApproach = listApproach.shiftBy(listRounded, true);
                                if (shiftedListApproach != null) {
                                    listState.c = shiftedListApproach;
                                    listResult = shiftedList;
                                }
                            } else {
                                listResult = shiftedList;
                            }
                        }
                        if (listResult != null) {
                            listState.g(listResult, listState.b_3, true);
                            ComponentUtils.resetState(listState.w);
                            listState.k(listScroll - listState.h, listResult);
                        } else {
                            androidx.compose.ui.node.LayoutNode listRemeasurement = listState.l;
                            if (listRemeasurement != null) {
                                listRemeasurement.k();
                            }
                            listState.k(listScroll - listState.h, listState.j());
                        }
                    }
                    // As in case 21, the leftover beyond 0.5 is subtracted from the delta and the
                    // pending amount is zeroed.
                    if (!(Math.abs(listState.h) <= 0.5f)) {
                        listDelta -= listState.h;
                        listState.h = 0.0f;
                    }
                }
                return Float.valueOf(-listDelta);
            case 28:
                StateOwner stateOwner = (StateOwner) target;
                // A null owner accepts every value; otherwise the owner's accepts decides.
                return Boolean.valueOf(stateOwner != null ? stateOwner.accepts(obj) : true);
            // Covers kinds 2, 3 and anything outside 0..28. The argument must be an Integer or the
            // cast throws, and the payload is returned unchanged.
            default:
                ((Integer) obj).intValue();
                return target;
        }
    }
}
