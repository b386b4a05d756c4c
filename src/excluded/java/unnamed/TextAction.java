/*
 * Function1 whose behaviour is chosen by kind, always working with the one stored string. Most
 * kinds append the string to a SpannableStringBuilder and return Unit. Kinds 3, 4 and 6 write it
 * to a PropertyReceiver through TextSpanWriter, with 3 and 4 also writing the int 5. Kind 7 merges
 * the string with a string argument and returns the result. Kind 1 and the default case also read
 * a dialog's property table before appending.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import net.obvario.clupy.ui.lineup.ClubExpiredUltimatePlayersDialogFragment;
import net.obvario.clupy.ui.transfer.ultimate.detail.UltimatePlayerActivationConfirmationDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextAction implements Function1 {
    public final int kind;
    public final String text;

    public TextAction(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        // Any kind outside 0 to 8 takes the default branch.
        switch (i) {
            case 0:
                ((SpannableStringBuilder) obj).append(str);
                return unit;
            case 1: {
                SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                // reading the field makes sure the dialog class is initialized
                PropertyRef[] properties = ClubExpiredUltimatePlayersDialogFragment.delegatedProperties;
                builder.append(str);
                return unit;
            }
            case 2:
                ((SpannableStringBuilder) obj).append(str);
                return unit;
            case 3:
                TextSpanWriter.putString((PropertyReceiver) obj, str);
                TextSpanWriter.putInt((PropertyReceiver) obj, 5);
                return unit;
            case 4:
                TextSpanWriter.putString((PropertyReceiver) obj, str);
                TextSpanWriter.putInt((PropertyReceiver) obj, 5);
                return unit;
            case 5:
                ((SpannableStringBuilder) obj).append(str);
                return unit;
            case 6:
                TextSpanWriter.putString((PropertyReceiver) obj, str);
                return unit;
            case 7: {
                String value = (String) obj;
                // If the argument passes StringUtils.isQualified, the longer of it and the stored
                // text is returned, with the argument winning a tie. Otherwise the stored text is
                // prefixed, so stored "ab" with unqualified "cd" gives "abcd".
                return StringUtils.isQualified(value) ? value.length() >= str.length() ? value : str : str.concat(value);
            }
            case 8:
                ((SpannableStringBuilder) obj).append(str);
                return unit;
            default: {
                SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                // reading the field makes sure the dialog class is initialized
                PropertyRef[] properties = UltimatePlayerActivationConfirmationDialog.delegatedProperties;
                builder.append(str);
                return unit;
            }
        }
    }
}
