package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 *
 * Properties for entity "Transmission". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Transmission_ implements c_2<Transmission> {

    public final static String __DB_NAME = "Transmission";

    public final static int __ENTITY_ID = 14;

    public final static String __ENTITY_NAME = "Transmission";

    public final static Class<Transmission> __ENTITY_CLASS = Transmission.class;

    public final static b_2<Transmission> __CURSOR_FACTORY = new TransmissionCursor.Factory();

    final static TransmissionIdGetter __ID_GETTER = new TransmissionIdGetter();

    public final static Transmission_ __INSTANCE = new Transmission_();

    public final static h_2<Transmission> id = new h_2<>(__INSTANCE, 0, 2, String.class, "id");

    public final static h_2<Transmission> name = new h_2<>(__INSTANCE, 1, 3, String.class, "name");

    public final static h_2<Transmission> localId = new h_2<>(__INSTANCE, 2, 1, Long.TYPE, "localId", true, "localId");

    public final static h_2<Transmission>[] __ALL_PROPERTIES = new h_2[]{
            id,
            name,
            localId
    };

    public final static h_2<Transmission> __ID_PROPERTY = localId;

    @Override
    public h_2<Transmission>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<Transmission> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<Transmission> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<Transmission> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Transmission> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class TransmissionIdGetter implements io.objectbox.j.c_2<Transmission> {
        @Override
        public long getId(Transmission object) {
            return object.getLocalId();
        }
    }
}
