/*
 * Minimal runtime ParameterizedType that lets GsonHelper describe generic targets such as a List
 * of Item, from which Gson reads the raw type and the arguments.
 */
package app.net.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
	
	public final Type[] typeArguments;
	public final Class rawType;

	public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
		this.rawType = rawType;
		this.typeArguments = typeArguments;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return typeArguments;
	}

	@Override
	public Type getRawType() {
		return rawType;
	}

	@Override
	public Type getOwnerType() {
		// No owner type is reported, so it only models top-level generic classes.
		return null;
	}
}
