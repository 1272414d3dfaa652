/*
 * Wraps each request that passes through an OkHttp client: it adds cache, charset and bearer-token
 * headers, builds a key from the URL path, and sends the timestamp stored under that key as a
 * lastupdate header. After the call it logs the request and the response through Timber and
 * reports error replies to Crashlytics. It throws on 4xx statuses. On a 200 reply it stores the
 * server's lastupdate value under the same key, so one SharedPreferences holds both the token and
 * one Long per path.
 */
package br.com.melrevia.android.apps.gardatra.net

import android.content.Context
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.R

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Interceptor that adds the token and no-cache headers, sends the stored "lastupdate" value of each path
 * and saves the one the server returns, logs the traffic and turns 4xx replies into exceptions.
 */
class LastUpdateInterceptor(private val context: Context, private val preferences: SharedPreferences) : Interceptor {

    /**
     * The path key is built from the original request before build() and is reused after the
     * reply, so the same key is read and written. A 4xx reply throws before anything is saved. A
     * 5xx reply is logged and still returned.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Check if there's a token
        val token = preferences.getString("token", null)
        val x = chain.request()
        val builder = x.newBuilder()
            .addHeader("Cache-Control", "no-cache")
            .addHeader("charset", "utf-8")
            .addHeader("Authorization", if (token == null) "" else "Bearer $token")

        // x.headers() are the headers Retrofit set on the call, so a removeLastUpdate header from
        // the service interface is seen here.
        val builderEndpoint = buildPathKey(chain, builder, x.headers())

        val request = builder.build()

        logRequest(request)
        val response = chain.proceed(request)
        logResponse(response)

        if (response.code() in clientErrorRange) {
            // A 422 becomes an IOException carrying the body's JSON message. Any other 4xx becomes
            // an HttpException wrapping the status and body. logResponseError reads a cloned
            // buffer, so the body is still unread at this point.
            val error: Exception = try {
                val body = response.body()
                logResponseError(response, false)
                if (response.code() == 422)
                    IOException(extractErrorMessage(body))
                else
                    HttpException(retrofit2.Response.error<Any>(response.code(), body))
            } catch (e: Exception) {
                // If building the exception fails, that failure is recorded and an IOException is
                // thrown in its place.
                FirebaseCrashlytics.getInstance().recordException(e)
                throw IOException(extractErrorMessage(response.body()))
            }
            throw error

        } else if (response.code() in serverErrorRange) {
            logResponseError(response, false)
        }

        saveLastUpdateIfNeeded(chain, response, builderEndpoint)

        if (isEmptyBody(response)) {
            logResponseError(response, true)
        }

        return response
    }

    /**
     * Joins the path segments with slashes and drops the host and query, so
     * .../dealerservice/dealer/7/proposals?initialDate=1 gives /dealerservice/dealer/7/proposals.
     * The stored value is sent only when the key exists, the path is not empty and
     * removeLastUpdate is absent.
     */
    private fun buildPathKey(chain: Interceptor.Chain, requestBuilder: Request.Builder, headers: Headers?): StringBuilder {
        val url = chain.request().url()
        val pathArray = url.pathSegments()
        val builderEndpoint = StringBuilder()
        for (value in pathArray) {
            builderEndpoint.append("/")
            builderEndpoint.append(value)
        }
        if (!hasHeader(headers, "removeLastUpdate")
            && pathArray.isNotEmpty()
            && preferences.contains(builderEndpoint.toString())
        ) {
            requestBuilder.addHeader(
                "lastupdate",
                preferences.getLong(builderEndpoint.toString(), 0).toString()
            )
        }
        return builderEndpoint
    }

    private fun saveLastUpdateIfNeeded(chain: Interceptor.Chain, response: Response, builderEndpoint: StringBuilder) {
        if (!hasHeader(chain.request().headers(), "removeLastUpdate")) {
            saveLastUpdate(response, builderEndpoint)
        }
    }

    /**
     * Header names are compared without case, and only presence counts, so a header whose value is
     * false still matches. Null headers give false.
     */
    private fun hasHeader(headers: Headers?, value: String): Boolean {
        headers?.names()
            ?.filter { it.toLowerCase() == value.toLowerCase() }
            ?.forEach {
                return true
            }
        return false
    }

    /**
     * Returns an empty string for null headers and for an absent name. OkHttp's values lookup
     * ignores case.
     */
    private fun getHeaderValue(headers: Headers?, value: String): String? {
        if (headers == null) {
            return ""
        }
        headers.names()
            .filter { it.toLowerCase() == value.toLowerCase() }
            .forEach {
                return headers.values(value)[0]
            }
        return ""
    }

    /**
     * body.string() consumes the body. Invalid JSON, or JSON without a message field, leaves the
     * localized network_error text.
     */
    private fun extractErrorMessage(body: ResponseBody?): String {
        var errorMessage = context.getString(R.string.network_error)
        if (body != null) {
            val errorJSON = body.string()
            try {
                errorMessage = JSONObject(errorJSON).getString("message")
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
            }

        }
        return errorMessage
    }

    /**
     * Only a declared length of zero counts; an unknown length of -1 is not treated as empty.
     */
    private fun isEmptyBody(response: Response): Boolean {
        val body = response.body()
        return body != null && body.contentLength() == 0L
    }

    /**
     * The body is left blank for 5xx statuses and for empty or null bodies. A failure while
     * reporting is recorded instead of propagating.
     */
    private fun logResponseError(response: Response, isEmpty: Boolean) {
        try {
            val host = response.request().url().toString()
            val lastUpdate = response.header("lastUpdate", "")
            val statusCode = response.code()
            val body = response.body()
            val report: String
            report = "URL=" + host + "\n" +
                    "LastUpdate=" + lastUpdate + "\n" +
                    "Code=" + statusCode + "\n" +
                    "Body=" + if (statusCode in serverErrorRange || isEmpty || body == null) "" else {
                        val bodyStr = readBodyString(body)

                        bodyStr
                    }
            FirebaseCrashlytics.getInstance().log(report)
        } catch (tw: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(tw)
            tw.printStackTrace()
        }

    }

    /**
     * Loads the whole source into its buffer and decodes a clone as UTF-8, so the bytes stay
     * readable for the next consumer.
     */
    private fun readBodyString(body: ResponseBody): String {
        val source = body.source()
        source.request(Long.MAX_VALUE)
        return source.buffer().clone().readString(Charset.forName("UTF-8"))
    }

    /**
     * The banner is the serviceName header when present, otherwise the upper-cased method, for
     * example GET COLORS or GET.
     */
    private fun logRequest(request: Request) {
        var serviceName = request.headers().get("serviceName")
        if (serviceName == null) serviceName = ""
        val method = request.method()
        if (serviceName.isNotEmpty()) {
            Timber.d("########## $serviceName ##########")
        } else {
            Timber.d("########## ${method.toUpperCase()} ##########")
        }

        Timber.d(">>> ${request.url()}")

        request.headers().names().forEach {
            // The token itself is kept out of the log
            val headerValue = if (it.equals("Authorization", ignoreCase = true)) "<redacted>" else request.headers().get(it)
            Timber.d(">>> $it: $headerValue")
        }
    }

    private fun logResponse(response: Response) {
        Timber.d("<<< ${response.request().url()}")
        Timber.d("<<< Status Code: ${response.code()}")

        response.headers().names().forEach {
            Timber.d("<<< $it: ${response.headers().get(it)}")
        }

        Timber.d("<<< Body: ${if (response.body() == null) 0 else response.body()!!.contentLength()}")
    }

    /**
     * A missing or non-numeric value throws inside toLong, and the catch leaves the stored value
     * unchanged. Replies with any status other than 200 are never saved.
     */
    private fun saveLastUpdate(response: Response, builderEndpoint: StringBuilder) {
        try {
            if (hasHeader(response.headers(), "lastupdate") && response.code() == 200) {
                var lastUpdate = getHeaderValue(response.headers(), "lastupdate")!!.toLong()
                // The match is a substring anywhere in the path. Example: 1,000,000,000,000 ms
                // minus 10,800,000 ms is stored as 999,989,200,000.
                if (builderEndpoint.contains("proposals")) {
                    // Proposals are stored three hours earlier
                    Calendar.getInstance().apply {
                        timeInMillis = lastUpdate
                        add(Calendar.HOUR_OF_DAY, -3)
                        lastUpdate = timeInMillis
                    }
                }
                preferences.edit().putLong(builderEndpoint.toString(), lastUpdate).apply()
            }
        } catch (ok: Exception) {
        }

    }

    companion object {
        private val clientErrorRange = 400..499
        private val serverErrorRange = 500..599
    }

}
