/*
 * Presenter contract bound to PlateResultView that starts a search for a plate string.
 */
package app.deal.flow

import app.deal.base.Presenter

interface PlateSearchView : Presenter<PlateResultView> {
    fun searchPlate(plate: String)
}
