/*
 * Runs the price step of a deal flow. The user types a vehicle price, nudges it by fixed amounts
 * or copies a reference price, and sees how that price ranks against other deals. The deal arrives
 * as a parcelable argument and is read in onViewCreated before stats load. Its price is written
 * back only when the user moves on or when getUpdatedPrice is called. The injected presenter
 * supplies stats, position data and validation, calling back through showPriceStats, showPosition
 * and showPriceMode. validatePrice clears the warning flag set by showPriceMode, so the warning
 * dialog appears only if showPriceMode runs again after that reset.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.melrevia.android.apps.gardatra.R
import app.deal.ui.getFloatValue
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import app.deal.base.BaseFragment
import app.deal.flow.DealFlow
import app.deal.flow.DealNavigator
import app.deal.flow.DealPriceStatsView
import app.deal.flow.DealPriceView
import app.deal.flow.PriceSource
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_deal_price.*

class DealPriceFragment : BaseFragment(), DealPriceStatsView, View.OnClickListener {

  // Assigned in setupPriceInput only when arguments is non-null; any read before that assignment
  // throws.
  lateinit var deal: Deal

  @Inject
  lateinit var presenter: DealPriceView
  // Stays null until showPosition runs; refreshRanking treats null as a reason to request status
  // instead of computing a ranking.
  private var dealPositionProcessor: DealPositionProcessor? = null
  // Set by showPriceMode and cleared at the start of validatePrice; showPriceWarning uses it to
  // choose between the dialog and going straight on.
  private var showWarningPrice = false
  // Together with usedTypePrice and percentageWarning, this picks the warning text and the
  // percentage shown in it.
  private var mShowWarningPriceMessageZeroKm = false
  private var usedTypePrice = PriceSource.FIPE
  private var percentageWarning = 10


  companion object {
    /**
     * The deal is stored under the "deal" key, which setupPriceInput reads back.
     */
    fun newInstance(deal: Deal): DealPriceFragment = DealPriceFragment()
      .apply {
        arguments = Bundle().apply {
          putParcelable("deal", deal)
        }
      }
  }

  override fun getScreenName(): String = "Pre\u00e7o"

  override fun bindViews() {
    // Injection must come before attachView because presenter is lateinit until then.
    fragmentComponent.injectDealPrice(this)
    presenter.attachView(this)
  }

  override fun showPriceMode(showZeroKmPrice: Boolean, priceSource: PriceSource, priceMarginWarning: Int) {
    showWarningPrice = true
    mShowWarningPriceMessageZeroKm = showZeroKmPrice
    percentageWarning = priceMarginWarning
    usedTypePrice = priceSource
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_deal_price, container, false)
  }

  override fun onDestroy() {
    presenter.detachView()
    super.onDestroy()
  }

  // setupPriceInput assigns deal, so it must run before loadPriceStats reads it.
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupPriceInput()
    setupClickListeners()
    loadPriceStats()
  }

  // Stats already held by a deal whose id is 0 are shown at once. Any other deal, or one without
  // stats, asks the presenter via updateDealPosition, passing 0 for zero-km and 1 otherwise.
  private fun loadPriceStats() {
    deal.priceStats?.let {
      if (deal.id == 0L) {
        progressBarLoading.visibility = View.GONE
        groupPriceLoaded.visibility = View.VISIBLE
        showPriceStats(deal.priceStats!!)
      } else {
        presenter.updateDealPosition(deal.trimId, deal.modelYear, if (deal.isZeroKm) 0 else 1)
      }
    } ?: run {
      presenter.updateDealPosition(deal.trimId, deal.modelYear, if (deal.isZeroKm) 0 else 1)
    }
  }

  private fun setupClickListeners() {
    buttonPriceApply.setOnClickListener(this)
    buttonPrice05Less.setOnClickListener(this)
    buttonPrice05More.setOnClickListener(this)
    buttonPrice1kLess.setOnClickListener(this)
    buttonPrice1kMore.setOnClickListener(this)
    buttonPriceMeanMelrevia.setOnClickListener(this)
    buttonPriceMin.setOnClickListener(this)
    buttonPriceMax.setOnClickListener(this)
    textViewPriceFipe.setOnClickListener(this)
    textViewPriceZeroKm.setOnClickListener(this)
  }

  private fun setupPriceInput() {
    arguments?.let {
      deal = it.getParcelable<Deal>("deal") ?: Deal()
      // The callback given to the mask calls refreshRanking.
      TextMasks.addCurrencyMask(priceEdit, priceInput) { refreshRanking() }
      // A price of 0 or less leaves the field empty.
      if (deal.price > 0) {
        priceEdit.setText(FormatUtils.formatPrice(deal.price.toLong()))
      }
      if (deal.dealId != null) {
        buttonPriceApply.setText(R.string.apply)
      }
    }
  }

  // Returns false for a blank field or exactly "R$ 0". When the price passes and the model age is
  // within the limit, the price is checked against the first available reference: the zero-km
  // price for a recent zero-km car, else FIPE, else the mean. If none of these exists, the result
  // stays true.
  fun validatePrice(): Boolean {
    showWarningPrice = false
    var isValid = if (priceEdit.text!!.isBlank()) {
      priceInput.error = getString(R.string.required_price)
      false
    } else {
      (priceEdit.text.toString() != "R$ 0")
        .also {
          if (!it) {
            priceInput.error = getString(R.string.required_price)
          }
        }
    }
    if (isValid && isModelYearAllowed()) {
      // Requires stats to be loaded at this point; a null deal.priceStats throws here.
      val priceCheckedStats = deal.priceStats!!
      if (priceCheckedStats.zeroKmPrice != null && isRecentZeroKm()) {
        isValid = presenter.validatePrices(priceCheckedStats.zeroKmPrice, priceInput, priceEdit, true)
      } else if (priceCheckedStats.fipePrice != null) {
        isValid = presenter.validatePrices(priceCheckedStats.fipePrice, priceInput, priceEdit, false, PriceSource.FIPE)
      } else if (priceCheckedStats.meanPrice != null) {
        isValid = presenter.validatePrices(priceCheckedStats.meanPrice, priceInput, priceEdit, false, PriceSource.MEAN_MELREVIA)
      }
    }
    return isValid
  }

  private fun isRecentZeroKm(): Boolean {
    // With current year Y, a zero-km car with model year Y-1 or later counts as recent.
    return deal.isZeroKm && deal.modelYear >= Calendar.getInstance().get(Calendar.YEAR) - 1
  }

  // Age is the current year minus the model year. For example, with a max of 5, an age of 5 is
  // allowed and an age of 6 is not.
  private fun isModelYearAllowed(): Boolean = (Calendar.getInstance().get(Calendar.YEAR) - deal.modelYear) <=
    presenter.getMaxModelAge()

  private fun showPriceWarning() {
    if (showWarningPrice) {
      DialogUtils.showDefaultConfirmDialog(
        activity as Activity,
        getString(R.string.warning),
        when {
          // The zero-km message takes precedence over the price source.
          mShowWarningPriceMessageZeroKm -> getString(R.string.higher_price_zero_warning_dialog, percentageWarning)
          usedTypePrice == PriceSource.FIPE -> getString(R.string.higher_fipe_price_warning_dialog, percentageWarning)
          else -> getString(R.string.higher_mean_price_warning_dialog, percentageWarning)
        },
        getString(R.string.continue_flow),
        getString(R.string.review_price),
        object : DialogUtils.DialogListener {
          override fun onPositive() {
            goToNextStep()
          }

          override fun onNegative() {
            /* Not implemented */
          }

        }
      )
    } else {
      goToNextStep()
    }
  }

  // The price is written into deal before navigation, so the gallery or finishWithPrice sees it.
  // For any other activity type, nothing happens after the update.
  private fun goToNextStep() {
    updateDealPrice()
    when (activity) {
      is DealFlow -> {
        DealNavigator.goToGallery(activity as DealFlow, deal)
      }

      is DealPriceActivity -> (activity as DealPriceActivity).finishWithPrice()
    }
  }

  fun getUpdatedPrice(): Long {
    updateDealPrice()
    return deal.price.toLong()
  }

  private fun updateDealPrice() {
    // Every non-digit character is dropped, so a field showing R$ 35.000 becomes 35000.0.
    deal.price = Regex("[^\\d]").replace(priceEdit.text.toString(), "").toDouble()
  }

  private fun adjustPrice(value: Int) {
    priceEdit.text
      .toString()
      .takeIf { it.isNotBlank() }?.run {
        // For example, R$ 35.000 with -500 gives 34500, which is then reformatted. A blank field
        // is left untouched.
        val priceValue = (Regex("[^\\d]").replace(this, "").toLong() + value)
        priceEdit.setText(FormatUtils.formatPrice(priceValue))
      }
  }

  // The progress bar and the loaded content are always toggled in opposite directions.
  override fun showLoading(isLoading: Boolean) {
    progressBarLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    groupPriceLoaded.visibility = if (isLoading) View.GONE else View.VISIBLE
  }

  override fun setLoading(isLoading: Boolean) {
    /* Not implemented */
  }

  override fun showError(throwable: Throwable) {
    // groupPriceLoaded is null-checked because the synthetic view lookup can return null here.
    if (groupPriceLoaded != null) groupPriceLoaded.visibility = View.GONE
  }

  override fun onClick(view: View?) {
    // Views are told apart by their layout tag parsed as an Int: 1–4 adjust the price, 5–9 copy a
    // displayed reference text into the field, and 10 validates and then continues.
    when (view?.tag.toString().toInt()) {
      1 -> adjustPrice(-500)
      2 -> adjustPrice(-1_000)
      3 -> adjustPrice(500)
      4 -> adjustPrice(1_000)
      5 -> priceEdit.setText(textViewPriceMin.text.toString())
      6 -> priceEdit.setText(textViewPriceMeanMelrevia.text.toString())
      7 -> priceEdit.setText(textViewPriceMax.text.toString())
      8 -> priceEdit.setText(textViewPriceFipe.text.toString())
      9 -> priceEdit.setText(textViewPriceZeroKm.text.toString())
      10 -> {
        if (validatePrice()) showPriceWarning()
      }
    }
  }

  // Storing the processor lets later text changes rank locally instead of calling updateDealStatus
  // again.
  override fun showPosition(dealPositionProcessor: DealPositionProcessor) {
    this.dealPositionProcessor = dealPositionProcessor
    showRanking(priceEdit.getFloatValue())
  }

  // Until a processor arrives, a placeholder is shown and the presenter is asked for status; its
  // answer comes back through showPosition.
  private fun refreshRanking() {
    if (dealPositionProcessor == null) {
      textViewPriceRanking.text = "Calculando..."
      presenter.updateDealStatus(deal.trimId, deal.modelYear)
    } else {
      showRanking(priceEdit.getFloatValue())
    }
  }

  // If calculatePosition returns null, the ranking texts keep their previous values.
  private fun showRanking(priceValue: Float) {
    dealPositionProcessor?.let {
      presenter.calculatePosition(it, priceValue)
        ?.let {
          textViewPriceRanking.text = getString(R.string.ranking_best_price, it.position)
          textViewRankingLegend.text = resources.getQuantityString(
            R.plurals.total_deals,
            it.totalCarsPerPriority,
            it.totalCarsPerPriority
          )
        }
    }
  }

  // Storing the stats on deal lets validatePrice and loadPriceStats use them later. Null or
  // non-positive values are shown as not available.
  override fun showPriceStats(priceStats: PriceStats) {
    deal.priceStats = priceStats
    textViewPriceMin.text = priceStats.minPrice?.takeIf { it > 0f }
      ?.let { FormatUtils.formatPrice(it.toLong()) } ?: getString(R.string.not_available)
    textViewPriceMax.text = priceStats.maxPrice?.takeIf { it > 0f }
      ?.let { FormatUtils.formatPrice(it.toLong()) } ?: getString(R.string.not_available)
    textViewPriceMeanMelrevia.text = priceStats.meanPrice?.takeIf { it > 0f }
      ?.let { FormatUtils.formatPrice(it.toLong()) } ?: getString(R.string.not_available)

    // Falls back to the first history entry's FIPE price, and then to 0, which displays as
    // unavailable.
    val priceFipe = getReferencePrice(priceStats)
    textViewPriceFipe.text =
      priceFipe.takeIf { it > 0L }?.let { FormatUtils.formatPrice(it) } ?: getString(R.string.price_unavailable_now)

    // A missing zero-km price becomes 0, and the takeIf then shows the unavailable text.
    textViewPriceZeroKm.text =
      (priceStats.zeroKmPrice?.toLong() ?: 0L)
        .takeIf { it > 0 }?.let { FormatUtils.formatPrice(it) } ?: getString(R.string.price_unavailable_now)
  }

  /**
   * Resgata o valor da tabela fipe ou, se indisponivel, o do primeiro item do historico de precos
   */
  private fun getReferencePrice(priceStats: PriceStats): Long =
    priceStats.fipePrice?.toLong() ?: priceStats.pricesHistory.takeIf { history -> history.isNotEmpty() }
      ?.let { list -> list[0].fipePrice?.toLong() } ?: 0L
}
