package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class DealerCursor extends Cursor<Dealer> {
    private final static Dealer_.DealerIdGetter ID_GETTER = Dealer_.__ID_GETTER;


    public DealerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Dealer_.__INSTANCE, boxStore);
    }

    /** @inheritDoc */
    @Override
    public final long getId(Dealer entity) {
        return ID_GETTER.getId(entity);
    }

    /** @inheritDoc */
    @Override
    public final long put(Dealer entity) {
        String name = entity.getName();
        int __id1 = name != null ? __ID_name : 0;
        String phone = entity.getPhone();
        int __id2 = phone != null ? __ID_phone : 0;
        String address = entity.getAddress();
        int __id3 = address != null ? __ID_address : 0;
        String cityName = entity.getCityName();
        int __id4 = cityName != null ? __ID_cityName : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, name, __id2, phone, __id3, address, __id4, cityName);


        String segments = entity.getSegments();
        int __id7 = segments != null ? __ID_segments : 0;


        String sellerFinancingResult = entity.getSellerFinancingResult();
        int __id14 = sellerFinancingResult != null ? __ID_sellerFinancingResult : 0;
        String state = entity.getState();
        int __id15 = state != null ? __ID_state : 0;

        Long cnpj = entity.getCnpj();
        int __id5 = cnpj != null ? __ID_cnpj : 0;
        Double latitude = entity.getLatitude();
        int __id6 = latitude != null ? __ID_latitude : 0;


        long __id = collect313311(cursor, 0,
                0,
                __id7, segments,
                __id14, sellerFinancingResult,
                __id15, state,
                0, null,

                __id5, __id5 != 0 ? cnpj.longValue() : 0,
                __ID_city, entity.getCity(),
                __ID_imageVersion, entity.getImageVersion(),
                __ID_callTrackingEnabled, entity.getCallTrackingEnabled() ? 1 : 0,
                __ID_tradeInEnabled, entity.getTradeInEnabled() ? 1 : 0,
                0, 0,
                0, 0,

                __id6, __id6 != 0 ? latitude.doubleValue() : 0
        );

        Double longitude = entity.getLongitude();
        int __id8 = longitude != null ? __ID_longitude : 0;

        __id = collect313311(cursor, entity.getId(),
                Cursor.PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,

                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,

                __id8, __id8 != 0 ? longitude.doubleValue() : 0
        );
        entity.setId(__id);
        return __id;
    }


    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_name = Dealer_.name.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_phone = Dealer_.phone.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_address = Dealer_.address.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_cityName = Dealer_.cityName.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_segments = Dealer_.segments.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_sellerFinancingResult = Dealer_.sellerFinancingResult.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_cnpj = Dealer_.cnpj.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_latitude = Dealer_.latitude.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_city = Dealer_.city.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_imageVersion = Dealer_.imageVersion.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_callTrackingEnabled = Dealer_.callTrackingEnabled.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_tradeInEnabled = Dealer_.tradeInEnabled.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_state = Dealer_.state.id;

    /** Optimized access to property▸id, which is already known to be in range. */
    private static final int __ID_longitude = Dealer_.longitude.id;


    static final class Factory implements io.objectbox.internal.CursorFactory<Dealer> {

        @Override
        public Cursor<Dealer> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new DealerCursor(tx, cursorHandle, boxStore);
        }

    }
}
