package app.router;

/**
 * Async result callback: either a loaded value or an int failure code.
 */
public interface ResultCallback2<Result> {
    /**
     * 成功后的回调方法
     *
     * @param model 成功后加载到的数据
     */
    void onSuccess(Result model);

    /**
     * 请求失败的回调方法
     *
     * @param code 失败的错误码
     */
    void onFailure(int code);
}
