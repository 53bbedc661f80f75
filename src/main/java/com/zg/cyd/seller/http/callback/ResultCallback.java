/*
 * Base for callbacks receiving one request's outcome: onBefore on the calling thread, then
 * onSuccess or onError and finally onAfter on the main thread. The constructor records the
 * subclass's type argument so OkHttpCallback knows what to parse the body into.
 */
package com.zg.cyd.seller.http.callback;

import com.google.gson.JsonParseException;
import com.google.gson.internal.$Gson$Types;
import com.squareup.okhttp.Request;
import com.zg.cyd.seller.util.ToastUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * result callback
 */
public abstract class ResultCallback<T> {

    /**
     * HttpClient.execute substitutes this when given a null callback.
     */
    public static final ResultCallback<String> EMPTY = new StringCallback();

    public Type responseType;

    public ResultCallback() {
        responseType = parseResponseType(getClass());
    }

    /**
     * Reads T from the direct superclass: class A extends ResultCallback<VipResult> gives
     * VipResult, while a raw subclass or a subclass of a subclass has a plain Class superclass and
     * throws.
     */
    static Type parseResponseType(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();

        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterized = (ParameterizedType) superclass;

        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public void onAfter() {
    }

    public void onProgress(float now) {
    }

    public void onBefore(Request request) {
    }

    public void onError(Request request, Exception e) {
        if (e instanceof IOException) {
            // An IOException whose message is exactly Canceled shows no toast; any other
            // IOException shows a network-failure message.
            if (!"Canceled".equals(e.getMessage())) {
                ToastUtils.showToast("网络连接失败");
            }
        } else if (e instanceof JsonParseException) {
            ToastUtils.showToast("服务器数据异常");
        } else {
            // Other exceptions, such as one carrying a Result's server message, show their message
            // as is.
            ToastUtils.showToast(e.getMessage());
        }
    }

    public abstract void onSuccess(T data);

}
