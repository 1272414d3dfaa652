/*
 * Presenter over BaseView that holds an ErrorCallback repository and two schedulers. These default
 * to Schedulers.io for work and the Android main thread for results. It adds no members.
 */
package br.com.melrevia.android.apps.gardatra.ui.resetpassword

import app.data.ErrorCallback
import app.deal.base.BasePresenter
import app.deal.base.BaseView
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordPresenter(
        private val repository: ErrorCallback,
        private val ioScheduler: Scheduler = Schedulers.io(),
        private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<BaseView>(), ResetPasswordView
