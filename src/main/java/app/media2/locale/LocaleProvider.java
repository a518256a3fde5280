package app.media2.locale;

import android.content.Context;

import java.util.Locale;

/**
 * The app's language setting: the stored picker index, switching it, and the Locale it gives.
 */
public interface LocaleProvider {
    int getLanguageSetting(Context context);

    void switchLanguage(Context context, int pos);

    Locale getLocale(Context context);
}
