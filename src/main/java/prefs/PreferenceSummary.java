/*
 * Supplies the summary text shown for a given preference.
 */
package prefs;

import androidx.preference.Preference;

public interface PreferenceSummary {
    CharSequence provideSummary(Preference preference);
}
