/*
 * Describes the UserPreferencesColor entity to ObjectBox: its database name, entity id 28, its
 * seven properties with their order, property ids and types, which property is the id, the cursor
 * factory and the id getter. All of it is static and final, and the single __INSTANCE is handed
 * both to every Property and to UserPreferencesColorCursor, whose put reads the .id of these
 * Property fields to tag the values it writes. The getters only return these constants, so
 * changing a property id here changes what the cursor sends.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserPreferencesColor_ implements EntityInfo<UserPreferencesColor> {
    public static final String __DB_NAME = "UserPreferencesColor";

    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "UserPreferencesColor";
    public static final java.lang.Class<UserPreferencesColor> __ENTITY_CLASS = UserPreferencesColor.class;
    /**
     * Creating the factory here loads UserPreferencesColorCursor, whose own static fields read
     * __ID_GETTER and the Property ids of this class.
     */
    public static final CursorFactory<UserPreferencesColor> __CURSOR_FACTORY = new UserPreferencesColorCursor.Factory();

    static final UserPreferencesColorIdGetter __ID_GETTER = new UserPreferencesColorIdGetter();

    /**
     * Must stay above the Property fields: static fields initialize in textual order, and each
     * Property receives __INSTANCE, which would still be null if this line came later.
     */
    public static final UserPreferencesColor_ __INSTANCE = new UserPreferencesColor_();

    // argumentos: entidade, ordem, id da propriedade, tipo e nome
    public static final Property<UserPreferencesColor> colorId = new Property<>(__INSTANCE, 0,
            3, String.class, "colorId");
    public static final Property<UserPreferencesColor> description = new Property<>(__INSTANCE, 1,
            4, String.class, "description");
    public static final Property<UserPreferencesColor> quantity = new Property<>(__INSTANCE, 2,
            5, String.class, "quantity");
    /**
     * The only int property; the cursor writes it in the numeric collect call together with
     * userPreferencesId instead of with the strings.
     */
    public static final Property<UserPreferencesColor> percentage = new Property<>(__INSTANCE, 3,
            6, int.class, "percentage");
    public static final Property<UserPreferencesColor> pricesInterval = new Property<>(__INSTANCE, 4,
            7, String.class, "pricesInterval");
    /**
     * The extra true and "id" mark this property as the entity id, the one __ID_PROPERTY and
     * getIdProperty return; its property id is 1 and userPreferencesId is 2.
     */
    public static final Property<UserPreferencesColor> id = new Property<>(__INSTANCE, 5,
            1, long.class, "id", true, "id");
    public static final Property<UserPreferencesColor> userPreferencesId = new Property<>(__INSTANCE, 6,
            2, long.class, "userPreferencesId");

    /**
     * Listed in ordinal order, 0 for colorId through 6 for userPreferencesId, matching the second
     * constructor argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserPreferencesColor>[] __ALL_PROPERTIES = new Property[]
        {
                colorId,
                description,
                quantity,
                percentage,
                pricesInterval,
                id,
                userPreferencesId
        };
    public static final Property<UserPreferencesColor> __ID_PROPERTY = id;


    @Override
    public Property<UserPreferencesColor>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<UserPreferencesColor> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UserPreferencesColor> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the same 28 stored in __ENTITY_ID; getEntityName likewise returns the constant name.
     */
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<UserPreferencesColor> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<UserPreferencesColor> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id straight from the entity getter; the cursor's getId delegates here through its
     * ID_GETTER.
     */
    static final class UserPreferencesColorIdGetter implements IdGetter<UserPreferencesColor> {

        @Override
        public long getId(UserPreferencesColor object) {
            return object.getId();
        }
    }
}
