package br.com.melrevia.android.apps.gardatra.net

import android.content.Context
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.R

import com.google.firebase.crashlytics.FirebaseCrashlytics

import h.a0
import h.c0
import h.d0
import h.s
import h.u

import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

/**
 * Interceptor that adds the token and no-cache headers, sends the stored "lastupdate" value of each path
 * and saves the one the server returns, logs the traffic and turns 4xx replies into exceptions.
 */
class LastUpdateInterceptor(private val context: Context, private val preferences: SharedPreferences) : u {

    @Throws(IOException::class)
    override fun a(chain: u.a): c0 {
        // Check if there's a token
        val token = preferences.getString("token", null)
        val x = chain.request()
        val builder = x.g()
            .a("Cache-Control", "no-cache")
            .a("charset", "utf-8")
            .a("Authorization", if (token == null) "" else "Bearer $token")

        val builderEndpoint = buildPathKey(chain, builder, x.d())

        val request = builder.b()

        logRequest(request)
        val response = chain.c(request)
        logResponse(response)

        if (response.d() in clientErrorRange) {
            val error: Exception = try {
                val body = response.a()
                logResponseError(response, false)
                if (response.d() == 422)
                    IOException(extractErrorMessage(body))
                else
                    HttpException(Response.error<Any>(response.d(), body))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                throw IOException(extractErrorMessage(response.a()))
            }
            throw error

        } else if (response.d() in serverErrorRange) {
            logResponseError(response, false)
        }

        saveLastUpdateIfNeeded(chain, response, builderEndpoint)

        if (isEmptyBody(response)) {
            logResponseError(response, true)
        }

        return response
    }

    private fun buildPathKey(chain: u.a, requestBuilder: a0.a, headers: s?): StringBuilder {
        val url = chain.request().h()
        val pathArray = url.s()
        val builderEndpoint = StringBuilder()
        for (value in pathArray) {
            builderEndpoint.append("/")
            builderEndpoint.append(value)
        }
        if (!hasHeader(headers, "removeLastUpdate")
            && pathArray.isNotEmpty()
            && preferences.contains(builderEndpoint.toString())
        ) {
            requestBuilder.a(
                "lastupdate",
                preferences.getLong(builderEndpoint.toString(), 0).toString()
            )
        }
        return builderEndpoint
    }

    private fun saveLastUpdateIfNeeded(chain: u.a, response: c0, builderEndpoint: StringBuilder) {
        if (!hasHeader(chain.request().d(), "removeLastUpdate")) {
            saveLastUpdate(response, builderEndpoint)
        }
    }

    private fun hasHeader(headers: s?, value: String): Boolean {
        headers?.f()
            ?.filter { it.toLowerCase() == value.toLowerCase() }
            ?.forEach {
                return true
            }
        return false
    }

    private fun getHeaderValue(headers: s?, value: String): String? {
        if (headers == null) {
            return ""
        }
        headers.f()
            .filter { it.toLowerCase() == value.toLowerCase() }
            .forEach {
                return headers.k(value)[0]
            }
        return ""
    }

    private fun extractErrorMessage(body: d0?): String {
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

    private fun isEmptyBody(response: c0): Boolean {
        val body = response.a()
        return body != null && body.contentLength() == 0L
    }

    private fun logResponseError(response: c0, isEmpty: Boolean) {
        try {
            val host = response.r().h().toString()
            val lastUpdate = response.i("lastUpdate", "")
            val statusCode = response.d()
            val body = response.a()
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

    private fun readBodyString(body: d0): String {
        val source = body.source()
        source.g(Long.MAX_VALUE)
        return source.f().clone().d0(Charset.forName("UTF-8"))
    }

    private fun logRequest(request: a0) {
        var serviceName = request.d().c("serviceName")
        if (serviceName == null) serviceName = ""
        val method = request.f()
        if (serviceName.isNotEmpty()) {
            k.a.a.c("########## $serviceName ##########")
        } else {
            k.a.a.c("########## ${method.toUpperCase()} ##########")
        }

        k.a.a.c(">>> ${request.h()}")

        request.d().f().forEach {
            // The token itself is kept out of the log
            val headerValue = if (it.equals("Authorization", ignoreCase = true)) "<redacted>" else request.d().c(it)
            k.a.a.c(">>> $it: $headerValue")
        }
    }

    private fun logResponse(response: c0) {
        k.a.a.c("<<< ${response.r().h()}")
        k.a.a.c("<<< Status Code: ${response.d()}")

        response.j().f().forEach {
            k.a.a.c("<<< $it: ${response.j().c(it)}")
        }

        k.a.a.c("<<< Body: ${if (response.a() == null) 0 else response.a().contentLength()}")
    }

    private fun saveLastUpdate(response: c0, builderEndpoint: StringBuilder) {
        try {
            if (hasHeader(response.j(), "lastupdate") && response.d() == 200) {
                var lastUpdate = getHeaderValue(response.j(), "lastupdate")!!.toLong()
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
