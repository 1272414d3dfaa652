/*
 * Describes the LeadUniqueUser entity to ObjectBox: entity id 9, ten property descriptors, and the
 * cursor factory and id getter used to save and identify objects. LeadUniqueUserCursor tags each
 * value with the property ids defined here. The ordinals give each property's place in
 * __ALL_PROPERTIES.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class LeadUniqueUser_ implements EntityInfo<LeadUniqueUser> {
    public static final String __DB_NAME = "LeadUniqueUser";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "LeadUniqueUser";

    public static final Class<LeadUniqueUser> __ENTITY_CLASS = LeadUniqueUser.class;

    public static final io.objectbox.internal.CursorFactory<LeadUniqueUser> __CURSOR_FACTORY = new LeadUniqueUserCursor.Factory();

    static final LeadUniqueUserIdGetter __ID_GETTER = new LeadUniqueUserIdGetter();

    /**
     * Declared before the Property fields because static initializers run in order and each
     * Property needs this instance as its owner.
     */
    public static final LeadUniqueUser_ __INSTANCE = new LeadUniqueUser_();

    /**
     * Position 0 but property id 18; ids do not follow positions, so dealerId, for example, is
     * position 7 with id 3.
     */
    public static final Property<LeadUniqueUser> lastInteraction = new Property<>(__INSTANCE, 0, 18, long.class, "lastInteraction");

    /**
     * Integer.TYPE is the primitive int, unlike userScore's boxed Integer below, which is why the
     * cursor null-checks userScore but not userId.
     */
    public static final Property<LeadUniqueUser> userId = new Property<>(__INSTANCE, 1, 19, Integer.TYPE, "userId");

    public static final Property<LeadUniqueUser> userName = new Property<>(__INSTANCE, 2, 20, String.class, "userName");

    public static final Property<LeadUniqueUser> userEmail = new Property<>(__INSTANCE, 3, 21, String.class, "userEmail");

    public static final Property<LeadUniqueUser> userCpf = new Property<>(__INSTANCE, 4, 22, long.class, "userCpf");

    public static final Property<LeadUniqueUser> userScore = new Property<>(__INSTANCE, 5, 23, Integer.class, "userScore");

    /**
     * The id property, flagged by true, has property id 1 and sits at position 6.
     */
    public static final Property<LeadUniqueUser> id = new Property<>(__INSTANCE, 6, 1, long.class, "id", true, "id");

    public static final Property<LeadUniqueUser> dealerId = new Property<>(__INSTANCE, 7, 3, long.class, "dealerId");

    public static final Property<LeadUniqueUser> registeredLeadOpen = new Property<>(__INSTANCE, 8, 24, boolean.class, "registeredLeadOpen");

    public static final Property<LeadUniqueUser> registeredUserContacted = new Property<>(__INSTANCE, 9, 25, boolean.class, "registeredUserContacted");

    /**
     * Listed in the same order as the ordinals 0 to 9 passed to each Property above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<LeadUniqueUser>[] __ALL_PROPERTIES = new Property[]{lastInteraction, userId, userName, userEmail, userCpf, userScore, id, dealerId, registeredLeadOpen, registeredUserContacted};

    public static final Property<LeadUniqueUser> __ID_PROPERTY = id;

    @Override
    public Property<LeadUniqueUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LeadUniqueUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LeadUniqueUser> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<LeadUniqueUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "LeadUniqueUser";
    }

    @Override
    public Class<LeadUniqueUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Literal copy of __ENTITY_ID; both have to stay at 9 together, as do the names returned by
     * getDbName and getEntityName.
     */
    public int getEntityId() {
        return 9;
    }

    public String getEntityName() {
        return "LeadUniqueUser";
    }

    /**
     * Reads the id straight from the entity; LeadUniqueUserCursor.getId goes through this getter.
     */
    static final class LeadUniqueUserIdGetter implements io.objectbox.internal.IdGetter<LeadUniqueUser> {
        public long getId(LeadUniqueUser object) {
            return object.getId();
        }
    }
}
