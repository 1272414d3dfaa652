/*
 * Shows one term's PDF and lets the dealer user sign it, acting as the view half of a presenter
 * pair. The term comes in as a parcelable argument. initView reads it, sets which sign areas are
 * visible, wires the sign button and asks the presenter to load the PDF, which comes back through
 * openFile or showDownloadError. Signing goes through a confirmation dialog and then the
 * presenter's updateAcceptance, whose result returns as showSignSuccess or showError. initView
 * relies on termsPresenter and sharedPreferences having been injected by bindViews.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.detail

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.errors.ApiException as InfrastructureError
import app.errors.ApiFailure as NetworkingIssue
import app.deal.base.BaseFragment
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailView
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.android.synthetic.main.fragment_terms_detail.*
import org.jetbrains.anko.alert
import java.io.File
import javax.inject.Inject

class TermsDetailFragment : BaseFragment(), TermsDetailView {

    companion object {
        /**
         * The "terms" key written here is the one initView reads back, so the two must stay equal.
         */
        fun newInstance(term: Terms): TermsDetailFragment {
            val fragment = TermsDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("terms", term)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Used only by loadMasterUser to parse the stored master-user JSON.
     */
    private val mapper = ObjectMapper()

    /**
     * Set only in initView when arguments exist; without arguments, the termId read that follows
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var term: Terms

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var termsPresenter: TermsDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_terms_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun bindViews() {
        fragmentComponent.injectTermsDetail(this)
        termsPresenter.attachView(this)
    }

    override fun setSignLayoutVisibility(visibility: Int) {
        layoutSign.visibility = visibility
    }

    /**
     * Turns a failure into a message dialog, and each of those dialogs closes the activity on OK.
     * Unauthorized gets a signing-specific text, while client issues and every other type fall to
     * the generic text with the throwable's message filled in.
     */
    override fun showError(throwable: Throwable) {
        // only react while the fragment's views and activity are still there
        if (layoutTermsDetail != null && activity != null) {
            throwable.printStackTrace()
            // Clears the spinner and re-enables the sign button, since the request has ended in
            // error.
            showLoading(false)
            when (throwable) {
                is NetworkingIssue.InternetUnreachable -> showMessageDialog(msg = getString(R.string.error_internet_unreachable))
                is NetworkingIssue.OperationTimeout -> showMessageDialog(msg = getString(R.string.error_operation_timeout))
                is NetworkingIssue.ConnectionSpike -> showMessageDialog(msg = getString(R.string.error_connection_spike))
                is NetworkingIssue.Unauthorized -> showMessageDialog(msg = getString(R.string.unauthorized_sign))
                is InfrastructureError.ClientIssue -> showMessageDialog(msg = getString(R.string.error_unknown, throwable.message))
                else -> showMessageDialog(msg = getString(R.string.error_unknown, throwable.message))
            }
        }
    }

    private fun initView() {
        arguments?.let {
            // The !! throws if the bundle has no "terms" entry, and a signed term hides the sign
            // area.
            term = it.getParcelable<Terms>("terms")!!
            setSignLayoutVisibility(if (term.isSigned) View.GONE else View.VISIBLE)
        }
        // This only ever shows the group area and never hides it, so for non-masters the layout's
        // default visibility decides.
        if (isGroupMaster()) {
            layoutGroupSign.visibility = View.VISIBLE
        }
        setupSignButton()
        termsPresenter.openTerm(requireContext(), term.termId)
    }

    /**
     * No stored user, or a null flag, both count as not a group master.
     */
    private fun isGroupMaster(): Boolean = loadMasterUser()?.groupMasterUser ?: false

    private fun setupSignButton() {
        btSign.setOnClickListener { showSignConfirmation() }
    }

    private fun loadMasterUser(): DealerUser? {
        val json = sharedPreferences.getString("master_user", "")
        // The empty default means nothing is stored, which gives null; malformed JSON makes
        // Jackson's readValue throw out of this method.
        return if (json.isNullOrEmpty()) {
            null
        } else {
            mapper.readValue<DealerUser>(json, DealerUser::class.java)
        }
    }

    private fun showSignConfirmation() {
        var msg = getString(R.string.term_sign_confirmation, term.termName)
        context?.let { ctx ->
            val group = loadMasterUser()?.takeIf { it.groupMasterUser == true }?.group
            group?.let { msg = getString(R.string.term_sign_group_confirmation, term.termName, group.nome) }
            ctx.alert(msg) {
                positiveButton(getString(R.string.sign)) {
                    it.dismiss()
                    // The second argument is the group-master flag, read again from preferences
                    // when the button is clicked.
                    termsPresenter.updateAcceptance(term.termId, isGroupMaster())
                }
                negativeButton(getString(R.string.cancel)) { it.dismiss() }
                // The dialog cannot be dismissed by back or outside taps, so the user has to pick
                // Sign or Cancel.
                isCancelable = false
            }.show()
        }
    }

    override fun openFile(file: File) {
        // Renders the downloaded file with vertical scrolling, starting at the first page.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load()
    }

    override fun showLoading(visibility: Boolean) {
        loading.visibility = if (visibility) View.VISIBLE else View.GONE
        // The sign button is disabled while any request is in flight, so no second request can
        // start before the first ends.
        btSign.isEnabled = !visibility
    }

    override fun showDownloadError() {
        context?.let { ctx ->
            val msg = getString(R.string.error_loading_term_pdf)
            ctx.alert(msg, getString(R.string.warning)) {
                positiveButton(getString(R.string.ok)) {
                    it.dismiss()
                    // With no PDF there is nothing to show, so confirming closes the whole screen.
                    activity?.finish()
                }
                isCancelable = false
            }.show()
        }
    }

    override fun showSignSuccess() {
        context?.let { ctx ->
            val msg = getString(R.string.term_signed_success)
            ctx.alert(msg) {
                positiveButton(getString(R.string.ok)) {
                    it.dismiss()
                    // After a successful signature the screen is closed.
                    activity?.finish()
                }
                isCancelable = false
            }.show()
        }
    }

    private fun showMessageDialog(msg: String) {
        context?.let { ctx ->
            ctx.alert(msg, getString(R.string.warning)) {
                positiveButton(getString(R.string.ok)) {
                    it.dismiss()
                    activity?.finish()
                }
                isCancelable = false
            }.show()
        }
    }
}
