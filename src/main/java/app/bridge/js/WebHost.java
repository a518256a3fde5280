package app.bridge.js;

import app.databinding.WebBinding;

/**
 * The web page a bridge result goes back to; container holds its WebView.
 */
public final class WebHost {
	public final WebBinding container;

	public WebHost(final WebBinding container) {
		this.container = container;
	}
}
