// Stand-in for the QWeather Android SDK 5.x: what onFailure gets when the server answers a code other than "200".
package com.qweather.sdk.response.error

/** [error]: the status code the server answered, e.g. "404" for an unknown location. */
class ErrorResponse(val error: String)
