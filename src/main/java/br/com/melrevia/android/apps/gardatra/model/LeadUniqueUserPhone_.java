/*
 * Describes the LeadUniqueUserPhone entity to ObjectBox: its names, entity id 20, three property
 * descriptors, and the factory and id getter the store uses to write and identify objects.
 * LeadUniqueUserPhoneCursor reads its property ids from here, so changing an id below changes
 * which column the cursor writes.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class LeadUniqueUserPhone_ implements EntityInfo<LeadUniqueUserPhone> {
    public static final String __DB_NAME = "LeadUniqueUserPhone";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "LeadUniqueUserPhone";

    public static final Class<LeadUniqueUserPhone> __ENTITY_CLASS = LeadUniqueUserPhone.class;

    public static final io.objectbox.internal.CursorFactory<LeadUniqueUserPhone> __CURSOR_FACTORY = new LeadUniqueUserPhoneCursor.Factory();

    static final LeadUniqueUserPhoneIdGetter __ID_GETTER = new LeadUniqueUserPhoneIdGetter();

    /**
     * Static fields initialize in textual order, and each Property below takes __INSTANCE as its
     * owner, so this line has to stay above them or they would receive null.
     */
    public static final LeadUniqueUserPhone_ __INSTANCE = new LeadUniqueUserPhone_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the property id, the Java type and the name;
     * here position 0 and id 2.
     */
    public static final Property<LeadUniqueUserPhone> leadUniqueUserId = new Property<>(__INSTANCE, 0, 2, long.class, "leadUniqueUserId");

    public static final Property<LeadUniqueUserPhone> phone = new Property<>(__INSTANCE, 1, 3, long.class, "phone");

    /**
     * The extra true marks the id property; it has property id 1 even though it is listed last.
     */
    public static final Property<LeadUniqueUserPhone> id = new Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<LeadUniqueUserPhone>[] __ALL_PROPERTIES = new Property[]{leadUniqueUserId, phone, id};

    public static final Property<LeadUniqueUserPhone> __ID_PROPERTY = id;

    @Override
    public Property<LeadUniqueUserPhone>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LeadUniqueUserPhone> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LeadUniqueUserPhone> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<LeadUniqueUserPhone> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "LeadUniqueUserPhone";
    }

    @Override
    public Class<LeadUniqueUserPhone> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns a literal instead of __ENTITY_ID, so both have to be kept equal, as do the names
     * returned by getDbName and getEntityName.
     */
    public int getEntityId() {
        return 20;
    }

    public String getEntityName() {
        return "LeadUniqueUserPhone";
    }

    static final class LeadUniqueUserPhoneIdGetter implements io.objectbox.internal.IdGetter<LeadUniqueUserPhone> {
        public long getId(LeadUniqueUserPhone object) {
            return object.getId();
        }
    }
}
