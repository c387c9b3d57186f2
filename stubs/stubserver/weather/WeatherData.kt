// Stand-in for the data behind the QWeather weather server: a small city table (cities.csv) and weather
// computed deterministically from each city's climate figures and the date asked (seasonal curve, passing
// weather waves and a hash of city and date for day-to-day variation; sun times from latitude/longitude).
package stubserver.weather

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

object WeatherData {
    /** Every city of the table is in China: times are local (+08:00). */
    val ZONE: ZoneOffset = ZoneOffset.ofHours(8)

    class City(
        val id: String, val name: String, val adm1: String, val adm2: String, val lat: Double, val lon: Double,
        val elev: Double, val tAvg: Double, val amp: Double, val range: Double, val rainJan: Double,
        val rainJul: Double, val hum: Double, val aqi: Double,
    )

    /** Weather kinds: texts as the app's WeatherIconHelper knows them, QWeather icon codes; wet = precipitation 0..4. */
    enum class Sky(val text: String, val icon: String, val nightIcon: String, val wet: Int) {
        SUNNY("晴", "100", "150", 0), CLOUDY("多云", "101", "151", 0), OVERCAST("阴天", "104", "104", 0),
        FOG("雾天", "501", "501", 0), HAZE("雾霾", "502", "502", 0), SHOWER("阵雨", "300", "300", 1),
        LIGHT_RAIN("小雨", "305", "305", 1), RAIN("中雨", "306", "306", 2), THUNDER("雷阵雨", "302", "302", 3),
        STORM("大暴雨", "311", "311", 4), SLEET("雨夹雪", "404", "404", 1), LIGHT_SNOW("小雪", "400", "400", 1),
        SNOW("中雪", "401", "401", 2), HEAVY_SNOW("大雪", "402", "402", 3),
    }

    val cities: List<City> = javaClass.getResourceAsStream("cities.csv")!!.bufferedReader(Charsets.UTF_8)
        .readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
            val f = line.split(",")
            val n = f.drop(4).map(String::toDouble)
            City(f[0], f[1], f[2], f[3], n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7], n[8], n[9])
        }

    /** A location as QWeather takes it: a city id, "lon,lat" (nearest city within 1000 km) or a name (substring). */
    fun locate(location: String): List<City> {
        val q = location.trim()
        cities.filter { it.id == q }.let { if (it.isNotEmpty()) return it }
        val p = q.split(",").map { it.trim().toDoubleOrNull() }
        if (p.size == 2 && p[0] != null && p[1] != null) {
            val (lon, lat) = p[0]!! to p[1]!!
            val km = { c: City -> 111.2 * Math.hypot((lon - c.lon) * cos(Math.toRadians(lat)), lat - c.lat) }
            // Coordinates resolve only to the nearest city of the small table, and only if it lies
            // within 1000 km. A real QWeather lookup answers for the point itself.
            return listOfNotNull(cities.minBy(km).takeIf { km(it) < 1000 })
        }
        if (q.isEmpty()) return emptyList()
        return cities.filter { it.name.contains(q) || q.contains(it.name) || it.adm1.contains(q) }
    }

    /** For the Juhe stand-in: the day's weather of the first city matching [name], or null when none does. */
    fun forCityName(name: String, date: LocalDate): Day? = locate(name).firstOrNull()?.let { day(it, date) }

    class Day(
        val city: City, val date: LocalDate, val tMax: Int, val tMin: Int, val sky: Sky, val skyNight: Sky,
        val humidity: Int, val precip: Double, val pressure: Int, val wind360: Int, val windSpeed: Int,
        val vis: Int, val uvIndex: Int, val aqi: Int, val sunrise: LocalTime, val sunset: LocalTime,
    ) {
        val windDir get() = dirName(wind360)
        val windScale get() = beaufort(windSpeed)

        /** The weather at hour [h] (0..23) of this day. */
        fun hour(h: Int): Hour {
            val s = city.id.toLong()
            val n = date.toEpochDay() * 24 + h
            val x = (1 + cos(2 * PI * (h - 15) / 24)) / 2 // 0 at 03:00, 1 at 15:00
            val base = if (h in 6..17) sky else skyNight
            val wetHour = base.wet > 0 && u(s, n, 11) < 0.65
            val pop = when {
                wetHour -> 60 + (35 * u(s, n, 12)).toInt()
                base.wet > 0 -> 30 + (25 * u(s, n, 12)).toInt()
                else -> (20 * u(s, n, 12)).toInt()
            }
            val hPrecip = if (wetHour) precip / 15.6 * (0.5 + u(s, n, 13)) else 0.0
            val light = LocalTime.of(h, 30).let { it > sunrise && it < sunset }
            return Hour(
                date.atTime(h, 0), (tMin + (tMax - tMin) * x).roundToInt(),
                if (base.wet > 0 && !wetHour) Sky.OVERCAST else base, !light,
                (humidity + 12 * (0.5 - x) + (if (wetHour) 8 else 0)).roundToInt().coerceIn(10, 100), pop,
                (hPrecip * 10).roundToInt() / 10.0, pressure + (1.5 * cos(2 * PI * (h - 10) / 12)).roundToInt(),
                (wind360 + 40 * (u(s, n, 14) - 0.5)).roundToInt().mod(360),
                (windSpeed * (0.6 + 0.6 * x) + 2 * u(s, n, 15)).roundToInt(), vis,
                (aqi * (1 + 0.15 * cos(2 * PI * (h - 8) / 24))).roundToInt(),
            )
        }
    }

    class Hour(
        val time: LocalDateTime, val temp: Int, val sky: Sky, val night: Boolean, val humidity: Int,
        val pop: Int, val precip: Double, val pressure: Int, val wind360: Int, val windSpeed: Int, val vis: Int,
        val aqi: Int,
    ) {
        val text get() = sky.text
        val icon get() = if (night) sky.nightIcon else sky.icon
        val windDir get() = dirName(wind360)
        val windScale get() = beaufort(windSpeed)
    }

    /**
     * A day's weather is a pure function of the city id and the date, so repeated requests always
     * agree, and past and future dates are computed alike, unlike the real service's measured and
     * forecast data. The city id must parse as a Long, or this throws NumberFormatException.
     */
    fun day(c: City, date: LocalDate): Day {
        val s = c.id.toLong()
        val n = date.toEpochDay()
        val doy = date.dayOfYear
        val season = -cos(2 * PI * (doy - 20) / 365.25) // -1 about 20 Jan (coldest), +1 about 20 Jul
        val wave = sin(2 * PI * n / 7.3 + 2 * PI * u(s, 0, 1))
        var mean = c.tAvg + c.amp * season + 3 * wave + 2 * sin(2 * PI * n / 17.9 + 2 * PI * u(s, 0, 2)) +
            3 * (u(s, n, 3) - 0.5)
        val wetChance = c.rainJan + (c.rainJul - c.rainJan) * (season + 1) / 2 - 0.12 * wave
        val wet = u(s, n, 4) < wetChance
        val r = u(s, n, 5)
        if (wet) mean -= 1.5
        var sky = when {
            !wet -> u(s, n, 6).let { if (it < 0.38) Sky.SUNNY else if (it < 0.72) Sky.CLOUDY else Sky.OVERCAST }
            mean <= 0.5 -> if (r < 0.55) Sky.LIGHT_SNOW else if (r < 0.85) Sky.SNOW else Sky.HEAVY_SNOW
            mean <= 3 -> Sky.SLEET
            r < 0.45 -> Sky.LIGHT_RAIN
            r < 0.65 -> Sky.SHOWER
            r < 0.85 || season <= 0.3 -> Sky.RAIN
            r < 0.97 -> Sky.THUNDER
            else -> Sky.STORM
        }
        val range = c.range * (if (wet) 0.6 else if (sky == Sky.SUNNY) 1.15 else 1.0) * (0.85 + 0.3 * u(s, n, 7))
        val speed = 3 + 18 * u(s, n, 8).pow(1.6) + 5 * sky.wet.coerceAtMost(2) + (if (sky == Sky.THUNDER) 10 else 0) +
            (if (c.lat > 35) 6 * max(0.0, -season) else 0.0)
        val humidity = (c.hum + 5 * season + 10 * (u(s, n, 9) - 0.5) + when {
            wet -> 15; sky == Sky.OVERCAST -> 6; sky == Sky.SUNNY -> -8; else -> 0
        }).coerceIn(15.0, 100.0).roundToInt()
        val aqi = c.aqi * (1 - (if (c.lat > 32) 0.45 else 0.2) * season) * (0.55 + 0.9 * u(s, n, 10)) *
            (if (wet) 0.6 else 1.0) * (if (speed < 8) 1.3 else if (speed >= 20) 0.7 else 1.0)
        if (!wet && aqi >= 150 && sky != Sky.SUNNY) sky = Sky.HAZE
        else if (!wet && humidity >= 85 && speed < 8 && u(s, n, 16) < 0.3) sky = Sky.FOG
        val night = when {
            u(s, n, 17) < (if (wet) 0.55 else 0.7) -> sky
            wet -> Sky.OVERCAST
            sky == Sky.CLOUDY -> Sky.SUNNY
            sky == Sky.SUNNY || sky == Sky.OVERCAST -> Sky.CLOUDY
            else -> sky
        }
        // Sun: declination, hour angle at -0.833 degrees, equation of time; local noon from the longitude.
        val decl = Math.toRadians(23.44 * sin(2 * PI * (284 + doy) / 365))
        val lat = Math.toRadians(c.lat)
        val ha = Math.toDegrees(acos(((sin(Math.toRadians(-0.833)) - sin(lat) * sin(decl)) /
            (cos(lat) * cos(decl))).coerceIn(-1.0, 1.0)))
        val b = 2 * PI * (doy - 81) / 364
        val noon = 720 + 4 * (120 - c.lon) - (9.87 * sin(2 * b) - 7.53 * cos(b) - 1.5 * sin(b))
        val clock = { min: Double -> LocalTime.ofSecondOfDay(min.roundToInt().coerceIn(0, 1439) * 60L) }
        val altitude = Math.toRadians(90 - abs(c.lat - Math.toDegrees(decl)))
        val cloud = when (sky) { Sky.SUNNY -> 1.0; Sky.CLOUDY -> 0.75; Sky.OVERCAST -> 0.4; Sky.FOG, Sky.HAZE -> 0.5; else -> 0.3 }
        return Day(
            c, date, (mean + range / 2).roundToInt(), (mean - range / 2).roundToInt(), sky, night, humidity,
            (listOf(0, 3, 9, 20, 60)[sky.wet] * (0.4 + 1.2 * u(s, n, 18)) * 10).roundToInt() / 10.0,
            (1013 * exp(-c.elev / 8400) - 7 * season - 1.0 * (mean - c.tAvg - c.amp * season) - (if (wet) 4 else 0)).roundToInt(),
            (330 - 180 * (season + 1) / 2 + 120 * (u(s, n, 19) - 0.5)).roundToInt().mod(360), speed.roundToInt(),
            when (sky) {
                Sky.FOG -> 1; Sky.HAZE -> 3 + (4 * u(s, n, 20)).toInt(); Sky.OVERCAST -> 12 + (8 * u(s, n, 20)).toInt()
                else -> if (wet) 6 + (6 * u(s, n, 20)).toInt() else 18 + (12 * u(s, n, 20)).toInt()
            },
            (11.5 * sin(altitude).pow(2.4) * (1 + 0.08 * c.elev / 1000) * cloud).roundToInt().coerceIn(0, 15),
            aqi.roundToInt(), clock(noon - 4 * ha), clock(noon + 4 * ha),
        )
    }

    /** A warning for [day]: today's are issued at 06:00, tomorrow's at 16:00 today; each ends at 08:00 after its day. */
    class Alert(val event: String, val color: Int, val day: Day, val detail: String) {
        var issued: LocalDateTime = day.date.atTime(6, 0)
        val expires: LocalDateTime get() = day.date.plusDays(1).atTime(8, 0)
    }

    /** Weather warnings in force at [now] for today and tomorrow; color 0..3 = blue, yellow, orange, red. */
    fun alerts(c: City, now: LocalDateTime): List<Alert> {
        val days = (-2L..1L).map { day(c, now.toLocalDate().plusDays(it)) }
        return (2..3).flatMap { i ->
            val d = days[i]
            val drop = days[i - 2].tMin - d.tMin // over 48 hours
            listOfNotNull(
                if (d.tMax >= 35) Alert("高温", listOf(37, 40).count { d.tMax >= it } + 1, d, "最高气温将达${d.tMax}℃") else null,
                if (drop >= 8 && d.tMin <= 4) Alert("寒潮", if (drop >= 10) 1 else 0, d, "最低气温将下降${drop}℃，降至${d.tMin}℃") else null,
                if (d.sky == Sky.STORM) Alert("暴雨", 2, d, "将出现${d.precip}毫米的强降水") else null,
                if (d.sky == Sky.THUNDER) Alert("雷电", 1, d, "将出现雷阵雨天气，并伴有雷电") else null,
                if (d.sky == Sky.HEAVY_SNOW) Alert("暴雪", 0, d, "将出现大雪天气") else null,
                if (d.windScale >= 6) Alert("大风", if (d.windScale >= 8) 1 else 0, d, "将出现${d.windDir}${d.windScale}级大风") else null,
                if (d.sky == Sky.FOG) Alert("大雾", 1, d, "将出现能见度约${d.vis}公里的雾") else null,
                if (d.sky == Sky.HAZE && d.aqi >= 200) Alert("霾", if (d.aqi > 300) 2 else 1, d, "将出现霾，空气质量指数约${d.aqi}") else null,
            ).onEach { if (i == 3) it.issued = now.toLocalDate().atTime(16, 0) }
        }.filter { !it.issued.isAfter(now) && it.expires.isAfter(now) }
    }

    class Index(val type: Int, val name: String, val level: Int, val category: String, val text: String)

    private class IndexType(val code: Int, val name: String, categories: String, val level: (Day) -> Int) {
        val categories = categories.split(",")
    }

    private fun uvLevel(uv: Int) = listOf(3, 5, 7, 10).count { uv >= it } + 1

    /** QWeather life index types 1..16 (codes of basic.Indices), each level worked out from the day's weather. */
    private val indexTypes = listOf(
        IndexType(1, "运动指数", "适宜,较适宜,较不宜") { d ->
            if (d.sky.wet > 0 || d.tMax > 35 || d.tMax < -5 || d.aqi > 150) 3
            else if (d.windScale >= 4 || d.tMax > 30 || d.tMax < 5) 2 else 1
        },
        IndexType(2, "洗车指数", "适宜,较适宜,较不宜,不宜") { d ->
            if (d.sky.wet > 0) 4 else if (d.windScale >= 4 || d.aqi > 150 || d.sky == Sky.FOG) 3
            else if (d.sky == Sky.OVERCAST) 2 else 1
        },
        IndexType(3, "穿衣指数", "炎热,热,舒适,较舒适,较冷,冷,寒冷") { d ->
            listOf(28, 24, 20, 15, 8, 0).indexOfFirst { (d.tMax + d.tMin) / 2.0 >= it }.let { if (it < 0) 7 else it + 1 }
        },
        IndexType(4, "钓鱼指数", "适宜,较适宜,不宜") { d ->
            if (d.sky.wet > 1 || d.windScale >= 5 || d.tMax > 35 || d.tMax < 0) 3
            else if (d.sky.wet > 0 || d.windScale >= 3 || d.tMax > 30) 2 else 1
        },
        IndexType(5, "紫外线指数", "最弱,弱,中等,强,很强") { d -> uvLevel(d.uvIndex) },
        IndexType(6, "旅游指数", "适宜,较适宜,一般,较不宜,不适宜") { d ->
            1 + d.sky.wet + listOf(d.tMax > 33 || d.tMax < 0, d.windScale >= 5, d.aqi > 150).count { it }
        },
        IndexType(7, "花粉过敏指数", "极不易发,不易发,较易发,易发,极易发") { d ->
            when (d.date.monthValue) { in 3..5 -> 4; 8, 9 -> 3; 6, 7, 10 -> 2; else -> 1 } +
                (if (d.sky.wet > 0) -2 else if (d.windScale >= 3) 1 else 0)
        },
        IndexType(8, "舒适度指数", "舒适,较舒适,较不舒适,很不舒适,极不舒适,不舒适,非常不舒适") { d ->
            val m = (d.tMax + d.tMin) / 2.0
            listOf(18.0..25.0, 13.0..28.0, 8.0..31.0, 0.0..34.0).indexOfFirst { m in it }.let { if (it < 0) 5 else it + 1 } +
                (if (d.humidity > 80 && m > 25) 1 else 0)
        },
        IndexType(9, "感冒指数", "少发,较易发,易发,极易发") { d ->
            val diff = d.tMax - d.tMin
            if (d.tMin < -10 || diff >= 15) 4 else if (d.tMin < 0 || diff >= 12) 3 else if (d.tMin < 8 || diff >= 9) 2 else 1
        },
        IndexType(10, "空气污染扩散条件指数", "优,良,中,较差,很差") { d -> if (d.sky.wet > 0) 1 else 5 - d.windScale },
        IndexType(11, "空调开启指数", "长时间开启,部分时间开启,较少开启,开启制暖空调") { d ->
            if (d.tMax >= 30) 1 else if (d.tMax >= 26) 2 else if (d.tMin <= 8) 4 else 3
        },
        IndexType(12, "太阳镜指数", "不需要,需要,必要,很必要,非常必要") { d ->
            if (d.sky == Sky.SUNNY || d.sky == Sky.CLOUDY) uvLevel(d.uvIndex) else 1
        },
        IndexType(13, "化妆指数", "保湿,保湿防晒,去油防晒,防脱水防晒,去油,防脱水,防晒,滋润保湿") { d ->
            val m = (d.tMax + d.tMin) / 2.0
            when {
                m < 10 -> 8; d.uvIndex >= 5 && d.humidity >= 70 -> 3; d.uvIndex >= 5 && m >= 28 -> 4
                d.uvIndex >= 5 -> 2; d.humidity >= 70 -> 5; m >= 28 -> 6; d.uvIndex >= 3 -> 7; else -> 1
            }
        },
        IndexType(14, "晾晒指数", "极适宜,适宜,基本适宜,不太适宜,不宜,不适宜") { d ->
            when {
                d.sky.wet > 0 -> 6; d.sky == Sky.FOG || d.sky == Sky.HAZE -> 5; d.sky == Sky.OVERCAST -> 4
                d.sky == Sky.CLOUDY -> 3; d.humidity > 70 -> 2; else -> 1
            }
        },
        IndexType(15, "交通指数", "良好,较好,一般,较差,很差") { d ->
            when {
                d.sky.wet >= 3 || d.sky == Sky.FOG -> 5; d.sky.wet == 2 -> 4; d.sky.wet == 1 || d.sky == Sky.HAZE -> 3
                d.sky == Sky.OVERCAST || d.windScale >= 5 -> 2; else -> 1
            }
        },
        IndexType(16, "防晒指数", "弱,较弱,中等,强,极强") { d -> uvLevel(d.uvIndex) },
    )

    /** The life indices of [day] whose type code is in [types] (all 16 when [types] holds 0). */
    fun indices(day: Day, types: Collection<Int> = listOf(0)): List<Index> =
        indexTypes.filter { 0 in types || it.code in types }.map { t ->
            val level = t.level(day).coerceIn(1, t.categories.size)
            val category = t.categories[level - 1]
            Index(
                t.code, t.name, level, category,
                "${t.name}：$category。${day.date.monthValue}月${day.date.dayOfMonth}日${day.city.adm2}白天${day.sky.text}，" +
                    "夜间${day.skyNight.text}，气温${day.tMin}~${day.tMax}℃，${day.windDir}${day.windScale}级，" +
                    "相对湿度${day.humidity}%，紫外线指数${day.uvIndex}，空气质量指数${day.aqi}。",
            )
        }

    /** China's AQI bands (HJ 633): level 1..6 with category, health effect and advice. */
    val aqiBands = listOf(
        Triple("优", "空气质量令人满意，基本无空气污染", "各类人群可正常活动"),
        Triple("良", "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响", "极少数异常敏感人群应减少户外活动"),
        Triple("轻度污染", "易感人群症状有轻度加剧，健康人群出现刺激症状", "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼"),
        Triple("中度污染", "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响", "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动"),
        Triple("重度污染", "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状", "儿童、老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动"),
        Triple("严重污染", "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病", "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动"),
    )

    fun aqiLevel(aqi: Int) = listOf(50, 100, 150, 200, 300).count { aqi > it } + 1

    fun dirName(deg: Int) = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")[((deg + 22.5) / 45).toInt() % 8]

    /** Beaufort force of a wind speed in km/h. */
    fun beaufort(kmh: Int) = listOf(1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118).count { kmh >= it }

    private fun mix(z0: Long): Long {
        var z = z0 + -0x61c8864680b583ebL
        z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
        z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
        return z xor (z ushr 31)
    }

    /** A uniform number in [0, 1) fixed by city seed, day (or hour) number and salt. */
    private fun u(seed: Long, n: Long, salt: Int): Double = (mix(mix(mix(seed) xor n) xor salt.toLong()) ushr 11) * (1.0 / (1L shl 53))
}
