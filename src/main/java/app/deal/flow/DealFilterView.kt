/*
 * Presenter contract bound to DealSearchFilterView; it declares no members of its own.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealFilterView : Presenter<DealSearchFilterView>
