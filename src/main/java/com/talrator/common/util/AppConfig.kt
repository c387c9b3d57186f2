package com.talrator.common.util

object AppConfig {
    /** The app server; the hosts file points this name at the stub server in runs and tests. */
    const val BASE_URL = "https://app.moge.example/"
    const val URL_USER_AGREEMENT = "https://app.moge.example/agreement/user.html"
    const val URL_PRIVACY = "https://app.moge.example/agreement/privacy.html"
}
