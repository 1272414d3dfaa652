/*
 * Describes the Year entity to ObjectBox: its database name, entity id 30, seven properties with
 * order, property ids and types, which one is the id, the cursor factory and the id getter.
 * Everything is static and final; __INSTANCE is passed to every Property and to YearCursor's
 * constructor, and YearCursor copies the .id of these Property fields into its own constants when
 * tagging values in put. The interface methods just return these constants, so the property ids
 * here and the ones the cursor sends cannot drift apart.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Year_ implements EntityInfo<Year> {
    public static final String __DB_NAME = "Year";

    public static final int __ENTITY_ID = 30;
    public static final String __ENTITY_NAME = "Year";
    public static final java.lang.Class<Year> __ENTITY_CLASS = Year.class;
    public static final CursorFactory<Year> __CURSOR_FACTORY = new YearCursor.Factory();

    static final Year_.YearIdGetter __ID_GETTER = new Year_.YearIdGetter();

    /**
     * Has to come before the Property fields, because static fields initialize top to bottom and
     * each Property takes __INSTANCE as its entity.
     */
    public static final Year_ __INSTANCE = new Year_();

    // argumentos: entidade, ordem, id da propriedade, tipo e nome
    public static final Property<Year> yearId = new Property<>(__INSTANCE, 0, 3,
            String.class, "yearId");
    public static final Property<Year> description = new Property<>(__INSTANCE, 1, 4,
            String.class, "description");
    public static final Property<Year> quantity = new Property<>(__INSTANCE, 2, 5,
            String.class, "quantity");
    /**
     * The only int property; YearCursor writes it in the numeric collect call, next to
     * userPreferencesId.
     */
    public static final Property<Year> percentage = new Property<>(__INSTANCE, 3, 6,
            int.class, "percentage");
    public static final Property<Year> pricesInterval = new Property<>(__INSTANCE, 4, 7,
            String.class, "pricesInterval");
    /**
     * The trailing true and "id" make this the id property, returned by __ID_PROPERTY and
     * getIdProperty; it has property id 1.
     */
    public static final Property<Year> id = new Property<>(__INSTANCE, 5, 1,
            long.class, "id", true, "id");
    public static final Property<Year> userPreferencesId = new Property<>(__INSTANCE, 6, 2,
            long.class, "userPreferencesId");

    /**
     * Ordered by ordinal, 0 for yearId through 6 for userPreferencesId.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Year>[] __ALL_PROPERTIES = new Property[] {
            yearId,
            description,
            quantity,
            percentage,
            pricesInterval,
            id,
            userPreferencesId
    };

    public static final Property<Year> __ID_PROPERTY = id;


    @Override
    public Property<Year>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<Year> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<Year> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<Year> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Year> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the entity's own id; YearCursor.getId goes through this getter.
     */
    static final class YearIdGetter implements IdGetter<Year> {

        @Override
        public long getId(Year object) {
            return object.getId();
        }
    }
}
