/*
 * Final runtime ParameterizedType with the same shape as ParameterizedTypeImpl; the getters return
 * the stored class and array themselves, not copies, so callers changing the array's elements
 * change what this type reports.
 */
package app.net.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class RawParameterizedType implements ParameterizedType {

    public final Type[] typeArguments;
    public final Class rawType;

    public RawParameterizedType(Class rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
