/* Stand-in for the AHLocale library (de.amberhome.locale): the device's current locale, as the
 * tree reads it (language code and country). */
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = Locale.getDefault();
    }

    /** The language code, e.g. "en". */
    public String getISOCode() {
        return locale.getLanguage();
    }

    /** The country code, e.g. "US" ("" when the locale names none). */
    public String getCountry() {
        return locale.getCountry();
    }
}
