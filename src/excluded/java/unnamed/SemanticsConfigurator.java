/*
 * A Function1 whose invoke takes one of three paths, chosen by type, and always returns Unit. Type
 * 0 appends a collection of texts to a SpannableStringBuilder. Type 1 registers pager scroll
 * semantics actions on a ClubTapEvent, forward or backward depending on the flag. Any other type
 * sets a label, an info action and, when the flag is set, a clear action. The meaning of first and
 * second depends on the type.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import app.bravito.cloopy.R;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SemanticsConfigurator implements Function1 {
    public final int type;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * A shortcut for type 0: first is the text collection, second is the navigation controller
     * whose a_3 is passed to the icon lookup, and flag decides whether icons are added.
     */
    public SemanticsConfigurator(Collection collection, boolean z, androidx.navigation.NavController dVar) {
        this.type = 0;
        this.first = collection;
        this.flag = z;
        this.second = dVar;
    }

    /**
     * The general form, used for types 1 and above. Here first and second are cast per type inside
     * invoke.
     */
    public SemanticsConfigurator(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        boolean z = this.flag;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Appends each text, optionally preceded by an info icon, followed by line breaks
                Collection collection = (Collection) obj3;
                androidx.navigation.NavController dVar = (androidx.navigation.NavController) obj2;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                // This is a null check on the builder, which is the argument passed to invoke.
                // With an empty collection, the builder is left unchanged.
                spannableStringBuilder.getClass();
                for (CharSequence charSequence : (Collection<CharSequence>) collection) {
                    if (z) {
                        Drawable drawableCompat = UiUtils2.getDrawableCompat(dVar.a_3, R.drawable.ic_club_info);
                        // The icon must resolve to a non-null drawable, or this throws. A fresh
                        // drawable is fetched for each text and sized to 20dp.
                        drawableCompat.getClass();
                        SpanUtils.appendImage(spannableStringBuilder, drawableCompat, ViewUtils2.dpToPx(20));
                    }
                    spannableStringBuilder.append(charSequence);
                    SpanUtils.appendNewline(spannableStringBuilder, 2);
                }
                return unit;
            case 1:
                androidx.compose.foundation.pager.e pagerState = (androidx.compose.foundation.pager.e) obj3;
                TaskScope coroutineScope = (TaskScope) obj2;
                ClubTapEvent clubTapEvent = (ClubTapEvent) obj;
                // Both actions in a direction wrap a pager d with the same pager state and scope.
                // The last argument selects the action: 0 and 1 are forward, 2 and 3 are backward.
                // Their labels are null.
                if (z) {
                    androidx.compose.foundation.pager.d dVar2 = new androidx.compose.foundation.pager.d(pagerState, coroutineScope, 0);
                    KProperty[] delegatedPropertyArr = TextSpanWriter.properties;
                    clubTapEvent.set(PagerSemanticsKeys.FORWARD_PRIMARY, new SemanticsAction(null, dVar2));
                    androidx.compose.foundation.pager.d dVar3 = new androidx.compose.foundation.pager.d(pagerState, coroutineScope, 1);
                    clubTapEvent.set(PagerSemanticsKeys.FORWARD_SECONDARY, new SemanticsAction(null, dVar3));
                } else {
                    androidx.compose.foundation.pager.d dVar4 = new androidx.compose.foundation.pager.d(pagerState, coroutineScope, 2);
                    KProperty[] delegatedPropertyArr2 = TextSpanWriter.properties;
                    clubTapEvent.set(PagerSemanticsKeys.BACKWARD_PRIMARY, new SemanticsAction(null, dVar4));
                    androidx.compose.foundation.pager.d dVar5 = new androidx.compose.foundation.pager.d(pagerState, coroutineScope, 3);
                    clubTapEvent.set(PagerSemanticsKeys.BACKWARD_SECONDARY, new SemanticsAction(null, dVar5));
                }
                return unit;
            default:
                String str = (String) obj3;
                ClubInfoProvider clubInfoProvider = (ClubInfoProvider) obj2;
                ClubTapEvent clubTapEvent2 = (ClubTapEvent) obj;
                // The clear action is added only when the flag is set. The label and the info
                // action are always set.
                if (z) {
                    KProperty[] delegatedPropertyArr3 = TextSpanWriter.properties;
                    SemanticsKey semanticsKey = ClubSemanticsKeys.CLEAR;
                    KProperty delegatedProperty = TextSpanWriter.properties[3];
                    ClearAction clearAction = new ClearAction();
                    semanticsKey.getClass();
                    clubTapEvent2.set(semanticsKey, clearAction);
                }
                KProperty[] delegatedPropertyArr4 = TextSpanWriter.properties;
                SemanticsKey semanticsKey2 = ClubSemanticsKeys.LABEL;
                KProperty delegatedProperty2 = TextSpanWriter.properties[2];
                semanticsKey2.getClass();
                clubTapEvent2.set(semanticsKey2, str);
                // The info action wraps the provider, with mode 0 passed to InfoAction.
                SemanticsAction accessibilityAction = new SemanticsAction(null, new InfoAction(clubInfoProvider, 0));
                clubTapEvent2.set(PagerSemanticsKeys.INFO_ACTION, accessibilityAction);
                return unit;
        }
    }
}
