package app.bridge.js;

import android.os.Handler;
import android.os.Looper;

import lib.jsbridge.core.callback.ResultCallback;

/**
 * JavaScript 콜백 함수로 결과 전달
 */
public final class JsCallbackRelay implements ResultCallback {
	public final String callbackFunc; // JavaScript 호출 함수
	public final WebHost host;

	public JsCallbackRelay(final String callbackFunc, final WebHost host) {
		this.callbackFunc = callbackFunc;
		this.host = host;
	}

	@Override
	public final void onResult(final String json) { // 메시지 전달

		final String jsCallbackFunc = this.callbackFunc; // 콜백 함수
		final WebHost host = this.host;

		final JsEvaluator jsEvaluator = new JsEvaluator(jsCallbackFunc, json, host); // 문자열 평가

		// WebView 는 메인 스레드에서만 호출
		if (Looper.getMainLooper().equals(Looper.myLooper())) {
			jsEvaluator.run();
		} else {
			(new Handler(Looper.getMainLooper()))
					.post(jsEvaluator);
		}
	}
}
