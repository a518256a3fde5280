/*
 * Plain holder pairing a payload and an action string with an integer request id, all public and
 * mutable.
 */
package app.bridge.data;

public class BridgeMessage {
	public String payload;
	public String action;
	public int requestId;

	public BridgeMessage() {
	}

	public BridgeMessage(final String payload, final String action, final int requestId) {
		this.payload = payload;
		this.action = action;
		this.requestId = requestId;
	}
}
