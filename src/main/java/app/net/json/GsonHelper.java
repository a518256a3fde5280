/*
 * Holds one shared Gson, built once in a static initializer with lenient number adapters for int,
 * long, float and double in both boxed and primitive forms, and offers static helpers that
 * serialize objects and parse JSON into single objects, lists or generic wrappers. The generic
 * helpers build their target Type at runtime with ParameterizedTypeImpl, so callers pass only the
 * inner data classes. The wrapped helpers use the class in AppGlobals.loginActivity as the outer
 * raw type and, if that parse fails, retry with it parameterized by String. Parse failures are
 * caught and become null instead of propagating.
 */
package app.net.json;

import app.global.AppGlobals;
import app.net.json.adapter.DoubleTypeAdapter;
import app.net.json.adapter.FloatTypeAdapter;
import app.net.json.adapter.IntegerTypeAdapter;
import app.net.json.adapter.LongTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class GsonHelper {
    /**
     * Assigned in the static block below; being public and non-final it can be replaced by other
     * code, and every helper reads it afresh on each call.
     */
    public static Gson gson = null;
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Both the wrapper and the primitive class are registered because Gson matches registered
        // adapters by exact type, so a field declared as int would otherwise skip
        // IntegerTypeAdapter.
        gsonBuilder.registerTypeAdapter(Integer.class, new IntegerTypeAdapter());
        gsonBuilder.registerTypeAdapter(int.class, new IntegerTypeAdapter());

        gsonBuilder.registerTypeAdapter(Long.class, new LongTypeAdapter());
        gsonBuilder.registerTypeAdapter(long.class, new LongTypeAdapter());

        gsonBuilder.registerTypeAdapter(Float.class, new FloatTypeAdapter());
        gsonBuilder.registerTypeAdapter(float.class, new FloatTypeAdapter());

        gsonBuilder.registerTypeAdapter(Double.class, new DoubleTypeAdapter());
        gsonBuilder.registerTypeAdapter(double.class, new DoubleTypeAdapter());

        //Creating gson from above configuration
        gson = gsonBuilder.create();//create Gson
    }

    /**
     * Returns null only when gson has been cleared; otherwise Gson's own output is returned, for
     * example the text "null" for a null argument.
     */
    public static String toJson(Object bandObj){
        if(gson != null){
            //create json
            return gson.toJson(bandObj);
        }
        return null;
    }

    /**
     * Parses a JSON array into a List of parseClass, so "[{..},{..}]" with Item.class gives a
     * two-element List of Item; every exception, including IllegalStateException, is caught and
     * turned into null.
     */
    public static <T> T fromJsonList(String json, Class parseClass) throws IllegalStateException {
        Type type = new ParameterizedTypeImpl(List.class, new Class[]{parseClass});
        try {
            return gson.fromJson(json, type);
        }catch (Exception e){
            return null;
        }
    }

    public static <T> T fromJson(String json, Class parseClass) {
        try {
            // Primitives.wrap maps a primitive class such as int.class to Integer.class, so the
            // cast succeeds on the boxed value Gson returns; a failed parse or cast is printed and
            // yields null.
            return (T) Primitives.wrap(parseClass).cast(gson.fromJson(json, parseClass));
        }catch (Exception e){e.printStackTrace();}
        return null;
    }


    /**
     * The first attempt targets the loginActivity class parameterized by List of dataClass; if
     * that throws, a second attempt reads the same JSON with String as the type argument, and only
     * when both fail is the first exception printed and null returned.
     */
    public static <T> T fromJsonWrapped(String json, Class dataClass) {
        //Json wraps the data for these APIs: No need to pass the entire wrapper class, only the data class
        ParameterizedType type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{ dataClass })});
        try {
            return gson.fromJson(json, type);
        }catch (Exception je){
            type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Class[]{ String.class });
            try {
                return gson.fromJson(json, type);
            }catch (Exception je2){je.printStackTrace();}
        }
        return null;
    }

    // For 3rd level json
    public static <T> T fromJsonNestedList(String json, Class outerList, Class innerList) {

        // Builds a three-level type, the loginActivity class of outerList of List of innerList,
        // and uses the same String fallback as fromJsonWrapped.
        ParameterizedType type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Type[]{new ParameterizedTypeImpl(outerList, new Type[]{new ParameterizedTypeImpl(List.class, new Class[]{ innerList })})});
        try {
            return gson.fromJson(json, type);
        }catch (Exception je){
            type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Class[]{ String.class });
            try {
                return gson.fromJson(json, type);
            }catch (Exception je2){je.printStackTrace();}
        }
        return null;
    }

    /**
     * Same two-step parse as fromJsonWrapped, but the first attempt uses containerClass directly
     * as the type argument, with no List layer.
     */
    public static <T> T fromJsonWrappedString(String json, Class containerClass) {
        //Json wraps the data for these APIs: No need to pass the entire wrapper class, only the data class
        ParameterizedType type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Class[]{ containerClass });
        try {
            return gson.fromJson(json, type);
        }catch (Exception je){
            type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Class[]{ String.class });
            try {
                return gson.fromJson(json, type);
            }catch (Exception je2){je.printStackTrace();}
        }
        return null;
    }


    /**
     * The first attempt gives pairClass the single type argument dataClass and wraps that in the
     * loginActivity class; the String fallback follows as in the other wrapped helpers.
     */
    public static <T> T fromJsonWrappedPair(String json, Class pairClass, Class dataClass) {
        //Json wraps the data for these APIs: No need to pass the entire wrapper class, only the data class
        ParameterizedType type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Type[]{new ParameterizedTypeImpl(pairClass, new Class[]{ dataClass })});
        try {
            return gson.fromJson(json, type);
        }catch (Exception je){
            type = new ParameterizedTypeImpl(AppGlobals.loginActivity, new Class[]{ String.class });
            try {
                return gson.fromJson(json, type);
            }catch (Exception je2){je.printStackTrace();}
        }
        return null;
    }

    /**
     * Typed form of fromJson: the Class of T parameter lets the compiler check the return type, so
     * no unchecked cast of the result is needed.
     */
    public static <T> T fromJsonTyped(String json, Class<T> parseClass) {
        try {
            return Primitives.wrap(parseClass).cast(gson.fromJson(json, parseClass));
        }catch (Exception e){e.printStackTrace();}
        return null;
    }



}
