/*
 * A Gson type token that describes List<String> for typed parsing.
 */
package app.user.db

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
