/*
 * Static wrappers that build a LocaleList from comma-separated language tags and set a TextView's
 * text locales.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleUtils2 {
   public static LocaleList toLocaleList(String languageTags) {
      return LocaleList.forLanguageTags(languageTags);
   }

   public static void setTextLocales(TextView view, LocaleList locales) {
      view.setTextLocales(locales);
   }
}
