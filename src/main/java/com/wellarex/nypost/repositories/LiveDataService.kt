package com.wellarex.nypost.repositories

import android.content.Context
import android.graphics.Color
import com.sylavel.newskit.data.framedata.DataService
import com.sylavel.newskit.data.framedata.dto.TickerInfo
import com.sylavel.newskit.data.framedata.dto.WeatherInfo
import com.wellarex.nypost.utils.host.NYPHostUtils
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * The live values of the ticker and weather frames, read from the selected content host at
 * `live/{kind}?ids=a,b`: a JSON array with one object per id that has a value, each made a [T]
 * by [read].
 */
class LiveDataService<T>(
    private val context: Context,
    private val kind: String,
    private val read: (JSONObject) -> T
) : DataService<T> {

    override fun getDataValues(dataEntities: List<String>): Observable<List<T>> = Observable.fromCallable {
        val url = HttpUrl.get(NYPHostUtils.forContext(context).getSelectedHost()).newBuilder()
            .addPathSegments("live/$kind")
            .addQueryParameter("ids", dataEntities.joinToString(","))
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Live $kind values: HTTP ${response.code()}")
            }
            val values = JSONArray(response.body()!!.string())
            (0 until values.length()).map { read(values.getJSONObject(it)) }
        }
    }

    companion object {
        private val client = OkHttpClient()

        @JvmStatic
        fun tickers(context: Context): LiveDataService<TickerInfo> = LiveDataService(context, "ticker") {
            TickerInfo(it.getString("value"), it.getString("market"), Color.parseColor(it.getString("color")))
        }

        @JvmStatic
        fun weather(context: Context): LiveDataService<WeatherInfo> = LiveDataService(context, "weather") {
            WeatherInfo(it.getString("location"), it.getString("temperature"), it.getString("condition"))
        }
    }
}
