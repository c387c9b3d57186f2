// Stand-in for the QWeather weather server (devapi.qweather.com): answers the paths the QWeather SDK stand-in
// calls with JSON shaped like the public QWeather API, computed by WeatherData from the city and the date asked.
// An unknown location answers {"code":"404"} (HTTP 200, as QWeather does); a bad date or index type "400".
package stubserver.weather

import com.google.gson.GsonBuilder
import stubserver.StubHandler
import stubserver.weather.WeatherData.City
import stubserver.weather.WeatherData.Day
import stubserver.weather.WeatherData.Hour
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Routes each request by its path alone and builds the reply from WeatherData for the first city
 * found. The method, the body and any key value in the query are never read, whereas QWeather
 * rejects requests that lack a valid key.
 */
object WeatherHandler : StubHandler {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmXXX")
    private val colors = listOf("blue" to "蓝色", "yellow" to "黄色", "orange" to "橙色", "red" to "红色")

    override fun handle(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> {
        val now = LocalDateTime.now(WeatherData.ZONE).truncatedTo(ChronoUnit.MINUTES)
        val hour = now.truncatedTo(ChronoUnit.HOURS)
        val today = now.toLocalDate()
        // The number is not clamped here, while QWeather accepts only 1 to 20 results.
        val number = query["number"]?.toIntOrNull() ?: 10
        if (path == "/geo/v2/city/top") return answer(now, mapOf("topCityList" to WeatherData.cities.take(number).map(::city)))
        // Only a missing range, cn or world finds cities here. QWeather also takes other country
        // codes as the range, which this stub answers with code 404.
        val found = WeatherData.locate(query["location"] ?: "${query["longitude"]},${query["latitude"]}")
            .takeIf { query["range"]?.lowercase() in listOf(null, "cn", "world") }.orEmpty()
        if (path == "/geo/v2/city/lookup") {
            return if (found.isEmpty()) code("404") else answer(now, mapOf("location" to found.take(number).map(::city)))
        }
        val c = found.firstOrNull() ?: return code("404")
        // The lang and unit query values are ignored, so texts stay in Chinese and values stay
        // metric. QWeather switches the language and units by them.
        val data: Map<String, Any> = when (path) {
            "/v7/weather/now" -> mapOf("now" to WeatherData.day(c, today).hour(now.hour).let { h ->
                mapOf(
                    "obsTime" to fmt(h.time), "temp" to "${h.temp}", "icon" to h.icon, "text" to h.text,
                    "wind360" to "${h.wind360}", "windDir" to h.windDir, "windScale" to "${h.windScale}",
                    "windSpeed" to "${h.windSpeed}", "humidity" to "${h.humidity}", "precip" to "${h.precip}",
                    "pressure" to "${h.pressure}", "vis" to "${h.vis}",
                )
            })
            "/v7/weather/24h" -> mapOf("hourly" to hours(c, hour).map { h ->
                mapOf(
                    "fxTime" to fmt(h.time), "temp" to "${h.temp}", "icon" to h.icon, "text" to h.text,
                    "wind360" to "${h.wind360}", "windDir" to h.windDir, "windScale" to scale(h.windScale),
                    "windSpeed" to "${h.windSpeed}", "humidity" to "${h.humidity}", "pop" to "${h.pop}",
                    "precip" to "${h.precip}", "pressure" to "${h.pressure}",
                )
            })
            "/v7/weather/15d", "/v7/weather/30d" -> mapOf("daily" to (0L until days(path)).map {
                daily(WeatherData.day(c, today.plusDays(it)))
            })
            "/v7/air/now" -> mapOf("indexes" to listOf(air(WeatherData.day(c, today).hour(now.hour).aqi)))
            "/v7/air/hourly" -> mapOf("hours" to hours(c, hour).map { h ->
                mapOf("forecastTime" to fmt(h.time), "indexes" to listOf(air(h.aqi)))
            })
            "/v7/air/daily" -> mapOf("days" to (0L until 3).map { WeatherData.day(c, today.plusDays(it)) }.map { d ->
                mapOf(
                    "forecastStartTime" to fmt(d.date.atStartOfDay()),
                    "forecastEndTime" to fmt(d.date.plusDays(1).atStartOfDay()), "indexes" to listOf(air(d.aqi)),
                )
            })
            "/v7/warning/now" -> mapOf("alerts" to WeatherData.alerts(c, now).map { a ->
                val local = query["localTime"] == "true"
                val (code, color) = colors[a.color]
                mapOf(
                    "id" to "${c.id}-${a.day.date}-${a.event}", "senderName" to "${c.adm2}气象台",
                    "issuedTime" to fmt(a.issued, local), "eventType" to mapOf("name" to a.event),
                    "severity" to listOf("minor", "moderate", "severe", "extreme")[a.color], "color" to mapOf("code" to code),
                    "effectiveTime" to fmt(a.issued, local), "expireTime" to fmt(a.expires, local),
                    "headline" to "${c.adm2}气象台发布${a.event}${color}预警",
                    "description" to "${c.adm2}气象台${a.issued.hour}时发布${a.event}${color}预警信号：预计" +
                        "${a.day.date.monthValue}月${a.day.date.dayOfMonth}日${c.adm2}${a.detail}，请注意防范。",
                )
            })
            "/v7/indices/1d", "/v7/indices/3d" -> {
                val types = query["type"].orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }
                val list = (0L until days(path)).flatMap { i ->
                    val d = WeatherData.day(c, today.plusDays(i))
                    WeatherData.indices(d, types).map { x ->
                        mapOf("date" to "${d.date}", "type" to "${x.type}", "name" to x.name, "level" to "${x.level}",
                            "category" to x.category, "text" to x.text)
                    }
                }
                if (list.isEmpty()) return code("400")
                mapOf("daily" to list, "fxLink" to "https://www.qweather.com/indices/${c.id}.html")
            }
            "/v7/historical/weather" -> {
                val date = runCatching { LocalDate.parse(query["date"], DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
                if (date == null || !date.isBefore(today)) return code("400")
                val d = WeatherData.day(c, date)
                mapOf(
                    "weatherDaily" to mapOf(
                        "date" to "${d.date}", "sunrise" to "${d.sunrise}", "sunset" to "${d.sunset}",
                        "tempMax" to "${d.tMax}", "tempMin" to "${d.tMin}", "humidity" to "${d.humidity}",
                        "precip" to "${d.precip}", "pressure" to "${d.pressure}",
                    ),
                    "weatherHourly" to (0..23).map { d.hour(it) }.map { h ->
                        mapOf(
                            "time" to fmt(h.time), "temp" to "${h.temp}", "icon" to h.icon, "text" to h.text,
                            "precip" to "${h.precip}", "wind360" to "${h.wind360}", "windDir" to h.windDir,
                            "windScale" to "${h.windScale}", "windSpeed" to "${h.windSpeed}",
                            "humidity" to "${h.humidity}", "pressure" to "${h.pressure}",
                        )
                    },
                )
            }
            else -> return 404 to gson.toJson(mapOf("code" to "404"))
        }
        return answer(now, mapOf("fxLink" to "https://www.qweather.com/weather/${c.id}.html") + data)
    }

    private fun answer(now: LocalDateTime, data: Map<String, Any>) =
        200 to gson.toJson(mapOf("code" to "200", "updateTime" to fmt(now)) + data)

    private fun code(code: String) = 200 to gson.toJson(mapOf("code" to code))

    /** Local time (+08:00), or UTC when the caller did not ask for local time. */
    private fun fmt(t: LocalDateTime, local: Boolean = true): String =
        t.atOffset(WeatherData.ZONE).let { if (local) it else it.withOffsetSameInstant(ZoneOffset.UTC) }.format(time)

    /** 24 hours from [start], each from the weather of its own day. */
    private fun hours(c: City, start: LocalDateTime): List<Hour> =
        (0L until 24).map { start.plusHours(it) }.map { WeatherData.day(c, it.toLocalDate()).hour(it.hour) }

    /** The day count a path ends with: ".../15d" -> 15. */
    private fun days(path: String) = path.substringAfterLast('/').removeSuffix("d").toLong()

    private fun scale(s: Int) = "$s-${s + 1}"

    private fun city(c: City) = mapOf(
        "name" to c.name, "id" to c.id, "lat" to "%.2f".format(Locale.ROOT, c.lat), "lon" to "%.2f".format(Locale.ROOT, c.lon),
        "adm2" to c.adm2, "adm1" to c.adm1, "country" to "中国", "tz" to "Asia/Shanghai", "utcOffset" to "+08:00",
        "type" to "city",
    )

    private fun daily(d: Day) = mapOf(
        "fxDate" to "${d.date}", "sunrise" to "${d.sunrise}", "sunset" to "${d.sunset}", "tempMax" to "${d.tMax}",
        "tempMin" to "${d.tMin}", "iconDay" to d.sky.icon, "textDay" to d.sky.text, "iconNight" to d.skyNight.nightIcon,
        "textNight" to d.skyNight.text, "wind360Day" to "${d.wind360}", "windDirDay" to d.windDir,
        "windScaleDay" to scale(d.windScale), "windSpeedDay" to "${d.windSpeed}", "humidity" to "${d.humidity}",
        "precip" to "${d.precip}", "pressure" to "${d.pressure}", "vis" to "${d.vis}", "uvIndex" to "${d.uvIndex}",
    )

    private fun air(aqi: Int): Map<String, Any> {
        val level = WeatherData.aqiLevel(aqi)
        val (category, effect, advice) = WeatherData.aqiBands[level - 1]
        return mapOf(
            "code" to "cn-mee", "name" to "AQI (CN)", "aqi" to aqi, "aqiDisplay" to "$aqi", "level" to "$level",
            "category" to category, "health" to mapOf("effect" to effect, "advice" to mapOf("generalPopulation" to advice)),
        )
    }
}
