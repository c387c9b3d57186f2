// Stand-in for the QWeather Android SDK 5.x: the callback every QWeather request reports to, once.
package com.qweather.sdk;

import com.qweather.sdk.response.error.ErrorResponse;

public interface Callback<T> {
    /** The server answered code "200"; the answer parsed into the response class. */
    void onSuccess(T response);

    /** The server answered another code. */
    void onFailure(ErrorResponse errorResponse);

    /** The request failed (network, HTTP status, unreadable answer). */
    void onException(Throwable e);
}
