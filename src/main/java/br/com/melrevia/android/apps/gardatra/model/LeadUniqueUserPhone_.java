package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;

public final class LeadUniqueUserPhone_ implements c_2<LeadUniqueUserPhone> {
    public static final String __DB_NAME = "LeadUniqueUserPhone";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "LeadUniqueUserPhone";

    public static final Class<LeadUniqueUserPhone> __ENTITY_CLASS = LeadUniqueUserPhone.class;

    public static final io.objectbox.j.b_2<LeadUniqueUserPhone> __CURSOR_FACTORY = new LeadUniqueUserPhoneCursor.Factory();

    static final LeadUniqueUserPhoneIdGetter __ID_GETTER = new LeadUniqueUserPhoneIdGetter();

    public static final LeadUniqueUserPhone_ __INSTANCE = new LeadUniqueUserPhone_();

    public static final h_2<LeadUniqueUserPhone> leadUniqueUserId = new h_2<>(__INSTANCE, 0, 2, long.class, "leadUniqueUserId");

    public static final h_2<LeadUniqueUserPhone> phone = new h_2<>(__INSTANCE, 1, 3, long.class, "phone");

    public static final h_2<LeadUniqueUserPhone> id = new h_2<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final h_2<LeadUniqueUserPhone>[] __ALL_PROPERTIES = new h_2[]{leadUniqueUserId, phone, id};

    public static final h_2<LeadUniqueUserPhone> __ID_PROPERTY = id;

    @Override
    public h_2<LeadUniqueUserPhone>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.j.b_2<LeadUniqueUserPhone> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<LeadUniqueUserPhone> getIdGetter() {
        return __ID_GETTER;
    }

    public h_2<LeadUniqueUserPhone> getIdProperty() {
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

    public int getEntityId() {
        return 20;
    }

    public String getEntityName() {
        return "LeadUniqueUserPhone";
    }

    static final class LeadUniqueUserPhoneIdGetter implements io.objectbox.j.c_2<LeadUniqueUserPhone> {
        public long getId(LeadUniqueUserPhone object) {
            return object.getId();
        }
    }
}
