/*
 * Lenient Gson adapter for Integer that reads empty text, a single space, the string "null" or any
 * unparseable value as 0 instead of failing, and writes values back as plain JSON numbers.
 */
package app.net.json.adapter;

import com.google.gson.JsonParseException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IntegerTypeAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // For objects and arrays getAsString throws; that exception is only printed, and
            // getAsInt below then fails as well, giving 0.
            String asString = json.getAsString();
            if(asString.equals("") || asString.equals(" ") || asString.equals("null")){
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Integer i;
        try {
            // A quoted "42" is parsed to 42, while "12x" makes getAsInt throw
            // NumberFormatException, which is caught here so the value becomes 0.
            i = json.getAsInt();
        }catch (Exception e){
            i = 0;
        }
        return i;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive((Integer) src);
    }
}
