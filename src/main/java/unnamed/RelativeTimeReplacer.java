package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Replaces one token of a date template (a Regex match) with the Persian date's part: "y" the
 * year, "m" the month number, "ms" the month name, "d" the day of month. Other tokens stay as
 * they are. millis is the moment itself; mode selects this replacement (0, the only one used).
 */
public class RelativeTimeReplacer implements Function1<MatchResult, CharSequence> {
    private final DateWrapper date;
    private final long millis;
    private final int mode;

    public RelativeTimeReplacer(DateWrapper date, long millis, int mode) {
        this.date = date;
        this.millis = millis;
        this.mode = mode;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        String token = match.getValue();
        switch (token) {
            case "y":
                return String.valueOf(this.date.getYear());
            case "m":
                return String.valueOf(this.date.getMonth());
            case "ms":
                return this.date.getMonthName();
            case "d":
                return String.valueOf(this.date.getDay());
            default:
                return token;
        }
    }
}
