/*
 * Declares the app's HTTP calls for Retrofit. Each call returns an RxJava Single, Flowable or
 * Completable, and the request runs when the result is subscribed. Calls written with a full URL
 * bypass the base URL, while relative paths such as dealerservice/... resolve against the base URL
 * the Retrofit instance is built with. Path, query, header, form-field and body annotations turn
 * each argument into part of the request. Bodies go through the installed converter, and
 * Completable calls discard any response body.
 */
package br.com.melrevia.android.apps.gardatra.net

import br.com.melrevia.android.apps.gardatra.model.CallTracking
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.DealUploadedResponse
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.DealerDeals
import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.DeletePictureResponse
import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.ImgData
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import br.com.melrevia.android.apps.gardatra.model.PictureUploadedResponse
import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest
import br.com.melrevia.android.apps.gardatra.model.PlateResult
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.model.RemoveCloudinary
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.model.TermSignature
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.model.Transmission

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface RestServices {
    /**
     * FieldMap sends each map entry as a form-urlencoded field, which is why FormUrlEncoded is
     * required; the field names are whatever the caller puts in the map.
     */
    @POST("https://auth-server.example/auth/realms/portal/tokens/grants/access")
    @FormUrlEncoded
    fun login(@FieldMap body: Map<String, String>): Single<Token>

    @POST("https://auth-server.example/auth/realms/portal/tokens/refresh")
    @FormUrlEncoded
    fun refreshToken(@FieldMap body: Map<String, String>): Single<Token>

    /**
     * The client id and redirect URI go in the query string, while params go in the form body.
     */
    @POST("https://auth-server.example/auth/realms/portal/login-actions/password-reset-portal")
    @FormUrlEncoded
    fun resetPassword(@Query("client_id") clientId:String, @Query("redirect_uri") redirectUri:String, @FieldMap params: Map<String, String>): Single<Boolean>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/dealers")
    fun getDealers(): Flowable<List<Dealer>>

    /**
     * The plate is URL-encoded as a single path segment.
     */
    @GET("https://deals-api.example/api/integrador/gateway/1.0/identificadorPlaca/placa/{plate}")
    fun getVehicleByPlate(@Path("plate") plate: String): Single<PlateResult>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/mobileDeals/dealer/{dealerId}")
    fun getDealerInventory(@Path("dealerId") dealerId: Long): Flowable<DealerDeals>

    @POST("https://deals-api.example/api/integrador/gateway/1.0/mobileDeals")
    fun publishDeal(@Body deal: Deal): Single<DealUploadedResponse>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/sync/anuncio/portal/{dealerId}/photo")
    fun removeCloudinaryImageSync(@Path("dealerId") dealerId: Long): Flowable<RemoveCloudinary>

    @POST("https://deals-api.example/api/integrador/gateway/1.0/anuncio/photos/base64")
    fun uploadImage(@Body imgData: ImgData): Single<PictureUploadedResponse>

    /**
     * The URL order is image, dealer, deal. pictureId fills idImage and dealId fills anuncioId.
     */
    @DELETE("https://deals-api.example/api/integrador/gateway/1.0/images/delete/{idImage}/{dealerId}/{anuncioId}")
    fun deleteImage(@Path("idImage") pictureId: String, @Path("dealerId") dealerId: Long, @Path("anuncioId") dealId: String): Single<DeletePictureResponse>

    @DELETE("https://deals-api.example/api/integrador/gateway/1.0/anuncio/{dealId}")
    fun deleteDealById(@Path("dealId") dealId: String): Completable

    /**
     * LastUpdateInterceptor prints this default serviceName value as its log banner instead of the
     * HTTP method.
     */
    @GET("https://deals-api.example/api/integrador/gateway/1.0/config/colors")
    fun getColors(@Header("serviceName") serviceName:String = "GET COLORS"): Flowable<List<Color>>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/config/fuels")
    fun getFuels(@Header("serviceName") serviceName:String = "GET FUELS"): Flowable<List<Fuel>>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/config/transmissions")
    fun getTransmissions(): Flowable<List<Transmission>>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/config/equipaments/{segmento}")
    fun getEquipments(@Path("segmento") segment: String): Flowable<List<Equipment>>

    @GET("https://deals-api.example/api/integrador/gateway/1.0/config/trims/{trimId}/optionals")
    fun getEquipmentsByTrimId(@Path("trimId") trimId: Long, @Query("modelYear") modelYear:Int): Flowable<List<Int>>

    /**
     * Each path value must be non-null, so Retrofit rejects the call when year is null. text is
     * encoded as one segment, so a slash in it becomes %2F rather than a new segment.
     */
    @GET("search/trim/{segment}/{year}/{text}")
    fun searchTrim(@Path("segment") segment:Int, @Path("year") year:Int?, @Path("text") text: String): Single<SearchResult>

    /**
     * The URL already carries showAsMap=true, and Retrofit appends the Query arguments after it
     * with &.
     */
    @GET("https://deals-api.example/api/integrador/gateway/1.0/publicadores/plans/dealer/{dealerId}?showAsMap=true")
    fun getProvidersAndPlans(@Path("dealerId") dealerId: Long, @Query("melreviaAccount") email: String, @Query("zeroKm") zeroKm: Boolean, @Query("trimsId") trimsId:String, @Query("spotlight") spotlight: Boolean): Flowable<Map<String, List<ProviderPlan>>>

    /**
     * The Boolean is written into the path as true or false.
     */
    @PUT("https://deals-api.example/api/integrador/gateway/1.0/anuncio/dealer/{dealerId}/{anuncioId}/{spotLight}")
    fun setSpotlight(@Path("dealerId") dealerId: Long, @Path("anuncioId") dealId: String, @Path("spotLight") spotlight: Boolean): Flowable<SpotlightResult>

    /**
     * removeLastUpdate is sent as a header with the value true or false. LastUpdateInterceptor
     * checks only that the header exists, so either value stops it from sending or saving the
     * stored lastupdate for this path. The date range goes out as two Long query values.
     */
    @GET("dealerservice/dealer/{dealerId}/proposals")
    fun getLeads(@Path("dealerId") dealerId: Long, @Query("initialDate") initialDate: Long, @Query("finalDate") finalDate: Long, @Header("removeLastUpdate") removeLastUpdate:Boolean): Flowable<List<LeadUniqueUser>>

    /**
     * With no removeLastUpdate header, LastUpdateInterceptor sends the timestamp stored for this
     * path. On a 200 reply it saves the new one three hours earlier, because the path contains
     * proposals.
     */
    @GET("dealerservice/dealer/{dealerId}/proposals")
    fun getLeads(@Path("dealerId") dealerId: Long): Flowable<List<LeadUniqueUser>>

    @GET("dealerservice/registercall/{leadId}")
    fun registerCall(@Path("leadId") leadId: Long): Single<Boolean>

    @GET("dealerservice/registerleadopen/{leadId}")
    fun registerLeadOpen(@Path("leadId") leadId: Long): Single<Boolean>

    @GET("dealerservice/dealer/{dealerId}/calls")
    fun getCallTrackings(@Path("dealerId") dealerId: Long): Flowable<List<CallTracking>>

    @POST("https://deals-api.example/api/integrador/gateway/1.0/mobileDeals/sync")
    fun retryPlanWithError(@Body planWithErrorRequest: PlanWithErrorRequest): Completable

    /**
     * The save flag goes in the query string next to the LeadPdv body, and the reply is a LeadPdv.
     */
    @POST("interaction/leadpdv/{dealerId}")
    fun getFinancingSimulation(@Path("dealerId") dealerId: Long, @Body leadPdv:LeadPdv, @Query("save") saveSimulation:Boolean): Single<LeadPdv>

    @POST("interaction/registerpushdevice")
    fun registerPushDevice(@Body registration: MobilePushRegistration): Single<Boolean>

    /**
     * The registration string fills one path segment, so any slash in it is encoded.
     */
    @GET("userservice/unregisterpushdevice/{registration}")
    fun unregisterPushDevice(@Path("registration") registration: String): Single<Boolean>

    @GET("dealerservice/dealerstats/{dealerId}")
    fun getDealerStats(@Path("dealerId") dealerId: Long): Single<DealerStats>

    @GET("databaseservice/competitiveset/{cityId}/{trimId}/{year}/{dealId}")
    fun getDealPosition(@Path("cityId") cityId: Int, @Path("trimId") trimId: Long, @Path("year") year: Int, @Path("dealId") dealId: Long): Single<DealPositionProcessor>

    /**
     * Here zeroKm is an Int written into the path as a number, unlike the Boolean zeroKm query of
     * getProvidersAndPlans.
     */
    @GET("pricingservice/pricestats/{uf}/{trimId}/{modelYear}/{zeroKm}")
    fun getPriceStats(@Path("uf") uf: String, @Path("trimId") trimId: Long, @Path("modelYear") modelYear:Int, @Path("zeroKm") zeroKm:Int): Single<PriceStats>

    @GET("https://terms-api.example/api/dealers/{dealerId}/open")
    fun getOpenTerms(@Path("dealerId") dealerId: Long): Flowable<List<Terms>>

    @GET("https://terms-api.example/api/dealers/{dealerId}/closed")
    fun getClosedTerms(@Path("dealerId") dealerId: Long): Flowable<List<Terms>>

    @POST("https://terms-api.example/api/dealers/signature")
    fun signTerm(@Body body: TermSignature): Completable

    @POST("https://terms-api.example/api/dealers/signature/group")
    fun signTermForGroup(@Body body: TermSignature): Completable

    /**
     * Streaming hands over the ResponseBody without buffering it in memory, so the subscriber must
     * read and close it. The fixed Content-Type header is added to this GET request itself.
     */
    @GET("https://terms-api.example/api/terms/{termId}/archive")
    @Streaming
    @Headers("Content-Type: application/pdf")
    fun getTermPdf(@Path("termId") termId: Long): Flowable<ResponseBody>

    @GET("https://terms-api.example/api/user/me/{dealerId}")
    fun getMasterUserToSignTerm(@Path("dealerId") dealerId: Long): Flowable<DealerUser>
}
