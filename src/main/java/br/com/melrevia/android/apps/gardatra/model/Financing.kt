package br.com.melrevia.android.apps.gardatra.model

import br.com.melrevia.android.apps.gardatra.model.converter.ProposeStatusConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

// A financing proposal of a lead's user, stored with the leads
@Entity
data class Financing(
        var financingId: Long = 0,
        var incomingAllowed: Double = 0.0,
        var date: Long = 0,
        var parcelNumbers: Int = 0,
        var complete: Boolean = false,
        @Convert(converter = ProposeStatusConverter::class, dbType = String::class)
        var status: ProposeStatus? = null,
        var title: String? = null,
        var vehiclePrice: Double = 0.0,
        var plate: String? = null,
        var modelYear: Int = 0,
        var dealId: Long = 0,
        @Id
        var id: Long = 0,
        var leadUniqueUserId: Long? = null
)
