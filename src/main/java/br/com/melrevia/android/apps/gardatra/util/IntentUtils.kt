/*
 * Builds Intents for sending email, opening a WhatsApp chat and broadcasting to
 * LeadNotificationReceiver, and checks whether a package is installed. createEmailWithAttachments
 * is the main path. It fills recipients, a subject built from the register number and optional
 * password text, then turns each file into a Uri: through FileProvider on API 24 and above, or as
 * a file Uri below that. Before API 24, .mdb files are first copied into the logs directory. The
 * private helpers isMdbFile, resolveSharedFile and buildEncodedPasswordText serve only that
 * method. Nothing is started here, so callers must launch the returned Intents themselves.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.content.FileProvider
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver
import br.com.melrevia.android.apps.gardatra.model.Dealer
import app.deal.ui.toHtmlSpanned
import java.io.File
import java.net.URLEncoder

object IntentUtils {
    /**
     * Any Throwable yields null, for example FileProvider rejecting a file outside its configured
     * paths. Callers must handle the null.
     */
    @JvmStatic
    fun createEmailWithAttachments(context: Context, register: Long, toEmails: Array<String>, withAttachedFiles: List<File>,
                                           encryptedPassword: String?): Intent? {
        return try {
            val i = Intent(Intent.ACTION_SEND_MULTIPLE)
            i.type = "message/rf822"
            i.putExtra(Intent.EXTRA_EMAIL, toEmails)
            i.putExtra(Intent.EXTRA_TEXT, buildEncodedPasswordText(context = context, password = encryptedPassword))
            i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject, register))
            if (!withAttachedFiles.isEmpty()) {
                val uris = ArrayList<Uri>()
                for (file in withAttachedFiles) {
                    val u = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        // The authority string has to match the FileProvider declared in the
                        // manifest, or getUriForFile throws and the whole method returns null.
                        FileProvider.getUriForFile(context, "br.com.melrevia.android.apps.gardatra.fileprovider", file)
                    else {
                        // If the copy fails, resolveSharedFile returns null and the original
                        // file's Uri is used instead.
                        if (file.isMdbFile())
                            resolveSharedFile(context, file)?.let { Uri.fromFile(it) }
                                    ?: Uri.fromFile(file)
                        else
                            Uri.fromFile(file)
                    }
                    uris.add(u)
                }
                i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // The grant flags let the receiving mail app open the content Uris that
                // FileProvider produced.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            return i
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun createMailtoIntent(recipient: String, subject: String, text: String = ""): Intent {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            if (text.isNotEmpty()) {
                // Only this variant passes the body through toHtmlSpanned; createEmailChooser puts
                // the raw string in EXTRA_TEXT.
                putExtra(Intent.EXTRA_TEXT, text.toHtmlSpanned())
            }
        }
        return intent
    }
    @JvmStatic
    fun createEmailChooser(chooserTitle: String, recipient: String, subject: String, text: String = ""): Intent {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rf822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            if (text.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, text)
        }

        val chooser = Intent.createChooser(intent, chooserTitle)
        return chooser
    }

    @JvmStatic
    fun createLeadNotificationIntent(context: Context, dealer: Dealer?): Intent {
        val intent = Intent(context, LeadNotificationReceiver::class.java).apply {
            // With a null dealer, the Intent targets the receiver with no extras at all. Otherwise
            // it adds the dealer fields plus a fixed page_to_show of 2 and sync_leads true.
            dealer?.let {
                putExtra("dealer_id", it.id)
                putExtra("dealer_name", it.name)
                putExtra("dealer_call_tracking_enable", it.callTrackingEnabled)
                putExtra("page_to_show", 2)
                putExtra("sync_leads", true)
            }
        }
        return intent
    }

    @JvmStatic
    fun createWhatsAppIntent(phone: String, isBusiness: Boolean, message: String): Intent {
        // URL-encoding as UTF-8 lets spaces and symbols survive the query string, where a space
        // becomes "+". The phone is inserted unencoded after +55.
        val xmessage = URLEncoder.encode(message, "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Pinning the package means startActivity throws ActivityNotFoundException when that
            // WhatsApp variant is missing; isAppInstalled can be checked first.
            if (isBusiness) setPackage("com.whatsapp.w4b") else setPackage("com.whatsapp")
            data = Uri.parse("https://api.whatsapp.com/send?phone=+55${phone}&text=$xmessage")
        }
        return intent
    }

    @JvmStatic
    private fun File.isMdbFile(): Boolean {
        val fileArgument = this.toString()
        val isMDB = fileArgument.endsWith(".mdb")
        return isMDB
    }

    @JvmStatic
    private fun resolveSharedFile(ctx: Context, file: File): File? {
        var newfile: File? = null
        val filename = file.absoluteFile.name
        val newfilePath = FileUtils.getLogsDirPath(ctx)
        val oldfilePath = file.absolutePath
        val ok = FileUtils.copyFile(oldfilePath, "$newfilePath/$filename")
        if (ok) {
            val directory = newfilePath
            newfile = File(directory, filename)
        } else
            newfile = null
        return newfile
    }

    @JvmStatic
    private fun buildEncodedPasswordText(context: Context, password: String?): String {
        return password?.let { pass ->
            var pwdEncode = pass
            repeat(3) {
                pwdEncode = Base64.encodeToString(pwdEncode.toByteArray(), Base64.NO_WRAP)
            }

            context.getString(R.string.encoded_password, pwdEncode)
        } ?: ""
    }

    @JvmStatic
    fun isAppInstalled(context: Context, appPackageName: String): Boolean {
        return try {
            context.getPackageManager().getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }
}
