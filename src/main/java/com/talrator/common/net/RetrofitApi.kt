package com.talrator.common.net

/** Marker for the app server's Retrofit interfaces. */
interface RetrofitApi
