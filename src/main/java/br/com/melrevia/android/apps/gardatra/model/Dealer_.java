package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;

public final class Dealer_ implements c_2<Dealer> {
    public static final String __DB_NAME = "Dealer";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "Dealer";

    public static final Class<Dealer> __ENTITY_CLASS = Dealer.class;

    public static final io.objectbox.j.b_2<Dealer> __CURSOR_FACTORY = new DealerCursor.Factory();

    static final DealerIdGetter __ID_GETTER = new DealerIdGetter();

    public final static Dealer_ __INSTANCE = new Dealer_();

    public final static h_2<Dealer> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static h_2<Dealer> name = new h_2<>(__INSTANCE, 1, 2, String.class, "name");

    public final static h_2<Dealer> cnpj = new h_2<>(__INSTANCE, 2, 3, Long.class, "cnpj");

    public final static h_2<Dealer> phone = new h_2<>(__INSTANCE, 3, 4, String.class, "phone");

    public final static h_2<Dealer> address = new h_2<>(__INSTANCE, 4, 5, String.class, "address");

    public final static h_2<Dealer> latitude = new h_2<>(__INSTANCE, 5, 6, Double.class, "latitude");

    public final static h_2<Dealer> longitude = new h_2<>(__INSTANCE, 6, 7, Double.class, "longitude");

    public final static h_2<Dealer> city = new h_2<>(__INSTANCE, 7, 8, int.class, "city");

    public final static h_2<Dealer> cityName = new h_2<>(__INSTANCE, 8, 9, String.class, "cityName");

    public final static h_2<Dealer> segments = new h_2<>(__INSTANCE, 9, 10, String.class, "segments");

    public final static h_2<Dealer> callTrackingEnabled = new h_2<>(__INSTANCE, 10, 11, boolean.class, "callTrackingEnabled");

    public final static h_2<Dealer> tradeInEnabled = new h_2<>(__INSTANCE, 11, 12, boolean.class, "tradeInEnabled");

    public final static h_2<Dealer> imageVersion = new h_2<>(__INSTANCE, 12, 13, int.class, "imageVersion");

    public final static h_2<Dealer> sellerFinancingResult = new h_2<>(__INSTANCE, 13, 15, String.class, "sellerFinancingResult");

    public final static h_2<Dealer> state = new h_2<>(__INSTANCE, 14, 14, String.class, "state");

    @SuppressWarnings("unchecked")
    public final static h_2<Dealer>[] __ALL_PROPERTIES = new h_2[] {
            id,
            name,
            cnpj,
            phone,
            address,
            latitude,
            longitude,
            city,
            cityName,
            segments,
            callTrackingEnabled,
            tradeInEnabled,
            imageVersion,
            sellerFinancingResult,
            state
    };

    public final static h_2<Dealer> __ID_PROPERTY = id;

    @Override
    public h_2<Dealer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<Dealer> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.j.b_2<Dealer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<Dealer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Dealer> getEntityClass() {
        return Dealer.class;
    }

    public String getEntityName() {
        return "Dealer";
    }

    public int getEntityId() {
        return 12;
    }

    static final class DealerIdGetter implements io.objectbox.j.c_2<Dealer> {

        @Override
        public long getId(Dealer object) {
            return object.getId();
        }
    }

}
