/*
 * Checks that the ObjectBox model stores a Deal and a Lead and returns their fields unchanged.
 * Each test builds a fresh store with the app's settings, then closes it and deletes its files
 * afterwards.
 */
package br.com.melrevia.android.apps.gardatra.model

import io.objectbox.BoxStore
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// the Application class comes into the build with the screens; until then the platform one hosts
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MyObjectBoxTest {

    private lateinit var boxStore: BoxStore

    @Before
    fun openStore() {
        // as DataSourceModule.provideBoxStore builds it
        boxStore = MyObjectBox.builder().maxReaders(300)
                .androidContext(RuntimeEnvironment.getApplication()).name("MelreViaDBBox").build()
    }

    @After
    fun closeStore() {
        // The store is closed before deleteAllFiles, which ObjectBox refuses on an open store; the
        // next test then starts with no data.
        boxStore.close()
        boxStore.deleteAllFiles()
    }

    @Test
    fun putsAndReadsBackDealAndLead() {
        val deal = Deal(dealId = "d-77", plate = "ABC1D23", price = 45990.0, modelYear = 2019, dealType = "USADO")
        val dealBox = boxStore.boxFor(Deal::class.java)
        // put returns the id assigned to the new object, and get reads the same object back by it.
        val dealId = dealBox.put(deal)

        val storedDeal = dealBox.get(dealId)
        assertEquals("d-77", storedDeal.dealId)
        assertEquals("ABC1D23", storedDeal.plate)
        // The price must come back exactly, so the tolerance is zero.
        assertEquals(45990.0, storedDeal.price, 0.0)
        assertEquals(2019, storedDeal.modelYear)

        val lead = Lead(leadId = 501, title = "Onix LT 1.0", leadType = BaseLeadType.FICHA, superHot = true)
        val leadBox = boxStore.boxFor(Lead::class.java)
        val leadId = leadBox.put(lead)

        // The Lead's enum and boolean fields must round-trip too, along with the id and title.
        val storedLead = leadBox.get(leadId)
        assertEquals(501L, storedLead.leadId)
        assertEquals("Onix LT 1.0", storedLead.title)
        assertEquals(BaseLeadType.FICHA, storedLead.leadType)
        assertEquals(true, storedLead.superHot)
    }
}
