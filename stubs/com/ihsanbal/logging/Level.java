// Stand-in for ihsanbal LoggingInterceptor: how much of each request/response is logged.
package com.ihsanbal.logging;

public enum Level {
    /** Nothing. */
    NONE,
    /** Request line, response code and time. */
    BASIC,
    /** BASIC plus headers. */
    HEADERS,
    /** HEADERS plus bodies. */
    BODY
}
