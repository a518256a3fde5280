/*
 * Stores the chosen language as an integer index in shared preferences and maps that index to a
 * Locale. switchLanguage writes the index and then recreates every tracked activity, so each one
 * reloads with what getLocale returns.
 */
package app.locale

import android.content.Context
import android.os.Build
import android.os.LocaleList
import app.media.ActivityStack
import app.media2.SpUtils
import app.media2.locale.LocaleProvider
import java.util.Locale

class LanguageManager :
    LocaleProvider {
    override fun getLanguageSetting(context: Context): Int {
        return context.getSharedPreferences(
            SpUtils.PREFS_NAME,
            Context.MODE_PRIVATE
        )
            .getInt("sp_tag_language", 0)
    }

    override fun switchLanguage(context: Context, pos: Int) {
        val preferences = context.getSharedPreferences(SpUtils.PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("sp_tag_language", pos)
        // commit writes synchronously, so the new index is already stored when the activities
        // below recreate and read it back.
        editor.commit()
        for (activity in ActivityStack.activities) {
            activity.recreate()
        }
    }

    override fun getLocale(context: Context): Locale {
        val languageSettingTag = getLanguageSetting(context)
        "获得切换语言$languageSettingTag"
        // Index 0, also the default when nothing is stored, gives English. Index 1 gives Filipino
        // for the Philippines. Any other value falls back to the device's first locale.
        return when (languageSettingTag) {
            1 -> Locale("fil", "PH")
            0 -> Locale.ENGLISH
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
        }.also { "获得切换语言${it.toLanguageTag()}" }
    }
}
