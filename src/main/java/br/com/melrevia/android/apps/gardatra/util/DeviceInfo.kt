/*
 * Builds a device identifier string. It starts with a fresh random UUID and a "|", followed by
 * brand, device, model, OS release and the app's version code, joined with "/".
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.UUID

object DeviceInfo {
    private fun getVersionCode(context: Context): Int {
        return try {
            // Looks up the app's own package, and a failure is rethrown as an unchecked exception.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    fun buildDeviceId(context: Context): String {
        val stringBuilder = StringBuilder()
        // randomUUID never returns null, so the prefix is always present and each call yields a
        // different id.
        UUID.randomUUID()?.let { uuid ->
            stringBuilder.append(uuid)
            stringBuilder.append("|")
        }

        return stringBuilder.append(Build.BRAND)
                .append("/").append(Build.DEVICE)
                .append("/").append(Build.MODEL)
                .append("/").append(Build.VERSION.RELEASE)
                .append("/").append(getVersionCode(context))
                .toString()
    }
}
