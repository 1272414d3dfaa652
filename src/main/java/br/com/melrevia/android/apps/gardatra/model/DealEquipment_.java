/*
 * Describes the DealEquipment entity to ObjectBox: its names, its entity id, its three stored
 * properties and the helper objects the library asks for. The static fields are set in declaration
 * order, so __INSTANCE exists before each Property that takes it as its owner. DealEquipmentCursor
 * reads its property ids from here, and the getters return the same static objects on every call.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * Properties for entity "DealEquipment".
 */
public final class DealEquipment_ implements EntityInfo<DealEquipment> {
    public static final String __DB_NAME = "DealEquipment";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "DealEquipment";

    public static final Class<DealEquipment> __ENTITY_CLASS = DealEquipment.class;

    public static final CursorFactory<DealEquipment> __CURSOR_FACTORY = new DealEquipmentCursor.Factory();

    static final DealEquipmentIdGetter __ID_GETTER = new DealEquipmentIdGetter();

    public final static DealEquipment_ __INSTANCE = new DealEquipment_();

    /**
     * The arguments are ordinal, property id, type and name, and true marks this as the id
     * property. The ordinal is the property's index in __ALL_PROPERTIES, while the cursor tags
     * values with the property id.
     */
    public final static Property<DealEquipment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<DealEquipment> dealId = new Property<>(__INSTANCE, 1, 2, String.class, "dealId");

    public final static Property<DealEquipment> equipmentId = new Property<>(__INSTANCE, 2, 3, long.class, "equipmentId");

    /**
     * Entries must follow the ordinals 0, 1 and 2, so each Property sits at the index equal to its
     * ordinal.
     */
    public final static Property<DealEquipment>[] __ALL_PROPERTIES = new Property[]{
            id,
            dealId,
            equipmentId
    };

    public final static Property<DealEquipment> __ID_PROPERTY = id;

    @Override
    public Property<DealEquipment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DealEquipment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DealEquipment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DealEquipment> getIdGetter() {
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

    /**
     * Reads the key straight from the object; DealEquipmentCursor.put writes it back with setId
     * after each put.
     */
    static final class DealEquipmentIdGetter implements io.objectbox.internal.IdGetter<DealEquipment> {
        @Override
        public long getId(DealEquipment object) {
            return object.getId();
        }
    }
}
