/*
 * ObjectBox entity metadata for Color, describing an id property and a name property and supplying
 * ColorCursor.Factory and ColorIdGetter to the store. __INSTANCE is declared before the two
 * properties because each property takes it as its owner and static fields initialize in source
 * order.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Color_ implements EntityInfo<Color> {
    public static final String __DB_NAME = "Color";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "Color";

    public static final Class<Color> __ENTITY_CLASS = Color.class;

    public static final io.objectbox.internal.CursorFactory<Color> __CURSOR_FACTORY = new ColorCursor.Factory();

    @SuppressWarnings("unused")
    static final ColorIdGetter __ID_GETTER = new ColorIdGetter();

    public final static Color_ __INSTANCE = new Color_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the entity id, which __ID_PROPERTY
     * also points to.
     */
    public final static Property<Color> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Ordinal 1 and property id 2; ColorCursor reads this id to tag the name value.
     */
    public final static Property<Color> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * The order matches the ordinals, so id sits at index 0 and name at index 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Color>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public final static Property<Color> __ID_PROPERTY = id;

    @Override
    public Property<Color>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Color> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Color> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Color> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Color> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class ColorIdGetter implements io.objectbox.internal.IdGetter<Color> {
        @Override
        public long getId(Color object) {
            return object.getId();
        }
    }
}
