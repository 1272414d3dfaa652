/*
 * Describes Transmission to ObjectBox: store name, entity id, three properties, cursor factory,
 * and an id getter that reads localId. The string property named id is ordinary data, while
 * localId, a primitive long, is flagged as the key and published as __ID_PROPERTY. Static fields
 * initialise in order, so __INSTANCE exists before the properties that reference it.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 *
 * Properties for entity "Transmission". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Transmission_ implements EntityInfo<Transmission> {

    public final static String __DB_NAME = "Transmission";

    public final static int __ENTITY_ID = 14;

    public final static String __ENTITY_NAME = "Transmission";

    public final static Class<Transmission> __ENTITY_CLASS = Transmission.class;

    public final static CursorFactory<Transmission> __CURSOR_FACTORY = new TransmissionCursor.Factory();

    final static TransmissionIdGetter __ID_GETTER = new TransmissionIdGetter();

    public final static Transmission_ __INSTANCE = new Transmission_();

    /**
     * Despite its name this is not the key: it has no true flag, and TransmissionCursor writes it
     * as a string slot.
     */
    public final static Property<Transmission> id = new Property<>(__INSTANCE, 0, 2, String.class, "id");

    public final static Property<Transmission> name = new Property<>(__INSTANCE, 1, 3, String.class, "name");

    /**
     * Third in the list but property id 1; the true flag makes it the store id.
     */
    public final static Property<Transmission> localId = new Property<>(__INSTANCE, 2, 1, Long.TYPE, "localId", true, "localId");

    public final static Property<Transmission>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            localId
    };

    /**
     * Points at localId, not at the field named id.
     */
    public final static Property<Transmission> __ID_PROPERTY = localId;

    @Override
    public Property<Transmission>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Transmission> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Transmission> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Transmission> getIdGetter() {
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

    static final class TransmissionIdGetter implements io.objectbox.internal.IdGetter<Transmission> {
        @Override
        public long getId(Transmission object) {
            // Identity in the store comes from localId; the string id plays no part in it.
            return object.getLocalId();
        }
    }
}
