// Stand-in for the Juhe data API (v.juhe.cn, apis.juhe.cn): calendar day/month computed with cn.6tail lunar,
// today-in-history from history.tsv, simple weather and life indices from the weather stub's city data.
// Answers wrap as BaseJHModel: {"reason", "result", "error_code"} (0 = success).
package stubserver

import com.nlf.calendar.Holiday
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import stubserver.weather.WeatherData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.MonthDay

object JuheHandler : StubHandler {
    private val history: List<List<String>> by lazy {
        javaClass.getResourceAsStream("history.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
    }

    /**
     * Only date, year-month and city are read from the query, so a missing or wrong key never
     * causes an error here, whereas the real Juhe API rejects requests without a valid key.
     */
    override fun handle(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> =
        when (path) {
            "/calendar/day" -> day(query["date"].orEmpty())
            "/calendar/month" -> month(query["year-month"].orEmpty())
            "/todayOnhistory/queryEvent" -> history(query["date"].orEmpty())
            "/simpleWeather/query" -> weather(query["city"].orEmpty(), life = false)
            "/simpleWeather/life" -> weather(query["city"].orEmpty(), life = true)
            else -> 404 to answer(null, "接口不存在", 10005)
        }

    private fun answer(result: Any?, reason: String = "查询成功", code: Int = 0): String =
        gson.toJson(linkedMapOf("reason" to reason, "result" to result, "error_code" to code))

    private fun ymd(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"
    private fun cn(d: LocalDate) = "${d.monthValue}月${d.dayOfMonth}日"
    private fun week(d: LocalDate) = "星期" + Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth).weekInChinese

    /** calendar/day, date "yyyy-M-d": the day's lunar date, year of the animal, suit/avoid and festivals. */
    private fun day(date: String): Pair<Int, String> {
        val d = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})""").matchEntire(date)
            ?.let { m -> runCatching { m.groupValues.drop(1).map(String::toInt).let { LocalDate.of(it[0], it[1], it[2]) } }.getOrNull() }
            ?: return 200 to answer(null, "日期格式错误，应为yyyy-M-d", 217701)
        val solar = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth)
        val lunar = solar.lunar
        val group = (groups(d.year) + groups(d.year + 1)).firstOrNull { g -> g.days.any { it.day == d.toString() } }
        val data = linkedMapOf(
            "date" to ymd(d), "weekday" to week(d), "animalsYear" to lunar.yearShengXiao,
            "lunar" to lunar.monthInChinese + "月" + lunar.dayInChinese, "lunarYear" to lunar.yearInGanZhi,
            "suit" to lunar.dayYi.joinToString("."), "avoid" to lunar.dayJi.joinToString("."),
            "holiday" to (solar.festivals + lunar.festivals).joinToString("、"),
            "desc" to (group?.let { desc(it) } ?: ""), "year-month" to "${d.year}-${d.monthValue}"
        )
        return 200 to answer(mapOf("data" to data))
    }

    /** calendar/month, "yyyy-M": the public holidays touching that month, listing their rest and work days in it. */
    private fun month(yearMonth: String): Pair<Int, String> {
        val m = Regex("""(\d{4})-(\d{1,2})""").matchEntire(yearMonth)?.groupValues?.drop(1)?.map(String::toInt)
        if (m == null || m[1] !in 1..12) return 200 to answer(null, "日期格式错误，应为yyyy-M", 217701)
        val prefix = "%04d-%02d".format(m[0], m[1])
        val array = (groups(m[0] - 1) + groups(m[0]) + groups(m[0] + 1))
            .filter { g -> g.days.any { it.day.startsWith(prefix) } }
            .map { g ->
                val list = g.days.filter { it.day.startsWith(prefix) }
                    .map { linkedMapOf("date" to ymd(LocalDate.parse(it.day)), "status" to if (it.isWork) "2" else "1") }
                linkedMapOf(
                    "name" to g.name, "festival" to ymd(g.target), "desc" to desc(g), "rest" to span(g),
                    "list" to list, "list#num#" to list.size, "list_num" to list.size
                )
            }
        val data = linkedMapOf(
            "year" to "${m[0]}", "year-month" to "${m[0]}-${m[1]}", "holiday" to gson.toJson(array), "holiday_array" to array
        )
        return 200 to answer(mapOf("data" to data))
    }

    private data class Group(val name: String, val target: LocalDate, val days: List<Holiday>)

    /** The holiday periods whose festival day falls in [year], each with its rest and work days. */
    private fun groups(year: Int): List<Group> =
        (holidays(year - 1) + holidays(year) + holidays(year + 1)).distinctBy { it.day + it.name }
            .groupBy { it.name to it.target }.filterKeys { it.second.startsWith("$year-") }
            .map { (k, days) -> Group(k.first, LocalDate.parse(k.second), days.sortedBy { it.day }) }

    /** HolidayUtil's announced arrangements; years it lacks get the statutory rest days of the current holiday law. */
    private fun holidays(year: Int): List<Holiday> = HolidayUtil.getHolidays(year).ifEmpty {
        fun rest(name: String, target: Solar, vararg offsets: Int) =
            offsets.map { Holiday(target.next(it).toYmd(), name, false, target.toYmd()) }
        rest("元旦节", Solar.fromYmd(year, 1, 1), 0) + rest("春节", Lunar.fromYmd(year, 1, 1).solar, -1, 0, 1, 2) +
            rest("清明节", Solar.fromYmd(year, 4, 20).lunar.jieQiTable["清明"]!!, 0) +
            rest("劳动节", Solar.fromYmd(year, 5, 1), 0, 1) + rest("端午节", Lunar.fromYmd(year, 5, 5).solar, 0) +
            rest("中秋节", Lunar.fromYmd(year, 8, 15).solar, 0) + rest("国庆节", Solar.fromYmd(year, 10, 1), 0, 1, 2)
    }

    private fun span(g: Group): String {
        val rest = g.days.filter { !it.isWork }.map { LocalDate.parse(it.day) }
        return when (rest.size) { 0 -> ""; 1 -> cn(rest[0]); else -> "${cn(rest.first())}至${cn(rest.last())}" }
    }

    private fun desc(g: Group): String {
        val work = g.days.filter { it.isWork }.map { LocalDate.parse(it.day) }
        return "${span(g)}放假，共${g.days.count { !it.isWork }}天。" +
            if (work.isEmpty()) "" else work.joinToString("、") { "${cn(it)}（${week(it)}）" } + "上班。"
    }

    /** todayOnhistory/queryEvent, date "M/d": the events of that day from history.tsv (an empty list if none). */
    private fun history(date: String): Pair<Int, String> {
        val md = Regex("""(\d{1,2})/(\d{1,2})""").matchEntire(date)
            ?.let { m -> runCatching { MonthDay.of(m.groupValues[1].toInt(), m.groupValues[2].toInt()) }.getOrNull() }
            ?: return 200 to answer(null, "日期格式错误，应为M/d", 217701)
        val day = "${md.monthValue}/${md.dayOfMonth}"
        val events = history.filter { it[0] == day }.mapIndexed { i, (_, year, title) ->
            linkedMapOf("day" to day, "date" to "${year}年${md.monthValue}月${md.dayOfMonth}日", "title" to title, "e_id" to "${md.monthValue * 100 + md.dayOfMonth}$i")
        }
        return 200 to answer(events)
    }

    /** simpleWeather/query (now + 5 days) or simpleWeather/life (indices), city by name, from the weather stub's data. */
    private fun weather(city: String, life: Boolean): Pair<Int, String> {
        val now = LocalDateTime.now(WeatherData.ZONE)
        val today = WeatherData.forCityName(city, now.toLocalDate()) ?: return 200 to answer(null, "错误的查询城市名", 207301)
        val name = today.city.name
        if (life) {
            val idx = WeatherData.indices(today).associateBy { it.type }
            val keys = listOf("kongtiao" to 11, "guomin" to 7, "shushidu" to 8, "chuanyi" to 3, "diaoyu" to 4,
                "ganmao" to 9, "ziwaixian" to 5, "xiche" to 2, "yundong" to 1)
            val items = keys.associate { (k, t) -> k to mapOf("v" to idx.getValue(t).category, "des" to idx.getValue(t).text) }
            val wet = today.sky.wet > 0 || today.skyNight.wet > 0
            val umbrella = mapOf("v" to if (wet) "带伞" else "不带伞",
                "des" to "今日白天${today.sky.text}，夜间${today.skyNight.text}，" + if (wet) "外出请带上雨具。" else "无需带伞。")
            return 200 to answer(linkedMapOf("city" to name, "life" to items + ("daisan" to umbrella)))
        }
        // The realtime block is this stub's computed weather for the current hour in +08:00, not
        // an observation as the real service reports. It is derived only from the city id, date
        // and hour, so every call within the same hour gets the same values.
        val h = today.hour(now.hour)
        val realtime = linkedMapOf("temperature" to "${h.temp}", "humidity" to "${h.humidity}", "info" to h.text,
            "wid" to h.icon, "direct" to h.windDir, "power" to "${h.windScale}级", "aqi" to "${h.aqi}")
        val future = (0L..4L).map { WeatherData.day(today.city, today.date.plusDays(it)) }.map { d ->
            linkedMapOf("date" to d.date.toString(), "temperature" to "${d.tMin}/${d.tMax}℃",
                "weather" to if (d.sky == d.skyNight) d.sky.text else "${d.sky.text}转${d.skyNight.text}",
                "wid" to mapOf("day" to d.sky.icon, "night" to d.skyNight.nightIcon), "direct" to d.windDir)
        }
        return 200 to answer(linkedMapOf("city" to name, "realtime" to realtime, "future" to future))
    }
}
