/*
 * Describes the Equipment entity to ObjectBox: its name, entity id 3, class, cursor factory, id
 * getter, and one Property per stored field. EquipmentCursor reads the property ids from here.
 * getAllProperties returns the same shared array on every call, so callers must not modify it.
 * Static fields initialise top to bottom, so __INSTANCE exists before the Property fields that
 * take it.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.EquipmentCategoryConverter;
import br.com.melrevia.android.apps.gardatra.model.converter.SegmentConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Equipment_ implements EntityInfo<Equipment> {

    public static final String __ENTITY_NAME = "Equipment";

    public static final String __DB_NAME = "Equipment";

    public static final int __ENTITY_ID = 3;

    public static final Class<Equipment> __ENTITY_CLASS = Equipment.class;

    public static final CursorFactory<Equipment> __CURSOR_FACTORY = new EquipmentCursor.Factory();

    static final EquipmentIdGetter __ID_GETTER = new EquipmentIdGetter();

    public final static Equipment_ __INSTANCE = new Equipment_();

    /**
     * In each Property the first number is its position in __ALL_PROPERTIES and the second is the
     * id the cursor sends with the value. id sits at position 0 with id 2, and true marks it as
     * the id property.
     */
    public final static Property<Equipment> id = new Property<>(__INSTANCE, 0, 2, long.class, "id", true, "id");

    public final static Property<Equipment> name = new Property<>(__INSTANCE, 1, 3, String.class, "name");

    /**
     * Stored as a String but exposed as EquipmentCategory. EquipmentCategoryConverter maps between
     * the two, the same converter EquipmentCursor calls in put.
     */
    public final static Property<Equipment> equipmentCategory = new Property<>(__INSTANCE, 2, 4, String.class, "equipmentCategory", false, "equipmentCategory", EquipmentCategoryConverter.class, EquipmentCategory.class);

    public final static Property<Equipment> catalogAvailability = new Property<>(__INSTANCE, 3, 5, boolean.class, "catalogAvailability");

    /**
     * segment is at position 4 yet has id 1, so array order and property ids are independent of
     * each other.
     */
    public final static Property<Equipment> segment = new Property<>(__INSTANCE, 4, 1, String.class, "segment", false, "segment", SegmentConverter.class, Segment.class);

    public final static Property<Equipment>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            equipmentCategory,
            catalogAvailability,
            segment
    };

    public final static Property<Equipment> __ID_PROPERTY = id;

    @Override
    public Property<Equipment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Equipment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Equipment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Equipment> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Equipment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity; EquipmentCursor.getId reaches it through its cached
     * ID_GETTER.
     */
    static final class EquipmentIdGetter implements IdGetter<Equipment> {
        @Override
        public long getId(Equipment object) {
            return object.getId();
        }
    }

}
