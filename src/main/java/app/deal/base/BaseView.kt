package app.deal.base

// What every screen's view shares: it shows the errors its presenter hands it
interface BaseView {
    fun showError(throwable: Throwable)
}
