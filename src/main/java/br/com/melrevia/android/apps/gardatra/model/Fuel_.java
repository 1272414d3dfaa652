/*
 * Describes the Fuel entity to ObjectBox: its name, entity id 15, class, cursor factory, id
 * getter, and its two properties, id and name. FuelCursor takes the name property's id from here.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Fuel_ implements EntityInfo<Fuel> {

    public static final String __ENTITY_NAME = "Fuel";

    public static final String __DB_NAME = "Fuel";

    public static final int __ENTITY_ID = 15;

    public static final Class<Fuel> __ENTITY_CLASS = Fuel.class;

    public static final CursorFactory<Fuel> __CURSOR_FACTORY = new FuelCursor.Factory();

    static final FuelIdGetter __ID_GETTER = new FuelIdGetter();

    public final static Fuel_ __INSTANCE = new Fuel_();

    /**
     * Position 0 with id 1; true marks it as the id property, which is also exposed as
     * __ID_PROPERTY.
     */
    public final static Property<Fuel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Position 1 with id 2, the id FuelCursor sends along with the name value.
     */
    public final static Property<Fuel> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<Fuel>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public final static Property<Fuel> __ID_PROPERTY = id;

    @Override
    public Property<Fuel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Fuel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Fuel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Fuel> getIdGetter() {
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
    public Class<Fuel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity for FuelCursor.getId.
     */
    static final class FuelIdGetter implements IdGetter<Fuel> {
        @Override
        public long getId(Fuel object) {
            return object.getId();
        }
    }

}
