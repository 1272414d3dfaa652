/*
 * Stores, reads and deletes car deals and their child rows (equipment links, pictures, price
 * stats, publishes) in an ObjectBox store. Each operation is exposed as an RxJava Flowable that
 * emits one result and completes, or errors with the thrown exception. Saving first puts the
 * deals, reusing local ids found by dealId, and then replaces each deal's child rows inside one
 * transaction. Reads fetch the current dealer's deals, with the dealer id taken from
 * SharedPreferences. Each deal is then enriched by seven parallel lookups on the IO scheduler, and
 * the results are written back onto the same Deal objects. Child rows are tied to deals only by
 * the dealId string, so deletions remove them by lists of dealIds.
 */
package app.gardatra.local

import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealEquipment
import br.com.melrevia.android.apps.gardatra.model.DealPicture
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.Provider
import br.com.melrevia.android.apps.gardatra.model.Transmission

import app.data.box.ColorDao
import app.data.box.DealDao
import app.data.box.DealEquipmentDao
import app.data.box.DealPictureDao
import app.data.box.DealPublishDao
import app.data.box.EquipmentDao
import app.data.box.FuelDao
import app.data.box.PriceStatsDao
import app.data.box.TransmissionDao
import app.data.box.boxStore

import io.objectbox.BoxStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers

/**
 * The store and every DAO are injected; the only other state this class touches is the dealer id
 * and sync keys it reads and writes through sharedPreferences.
 */
class DealLocalDataSourceImpl(
    private val boxStore: BoxStore,
    private val dealEquipmentDao: DealEquipmentDao,
    private val dealPublishDao: DealPublishDao,
    private val dealPictureDao: DealPictureDao,
    private val priceStatsDao: PriceStatsDao,
    private val fuelDao: FuelDao,
    private val colorDao: ColorDao,
    private val transmissionDao: TransmissionDao,
    private val equipmentDao: EquipmentDao,
    private val dealDao: DealDao,
    private val sharedPreferences: SharedPreferences
) : DealLocalDataSource {

    /** Delete all deal data from BD */
    override fun removeAllDeals() =
        Flowable.create<Int>({
            try {
                // All five boxes are cleared in one transaction, so an exception from any
                // removeAll rolls back the others and reaches onError below.
                boxStore.runInTx {
                    removeAllDealData()
                    // Emits 1 as a fixed success marker, not as a count of removed rows.
                    it.onNext(1)
                    it.onComplete()
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete the equipments of the given deals from BD */
    private fun deleteDealEquipments(dealsIds: List<String>) =
        Flowable.create<Boolean>({
            try {
                // Runs on whatever thread subscribes. deleteDealsByIds moves it to the IO
                // scheduler, while removeDealerDeals calls it blocking inside its own transaction.
                dealEquipmentDao.removeByDealIds(dealsIds)
                it.onNext(true)
                it.onComplete()
            } catch (e : Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete the pictures of the given deals from BD */
    private fun deleteDealPictures(dealsIds: List<String>) =
        Flowable.create<Boolean>({
            try {
                dealPictureDao.removeByDealIds(dealsIds)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete the price stats of the given deals from BD */
    private fun deletePriceStats(dealsIds: List<String>) =
        Flowable.create<Boolean>({
            try {
                priceStatsDao.removeByDealIds(dealsIds)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete the publishes of the given deals from BD */
    private fun deleteDealPublishes(dealsIds: List<String>) =
        Flowable.create<Boolean>({
            try {
                dealPublishDao.removeByDealIds(dealsIds)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete all deal data from BD */
    private fun removeAllDealData() {
        // Removes every row of each entity regardless of dealer; the deals go last, after the rows
        // that refer to them by dealId.
        dealEquipmentDao.boxStore.boxFor(DealEquipment::class.java).removeAll()
        dealPictureDao.boxStore.boxFor(DealPicture::class.java).removeAll()
        dealPublishDao.boxStore.boxFor(DealPublish::class.java).removeAll()
        priceStatsDao.boxStore.boxFor(PriceStats::class.java).removeAll()
        dealDao.boxStore.boxFor(Deal::class.java).removeAll()
    }

    /** Get color of a deal */
    private fun getColor(deal: Deal) =
        Flowable.create<Color>({
            try {
                // A colorId of 0 means the deal has no color, so the lookup is skipped and the
                // placeholder with id 0 and name "N/D" is emitted; an unknown id also falls back
                // to it.
                var color: Color = Color(0L, "N/D")
                if(deal.colorId != 0)
                    color = colorDao.findById(deal.colorId) ?: color
                it.onNext(color)
                it.onComplete()
            } catch (e : Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Get fuel of a deal */
    private fun getFuel(deal: Deal) =
        Flowable.create<Fuel>({
            try {
                // Unlike color and transmission, fuel has no "none" id: the lookup always runs,
                // and a miss yields the same kind of placeholder.
                val fuel: Fuel = fuelDao.findById(deal.fuelId.toLong()) ?: Fuel(0L, "N/D")
                it.onNext(fuel)
                it.onComplete()
            } catch (e : Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Get transmission of a deal */
    private fun getTransmission(deal: Deal) =
        Flowable.create<Transmission>({
            try {
                var transmission: Transmission = Transmission("-1", "N/D")
                // Here -1 marks a missing transmission; the placeholder's id is the string "-1" so
                // that applyDealDetails turns it back into -1.
                if(deal.transmissionId != -1)
                    transmission = transmissionDao.findById(deal.transmissionId) ?: transmission
                it.onNext(transmission)
                it.onComplete()
            } catch (e : Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Delete the given deals from BD */
    private fun deleteDeals(dealsIds: List<String>) =
        Flowable.create<List<String>>({
            try {
                dealDao.removeByDealIds(dealsIds)
                // Emits the input ids; deleteDealsByIds ignores the value and only uses the
                // emission to start the child deletes.
                it.onNext(dealsIds)
                it.onComplete()
            } catch (e: Throwable) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    /** Drop the dealer's last update key and force a new sync */
    override fun clearDeals() {
        // Takes a snapshot of all stored keys; the edits below go through a separate editor and
        // are applied asynchronously.
        val pref = sharedPreferences.all
        run loop@{
            pref.keys.forEach {
                // Only the first key containing the dealer's prefix is removed, for example
                // "mobileDeals/dealer/42" when dealer_id is 42; return@loop leaves the forEach
                // after that key. The force-update flag is set in the same edit, so it is written
                // only when such a key exists.
                if (it.contains("mobileDeals/dealer/" + getDealerId())) {
                    sharedPreferences.edit().remove(it).putBoolean("sync_force_update", true).apply()
                    return@loop
                } }
        }
    }

    /**
     * insertOrUpdateDeals puts the deal rows outside any transaction. Only after they are stored
     * does concatMap subscribe to the transactional save of their child rows, which emits the same
     * list.
     */
    override fun saveDealsWithDetails(data: List<Deal>) : Flowable<List<Deal>> {
        return insertOrUpdateDeals(data)
                .concatMap {
                    saveDealsInTransaction(it)
                }
    }

    override fun searchDeals(text: String, onlyFinancingYear: Boolean) : Flowable<List<Deal>> {
        // The search runs on the subscribing thread, and its list is then enriched deal by deal;
        // an empty result still emits an empty list.
        return enrichDeals(Flowable.create ({
            try {
                val deals = dealDao.searchByDealerAndText(getDealerId(), text, onlyFinancingYear)
                it.onNext(deals)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER))
    }

    override fun getPublishedDeals(onlyFinancingYear: Boolean): Flowable<List<Deal>> {
        // Results keep the order in which findRecentByDealerId returns them.
        return getDealsByCreationDate(onlyFinancingYear)
    }

    private fun getDealsByCreationDate(onlyFinancingYear: Boolean) =
        enrichDeals(Flowable.create<List<Deal>>({
            try {
                val result = dealDao.findRecentByDealerId(getDealerId(), onlyFinancingYear)
                it.onNext(result)
                it.onComplete()
            }catch (e: Exception){
                it.onError(e)
            }
        },BackpressureStrategy.BUFFER))

    override fun deleteDealsByIds(dealsIds: List<String>): Flowable<Boolean> {
        // flatMap starts the four child deletions only after the deal rows are gone. They then run
        // concurrently on the IO scheduler, each outside a transaction, and zip waits for all four
        // before emitting true. An error from any of them ends the stream.
        return deleteDeals(dealsIds).flatMap {
            Flowable.zip(deleteDealEquipments(dealsIds).subscribeOn(Schedulers.io()),
                    deleteDealPictures(dealsIds).subscribeOn(Schedulers.io()),
                    deletePriceStats(dealsIds).subscribeOn(Schedulers.io()),
                    deleteDealPublishes(dealsIds).subscribeOn(Schedulers.io()), Function4<Boolean, Boolean, Boolean, Boolean, List<String>> { _, _, _, _ -> dealsIds }
            ).map { true }
        }
    }

    override fun saveDeals(deals: List<Deal>): Flowable<Boolean> {
        // Drops the saved list and emits true once the deals and their child rows are stored.
        return saveDealsWithDetails(deals).map { true }
    }

    override fun removeDealerDeals(): Flowable<Int> {
        return Flowable.create<Int>({
            try {
                // Everything in this block runs in one transaction on the subscribing thread.
                // blockingFirst waits for each delete Flowable, and since these have no
                // subscribeOn, they execute on this same thread inside the transaction.
                boxStore.runInTx {
                    clearDeals()
                    // Deals with a null dealId are dropped here, so this method removes neither
                    // them nor any rows tied to them.
                    val listOfDealsIds: List<String> = dealDao.findByDealerId(getDealerId()).mapNotNull { it.dealId }.toMutableList()
                    listOfDealsIds.let {
                        deleteDealEquipments(it).blockingFirst()
                        deleteDealPictures(it).blockingFirst()
                        deleteDealPublishes(it).blockingFirst()
                        deletePriceStats(it).blockingFirst()
                        dealDao.removeByDealIds(it)
                    }
                    // Here it is the emitter from Flowable.create, because the let block with the
                    // id list has ended.
                    it.onNext(1)
                    it.onComplete()

                }
            }catch (e: Exception){
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
    }

    override fun countPublishedDeals(): Flowable<Int> {
        return Flowable.create<Int>({
            try {
                // A dealer_id missing from preferences is read as -1, and the count is whatever
                // the DAO returns for that id.
                val result = dealDao.countByDealerId(getDealerId())
                it.onNext(result)
                it.onComplete()
            }catch (e: Exception){
                it.onError(e)
            }
        },BackpressureStrategy.BUFFER)
    }

    override fun setDealSpotlight(deal: Deal, hasSpotlight: Boolean): Flowable<Boolean> {
        return Flowable.create<Boolean>({
            try {
                // The deal's flag and the matching publish feature are updated by two separate
                // calls with no surrounding transaction.
                dealDao.setSpotlight(deal, hasSpotlight)
                dealPublishDao.updateMelreviaFeature(deal, hasSpotlight)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
    }

    private fun insertOrUpdateDeals(deals: List<Deal>) =
        Flowable.create<List<Deal>>({
            try {
                // A deal whose dealId is already stored gets that local id, so put overwrites the
                // row. An unknown dealId gives 0, which makes ObjectBox insert a new row and
                // assign an id. Deals with a null dealId keep whatever id they carry.
                deals.forEach { deal ->
                    deal.dealId?.let { deal.id = dealDao.findIdByDealId(it) ?: 0 }
                }
                // One put covers the whole list; the emitted list holds the same objects, now
                // carrying their local ids.
                dealDao.boxStore.boxFor(Deal::class.java).put(deals)
                it.onNext(deals)
                it.onComplete()

            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    private fun updateDealEquipments(deals: List<Deal>) {
        val oldDealItems = mutableListOf<DealEquipment>()
        val dealItems = mutableListOf<DealEquipment>()
        // Old rows for every deal are collected first and removed in one call before the rebuilt
        // rows are put. A deal's equipment links are therefore replaced, not merged, and a deal
        // with no equipmentsIds ends up with none.
        deals.forEach { deal ->
            deal.dealId?.let {
                val oldDealEquipments = dealEquipmentDao.findByDealId(it)
                oldDealItems.addAll(oldDealEquipments)
            }

            // A deal without a dealId finds no old rows but still gets new links, built with an
            // empty dealId.
            dealItems.addAll(buildDealEquipments(deal))
        }
        dealEquipmentDao.boxStore.boxFor(DealEquipment::class.java).remove(oldDealItems)
        dealEquipmentDao.boxStore.boxFor(DealEquipment::class.java).put(dealItems)
    }

    private fun buildDealEquipments(deal: Deal): MutableList<DealEquipment> {
        val dealEquipments = mutableListOf<DealEquipment>()
        // Builds one link per equipment id; a null list gives an empty result.
        deal.equipmentsIds?.forEach { equipment ->
            val dealEquipment = DealEquipment(
                    dealId = deal.dealId.orEmpty(),
                    equipmentId = equipment
            )
            dealEquipments.add(dealEquipment)
        }
        return dealEquipments
    }

    private fun updateDealPictures(deals: List<Deal>) {
        val oldDealItems = mutableListOf<DealPicture>()
        val dealItems = mutableListOf<DealPicture>()
        deals.forEach { deal ->
            deal.dealId?.let {
                val oldDealPictures = dealPictureDao.findByDealId(it)
                oldDealItems.addAll(oldDealPictures)
            }

            // Follows the same replace pattern as equipment: each deal's old picture rows are
            // removed, then the rebuilt ones are put.
            val dealPictures = buildDealPictures(deal)
            dealItems.addAll(dealPictures)
        }
        dealPictureDao.boxStore.boxFor(DealPicture::class.java).remove(oldDealItems)
        dealPictureDao.boxStore.boxFor(DealPicture::class.java).put(dealItems)
    }

    private fun buildDealPictures(deal: Deal): MutableList<DealPicture> {
        val dealPictures = mutableListOf<DealPicture>()
        // Null entries in picturesIds are skipped, so a list like [a, null, b] yields two rows.
        deal.picturesIds?.forEach { picture ->
            val dealPicture = DealPicture()
            dealPicture.dealId = deal.dealId.orEmpty()
            picture?.let {
                dealPicture.pictureId = it
                dealPictures.add(dealPicture)
            }
        }
        return dealPictures
    }

    private fun updateDealPriceStats(deals: List<Deal>) {
        val oldPriceStats = mutableListOf<PriceStats>()
        val priceStats = mutableListOf<PriceStats>()
        deals.forEach { deal ->
            deal.dealId?.let {
                val oldPriceStat = priceStatsDao.findAllByDealId(it)
                oldPriceStats.addAll(oldPriceStat)
            }

            // Each deal gets at most one price-stats row, which is the deal's own object tagged
            // with its dealId. Deals without priceStats only lose their old rows.
            attachPriceStatsDealId(deal)?.also {
                priceStats.add(it)
            }
        }

        dealPictureDao.boxStore.boxFor(PriceStats::class.java).remove(oldPriceStats)
        dealPictureDao.boxStore.boxFor(PriceStats::class.java).put(priceStats)
    }

    private fun attachPriceStatsDealId(deal: Deal): PriceStats? {
        // Mutates the deal's own PriceStats, so the object put later is the same one the caller
        // holds.
        deal.priceStats?.let { priceStats ->
            priceStats.dealId = deal.dealId ?: ""
            return priceStats
        }
        return null
    }

    private fun updateDealPublishes(deals: List<Deal>) {
        val oldDealPublishes = mutableListOf<DealPublish>()
        val dealPublishes = mutableListOf<DealPublish>()
        deals.forEach { deal ->
            deal.dealId?.let {
                // Ordering does not matter here, since every old publish of the deal is removed.
                val oldPublishes = dealPublishDao.findByDealIdOrdered(it)
                oldDealPublishes.addAll(oldPublishes)
            }
            // Each DealPublish in deal.publishes is tagged in place and the list is put as is, so
            // the deal holds the same objects that were stored.
            val publishes =  attachPublishesDealId(deal)
            dealPublishes.addAll(publishes)
        }
        dealPublishDao.boxStore.boxFor(DealPublish::class.java).remove(oldDealPublishes)
        dealPublishDao.boxStore.boxFor(DealPublish::class.java).put(dealPublishes)
    }

    private fun attachPublishesDealId(deal: Deal): List<DealPublish> {
        deal.publishes.forEach {
            it.dealId = deal.dealId ?: ""
        }
        return deal.publishes
    }

    /**
     * Runs the four replace steps in one transaction; if any of them throws, the transaction is
     * rolled back and the error reaches onError instead of the emit.
     */
    private fun saveDealsInTransaction(deals: List<Deal>): Flowable<List<Deal>> {
        return Flowable.create({ emitter ->
            try {
                // The order of these steps does not change the result, since each one touches a
                // different entity.
                boxStore.runInTx {
                    this.updateDealEquipments(deals)
                    this.updateDealPublishes(deals)
                    this.updateDealPictures(deals)
                    this.updateDealPriceStats(deals)
                    emitter.onNext(deals)
                    emitter.onComplete()
                }
            } catch(e: Throwable) {
                emitter.onError(e)
            }
        }, BackpressureStrategy.BUFFER)
    }

    private fun getDealerId(): Long {
        // Returns -1 when no dealer has been stored, and queries then run with that id.
        return sharedPreferences.getLong("dealer_id", -1)
    }

    private fun getEquipments(deal: Deal) =
        Flowable.create<List<Equipment>>({
            try {
                // A null dealId is looked up as the empty string, which matches the empty dealId
                // written when such deals are saved. Equipment is reached through the
                // DealEquipment link rows.
                val equipmentsIds = dealEquipmentDao.findByDealId(deal.dealId
                        ?: "").map { it.equipmentId }
                // An error here is not caught by enrichDeals and fails the whole enriched list.
                val equipments = equipmentDao.findByIds(equipmentsIds)
                it.onNext(equipments)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    private fun getPictures(deal: Deal) =
        Flowable.create<List<String>>({
            try {
                // Emits only the pictureId strings, so callers get ids rather than DealPicture
                // rows.
                val picturesIds = dealPictureDao.findByDealId(deal.dealId ?: "")
                it.onNext(picturesIds.map { pic -> pic.pictureId })
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    private fun getPriceStats(deal: Deal) =
        Flowable.create<PriceStats>({
            try {
                // A deal without stored stats gets an empty PriceStats instead of null, since
                // RxJava 2 cannot emit null.
                val priceStats = priceStatsDao.findByDealId(deal.dealId ?: "") ?: PriceStats()
                it.onNext(priceStats)
                it.onComplete()

            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    private fun getDealPublishes(deal: Deal) =
        Flowable.create<List<DealPublish>>({
            try {
                val list = dealPublishDao.findByDealIdOrdered(deal.dealId ?: "")
                // The derived URL is only set on the returned objects; nothing is written back to
                // the store here.
                list.forEach { dealPublish ->
                    dealPublish.dealURL = getMelreviaDealUrlIfNeeded(dealPublish)
                }
                it.onNext(list)
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }, BackpressureStrategy.BUFFER)

    private fun getMelreviaDealUrlIfNeeded(dealPublish: DealPublish): String? {
        // Only publishes of the provider checked here, and only when dealURL is null, get a
        // derived URL. Every other publish keeps its dealURL as is, including null.
        if (dealPublish.providerName == Provider.MELREVIA.providerName && dealPublish.dealURL == null) {
            val id = extractMelreViaDealId(listOf(dealPublish))
            // An id of 1 is the not-found value of extractMelreViaDealId, so 1 or anything below
            // gives null instead of a URL.
            return if (id > 1L) "https://www.carlistings.example/ache/detalhes.jsp?id=$id" else null
        }
        return dealPublish.dealURL
    }

    /** Returns 1 when no deal id can be found */
    private fun extractMelreViaDealId(publishes: List<DealPublish>): Long {
        try {
            // Only the first matching publish in the list is used.
            val melreviaPublish = publishes.asSequence()
                    .filter { it.providerName == Provider.MELREVIA.providerName }
                    .firstOrNull()
            // A stored numeric id wins. Otherwise the id is parsed from the text after the first
            // "=" of link, then of dealURL. For example, "x?id=57" gives 57, while "a=5&b=6"
            // splits into three parts, "5&b" fails to parse, and 1 is returned.
            melreviaPublish?.melreViaDealId?.let { return it }
            melreviaPublish?.link?.let { return it.split("=")[1].toLong() }
            // This is reached only when link is null; a parse failure on link jumps to the catch,
            // so dealURL is not tried.
            melreviaPublish?.dealURL?.let { return it.split("=")[1].toLong() }
        } catch (e: Exception) {
        }
        // Also reached when no matching publish exists, when none of its fields is set, or when a
        // string has no "=" and the index throws.
        return 1L
    }

    private fun applyDealDetails(
        deal: Deal,
        color: Color,
        fuel: Fuel,
        transmission: Transmission,
        equipment: List<Equipment>,
        pictureIds: List<String>,
        priceStats: PriceStats,
        publishes: List<DealPublish>
    ): Deal {
        // Overwrites fields on the passed Deal itself, so the enriched list holds the same objects
        // the query returned.
        deal.apply {
            colorDescription = color.name
            fuelDescription = fuel.name
            equipmentsDescriptions = equipment.map { it.name }
            equipmentsIds = equipment.map { it.id }
            // picturesIds is refilled in place only when the deal already has a list; a null list
            // stays null and the fetched ids are dropped.
            picturesIds?.clear()
            picturesIds?.addAll(pictureIds)
            this.priceStats = priceStats
            this.publishes = publishes.toMutableList()
            // The placeholder transmission id "-1" becomes -1, the same value getTransmission
            // treats as missing.
            transmissionId = transmission.id.toInt()
            transmissionDescription = transmission.name
            // Set to 1 when no id can be derived from the publishes.
            melreViaDealId = extractMelreViaDealId(publishes)
        }
        return deal
    }

    private fun enrichDeals(dealFlowable: Flowable<List<Deal>>) : Flowable<List<Deal>> {
        // flatMapIterable splits the list into single deals. concatMapEager subscribes to all
        // their zips at once but emits the enriched deals in the original order, and toList
        // gathers them back into one list, which is empty when the query found none. Color, fuel
        // and transmission errors fall back to placeholders, while an error from any other lookup
        // fails the whole list.
        return  dealFlowable.flatMapIterable { it }.concatMapEager {  deal ->
            Flowable.zip(
                getColor(deal)
                    .onErrorReturn { Color(0L, "N/D") }
                    .subscribeOn(Schedulers.io()),
                getFuel(deal)
                    .onErrorReturn { Fuel(0L, "N/D") }
                    .subscribeOn(Schedulers.io()),
                getTransmission(deal)
                    .onErrorReturn { Transmission("-1", "N/D") }
                    .subscribeOn(Schedulers.io()),
                getEquipments(deal).subscribeOn(Schedulers.io()),
                getPictures(deal).subscribeOn(Schedulers.io()),
                getPriceStats(deal).subscribeOn(Schedulers.io()),
                getDealPublishes(deal).subscribeOn(Schedulers.io()),
                Function7<Color, Fuel, Transmission, List<Equipment>, List<String>, PriceStats, List<DealPublish>, Deal> { color, fuel, transmission, equipment, pictureIds, priceStats, publishes ->
                    applyDealDetails(deal, color, fuel, transmission, equipment, pictureIds, priceStats, publishes)
                }
            )
        }.toList().toFlowable()
    }
}
