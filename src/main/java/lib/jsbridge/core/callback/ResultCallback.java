package lib.jsbridge.core.callback;

/**
 * Receives the JSON text a bridge call produces.
 */
public interface ResultCallback {
	void onResult(String json);
}
