package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 * Properties for entity "DealEquipment".
 */
public final class DealEquipment_ implements c_2<DealEquipment> {
    public static final String __DB_NAME = "DealEquipment";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "DealEquipment";

    public static final Class<DealEquipment> __ENTITY_CLASS = DealEquipment.class;

    public static final b_2<DealEquipment> __CURSOR_FACTORY = new DealEquipmentCursor.Factory();

    static final DealEquipmentIdGetter __ID_GETTER = new DealEquipmentIdGetter();

    public final static DealEquipment_ __INSTANCE = new DealEquipment_();

    public final static h_2<DealEquipment> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static h_2<DealEquipment> dealId = new h_2<>(__INSTANCE, 1, 2, String.class, "dealId");

    public final static h_2<DealEquipment> equipmentId = new h_2<>(__INSTANCE, 2, 3, long.class, "equipmentId");

    public final static h_2<DealEquipment>[] __ALL_PROPERTIES = new h_2[]{
            id,
            dealId,
            equipmentId
    };

    public final static h_2<DealEquipment> __ID_PROPERTY = id;

    @Override
    public h_2<DealEquipment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<DealEquipment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<DealEquipment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<DealEquipment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DealEquipment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class DealEquipmentIdGetter implements io.objectbox.j.c_2<DealEquipment> {
        @Override
        public long getId(DealEquipment object) {
            return object.getId();
        }
    }
}
