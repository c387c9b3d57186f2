package com.teltavel.weather.vm

fun String.toD(content: String = "content") {
}
