package com.obbenex.moge.biz.vm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * "yyyy-M-d" without zero padding, e.g. "2024-5-1", the date form Juhe's calendar takes.
 */
fun Date.toYmdSingleDigitFormat(): String = SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(this)
