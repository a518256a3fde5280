package lib.core.common.locale;

import java.util.Locale;

import app.global.AppGlobals;

/**
 * The current app Locale, as the installed LocaleProvider (AppGlobals.logger) gives it for the
 * application context.
 */
public class LocaleManager {
    private static LocaleManager instance;

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    public Locale getLocale() {
        return AppGlobals.logger.getLocale(AppGlobals.context);
    }
}
