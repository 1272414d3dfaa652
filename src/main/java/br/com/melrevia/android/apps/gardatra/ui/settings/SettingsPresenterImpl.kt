/*
 * Backs the settings screen. Every chain subscribes on ioScheduler and delivers to the view on
 * uiScheduler, and all but clearData add their Disposable to the base presenter's disposables.
 * Dealer and terms loads run only after TokenRepository.getToken succeeds, and the token value
 * itself is ignored. saveSettings builds an error-report attachment list: it clears the old
 * preferences file and the .zip files, lists the .log files, writes a fresh preferences file and
 * adds the database file. finishReport repeats the same cleanup after the report is done.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import android.content.Context
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.util.FileUtils

import app.network.errors.FlowableErrorsHandler
import app.repository.CloudinaryRepository
import app.repository.DealerRepository
import app.repository.DealerTermsRepository
import app.repository.PendingSyncSource
import app.repository.TokenRepository
import app.deal.base.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.reactivestreams.Publisher
import org.reactivestreams.Subscription

import timber.log.Timber

import java.io.File

/**
 * The scheduler parameters default to Schedulers.io() and the Android main thread, and whatever is
 * passed replaces the threads used by every chain below.
 */
class SettingsPresenterImpl(
    private val context: Context,
    private val tokenRepository: TokenRepository,
    private val dealerRepository: DealerRepository,
    private val logoutRepository: PendingSyncSource,
    private val sharedPreferences: SharedPreferences,
    private val removeCloudinaryRepository: CloudinaryRepository,
    private val termsRepository: DealerTermsRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<SettingsView>(),
    SettingsPresenter {

    /**
     * Loading is switched off in doFinally, so it goes off on completion, on error and on
     * disposal; this method never switches it on. Each list that sync(true) emits reaches
     * showDealers.
     */
    override fun refresh() {
        disposables.add(tokenRepository.getToken()
            .flatMapPublisher { loadDealersForToken(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doFinally { hideLoading() }
            .subscribe(
                { showDealersResult(it) },
                view::showError
            ))
    }

    private fun hideLoading() {
        view.showLoading(false)
    }

    /**
     * The token is only a gate: if getToken fails, sync is never started and the error goes
     * straight to showError.
     */
    private fun loadDealersForToken(_ignore: Token): Publisher<List<Dealer>> {
        return dealerRepository.sync(true)
    }

    private fun showDealersResult(dealers: List<Dealer>) {
        view.showDealers(dealers)
    }

    /**
     * Unlike refresh, no token is fetched and the loading indicator is not touched.
     */
    override fun getDealers() {
        disposables.add(dealerRepository
            .getDealers()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { handleDealers(it) },
                view::showError
            ))
    }

    private fun handleDealers(it: List<Dealer>) {
        view.showDealers(it)
    }

    /**
     * Any Boolean result, true or false, ends in onLogoutSuccess; only a failure of
     * hasPendingChanges reaches showError.
     */
    override fun logout() {
        val disposable = logoutRepository.hasPendingChanges()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { handleLogoutSuccess(it) },
                { handleLogoutError(it) }
            )
        disposables.add(disposable)
    }

    private fun handleLogoutSuccess(_it: Boolean) {
        view.onLogoutSuccess()
    }

    private fun handleLogoutError(throwable: Throwable) {
        view.showError(throwable)
    }

    /**
     * Each of the three sources emits exactly one item, so combineLatest emits one list. The
     * delete source comes first because combineLatest subscribes its sources in argument order,
     * and each Flowable.create emits synchronously on the one io thread. The old preferences file
     * is therefore removed before the new one is written. With two .log files the view gets [log1,
     * log2, preferences, database]. If any source fails, showSendError is called instead.
     */
    override fun saveSettings(
        revendaId: Long,
        preferencesFilename: String,
        preferences: Map<String, Any?>
    ) {
        val disposable = Flowable.combineLatest(
            deletePreferencesObservable(context, preferencesFilename)
                .flatMap {
                    getLogFiles(it)
                },
            createPreferencesFileObservable(context, preferencesFilename, preferences),
            getDatabaseFileObservable(context),
            { zipFiles, preferencesFile, databaseFile ->
                combineFiles(zipFiles, preferencesFile, databaseFile)
            }
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { showFilesForSharing(it) },
                { showSendError(it) }
            )
        disposables.add(disposable)
    }

    private fun showFilesForSharing(withAttachedFiles: List<File>) {
        view.showFiles(withAttachedFiles)
    }

    private fun showSendError(it: Throwable) {
        view.showError(it)
    }

    /**
     * The Boolean is ignored. The listing only starts after the deletion emitted true, so a failed
     * deletion means no logs are listed.
     */
    private fun getLogFiles(_ignore: Boolean): Flowable<List<File>> {
        return getLogFilesObservable(context)
    }

    /**
     * Order is fixed as log files, then preferences file, then database file. With no log files
     * the list has two entries.
     */
    private fun buildFileList(
        zipFiles: List<File>,
        preferencesFile: File,
        databaseFile: File
    ): MutableList<File> {
        val files = mutableListOf<File>()
        files.addAll(zipFiles)
        files.add(preferencesFile)
        files.add(databaseFile)
        return files
    }

    private fun combineFiles(
        zipFiles: List<File>,
        preferencesFile: File,
        databaseFile: File
    ): List<File> {
        return buildFileList(zipFiles, preferencesFile, databaseFile)
    }

    /**
     * Uses the same deletion as saveSettings, so the report's .zip files in the logs directory are
     * removed too. Failures are only logged, and the view is never notified.
     */
    override fun finishReport(preferencesFilename: String) {
        disposables.add(
            deletePreferencesObservable(context, preferencesFilename)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ }, { Timber.e(it) })
        )
    }

    /**
     * doOnSubscribe sits after observeOn, so the loading indicator is switched on in the thread
     * that calls subscribe. It is switched off through doOnComplete or doOnError before the errors
     * handler is applied. Every emitted item triggers onDataCleared.
     */
    override fun selectDealer(dealerId: Long) {
        val disposable = tokenRepository.getToken()
            .flatMapPublisher { deleteTermsForToken(dealerId, it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showLoadingStart(it) }
            .doOnComplete { hideLoadingDone() }
            .doOnError { hideLoadingError(it) }
            .compose(FlowableErrorsHandler())
            .subscribe(
                { handleDataCleared(it) },
                { handleDeleteError(it) }
            )
        disposables.add(disposable)
    }

    /**
     * The token only orders the call after a successful getToken; dealerId alone selects what
     * getDealer loads.
     */
    private fun deleteTermsForToken(
        dealerId: Long,
        _ignore: Token
    ): Publisher<out Any> {
        return termsRepository.getDealer(dealerId)
    }

    private fun showLoadingStart(_ignore: Subscription) {
        view.showLoading(true)
    }

    private fun hideLoadingError(_it: Throwable) {
        view.showLoading(false)
    }

    private fun hideLoadingDone() {
        view.showLoading(false)
    }

    private fun handleDataCleared(_it: Any?) {
        view.onDataCleared()
    }

    private fun handleDeleteError(it: Throwable) {
        view.showError(it)
    }

    private fun createPreferencesFileObservable(
        context: Context,
        filename: String,
        preferences: Map<String, Any?>
    ): Flowable<File> {
        return Flowable.create<File>({ emitter ->
            emitPreferencesFile(context, filename, preferences, emitter)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Emits one file and completes. Any Throwable from FileUtils.writeLogFile becomes onError and
     * fails the whole saveSettings combination.
     */
    private fun emitPreferencesFile(
        context: Context,
        filename: String,
        preferences: Map<String, Any?>,
        emitter: FlowableEmitter<File>
    ) {
        try {
            val logFile = FileUtils.writeLogFile(context, filename, preferences)
            emitter.onNext(logFile)
            emitter.onComplete()
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    private fun deletePreferencesObservable(
        context: Context,
        preferencesFilename: String
    ): Flowable<Boolean> {
        return Flowable.create<Boolean>({ emitter ->
            emitDeleteAttachments(context, preferencesFilename, emitter)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * The preferences file is deleted before the .zip files, so a failure there skips the zip
     * cleanup. The error is logged through Timber and then passed downstream.
     */
    private fun emitDeleteAttachments(
        context: Context,
        preferencesFilename: String,
        emitter: FlowableEmitter<Boolean>
    ) {
        try {
            deletePreferences(context, preferencesFilename)
            deleteZipFiles2(context)
            emitter.onNext(true)
            emitter.onComplete()
        } catch (e: Throwable) {
            Timber.e(
                "Ocorreu um erro durante a remoção dos arquivos de anexo do relatório de erros: ${e.localizedMessage}"
            )
            emitter.onError(e)
        }
    }

    /**
     * Only names ending in .zip directly inside the logs directory are matched. The result of each
     * File.delete is not checked, so a file that could not be deleted goes unreported.
     */
    private fun deleteZipFiles2(context: Context) {
        val databaseDirPath = FileUtils.getLogsDirPath(context)
        val logsDir = File(databaseDirPath)
        val fileNameArray = logsDir.list({ dir, name ->
            isZipFile(dir, name)
        })
        if (fileNameArray.isEmpty()) return
        fileNameArray.map {
            File(logsDir, it)
        }.forEach {
            it.delete()
        }
    }

    private fun isZipFile(_dir: File?, name: String): Boolean {
        return name.endsWith(".zip")
    }

    private fun deletePreferences(context: Context, preferencesFilename: String) {
        FileUtils.deleteLogFile(context, preferencesFilename)
    }

    private fun getLogFilesObservable(context: Context): Flowable<List<File>> {
        return Flowable.create<List<File>>({ emitter ->
            emitLogFiles(context, emitter)
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * An empty directory still yields an empty list rather than no item, so combineLatest in
     * saveSettings still emits. Errors are recorded in the Crashlytics log before being
     * propagated.
     */
    private fun emitLogFiles(context: Context, emitter: FlowableEmitter<List<File>>) {
        try {
            val databaseDirPath = FileUtils.getLogsDirPath(context)
            val logsDir = File(databaseDirPath)
            val fileNameArray = logsDir.list({ dir, name ->
                isLogFile(dir, name)
            })
            val files = if (fileNameArray.isEmpty()) listOf() else fileNameArray.map {
                File(logsDir, it)
            }
            emitter.onNext(files)
            emitter.onComplete()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance()
                .log("SettingsFragment.getLogFiles: ${e.localizedMessage}")
            emitter.onError(e)
        }
    }

    private fun isLogFile(_dir: File?, name: String): Boolean {
        return name.endsWith(".log")
    }

    /**
     * BUFFER backpressure has no effect here since at most one item is emitted.
     */
    private fun getDatabaseFileObservable(context: Context): Flowable<File> {
        return Flowable.create<File>({ emitter ->
            emitDatabaseFile(context, emitter)
        }, BackpressureStrategy.BUFFER)
    }

    private fun emitDatabaseFile(context: Context, emitter: FlowableEmitter<File>) {
        try {
            val dbFile = FileUtils.getObjectBoxDbFile(context)
            // A null database file is turned into an exception, so saveSettings ends in
            // showSendError rather than sending a list without the database.
            if (dbFile == null) {
                throw Exception("Não foi possível recuperar o arquivo de mdb do banco de dados!")
            } else {
                emitter.onNext(dbFile)
                emitter.onComplete()
            }
        } catch (e: Throwable) {
            emitter.onError(e)
        }
    }

    override fun clearData() {
        // The subscription is not tracked; result and errors are ignored.
        removeCloudinaryRepository.getRemoveCloudinary()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { onCloudinaryRemoved(it) },
                { onCloudinaryRemoveError(it) }
            )
    }

    private fun onCloudinaryRemoved(_cloudinary: RemoveCloudinary) {
    }

    /**
     * Passing an error consumer, even an empty one, keeps RxJava from routing the failure to the
     * global RxJavaPlugins error handler as an OnErrorNotImplementedException.
     */
    private fun onCloudinaryRemoveError(it: Throwable) {
    }

}
