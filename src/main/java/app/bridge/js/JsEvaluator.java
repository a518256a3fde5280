/*
 * Turns a callback name and JSON text into a javascript: URL shaped as callback('escaped json')
 * and loads it into the host container's WebView. If that WebView is null, nothing is loaded. The
 * prefix builder, the output of quote and the closing text are joined by
 * GuideEvents.appendAndBuild.
 */
package app.bridge.js;

import android.webkit.WebView;

import app.util.GuideEvents;

/**
 * 문자열 평가기
 */
public final class JsEvaluator implements Runnable {
	public final String callbackFunc; // JavaScript 호출 함수
	public final String json; // 문자열 메시지
	public final WebHost host;

	public JsEvaluator(final String callbackFunc,
	            final String json,
	            final WebHost host) {
		this.callbackFunc = callbackFunc;
		this.json = json;
		this.host = host;
	}

	@Override
	public final void run() { // 문자열 평가

		final String jsCallbackFunc = this.callbackFunc; // 콜백 함수
		final String json = this.json; // 문자열 메시지
		final WebHost host = this.host;

		final String query = GuideEvents.appendAndBuild(new StringBuilder()
				.append("javascript:")
				.append(jsCallbackFunc)
				.append("('"), quote(json), "')");

		final WebView webView = host.container.webView;
		if (webView != null)
			webView.loadUrl(query);
	}

	// 작은따옴표 안에 넣을 수 있도록 이스케이프
	private static String quote(final String json) {
		// A null message becomes the bare text null, so the callback receives the string 'null'.
		if (json == null)
			return "null";

		final int length = json.length();

		final StringBuilder out = new StringBuilder(1024);

		for (int i = 0; i < length; i++) {
			final char the_chr = json.charAt(i);

			final boolean isQuote = the_chr == '"';
			final boolean isApostrophe = the_chr == '\'';
			final boolean isBackslash = the_chr == '\\';
			final boolean isSlash = the_chr == '/';

			// These four characters get a backslash in front, so a"b/c becomes a\"b\/c and cannot
			// end the single-quoted literal.
			if (isQuote || isApostrophe || isBackslash || isSlash) {
				out.append('\\').append(the_chr);
			} else {
				// Five control characters get short escapes. Any other character up to 0x1F
				// becomes a backslash, the letter u and four lowercase hex digits, so character 1
				// ends in 0001.
				if (the_chr == '\t')
					out.append("\\t");
				else if (the_chr == '\b')
					out.append("\\b");
				else if (the_chr == '\n')
					out.append("\\n");
				else if (the_chr == '\r')
					out.append("\\r");
				else if (the_chr == '\f')
					out.append("\\f");
				else if (the_chr <= '\u001F') {
					String hex = String.format("\\u%04x", (int) the_chr);
					out.append(hex);
				} else
					out.append(the_chr);
			}
		}

		return out.toString();
	}
}
