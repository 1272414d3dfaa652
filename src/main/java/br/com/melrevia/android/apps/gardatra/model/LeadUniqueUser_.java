package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;

public final class LeadUniqueUser_ implements c_2<LeadUniqueUser> {
    public static final String __DB_NAME = "LeadUniqueUser";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "LeadUniqueUser";

    public static final Class<LeadUniqueUser> __ENTITY_CLASS = LeadUniqueUser.class;

    public static final io.objectbox.j.b_2<LeadUniqueUser> __CURSOR_FACTORY = new LeadUniqueUserCursor.Factory();

    static final LeadUniqueUserIdGetter __ID_GETTER = new LeadUniqueUserIdGetter();

    public static final LeadUniqueUser_ __INSTANCE = new LeadUniqueUser_();

    public static final h_2<LeadUniqueUser> lastInteraction = new h_2<>(__INSTANCE, 0, 18, long.class, "lastInteraction");

    public static final h_2<LeadUniqueUser> userId = new h_2<>(__INSTANCE, 1, 19, Integer.TYPE, "userId");

    public static final h_2<LeadUniqueUser> userName = new h_2<>(__INSTANCE, 2, 20, String.class, "userName");

    public static final h_2<LeadUniqueUser> userEmail = new h_2<>(__INSTANCE, 3, 21, String.class, "userEmail");

    public static final h_2<LeadUniqueUser> userCpf = new h_2<>(__INSTANCE, 4, 22, long.class, "userCpf");

    public static final h_2<LeadUniqueUser> userScore = new h_2<>(__INSTANCE, 5, 23, Integer.class, "userScore");

    public static final h_2<LeadUniqueUser> id = new h_2<>(__INSTANCE, 6, 1, long.class, "id", true, "id");

    public static final h_2<LeadUniqueUser> dealerId = new h_2<>(__INSTANCE, 7, 3, long.class, "dealerId");

    public static final h_2<LeadUniqueUser> registeredLeadOpen = new h_2<>(__INSTANCE, 8, 24, boolean.class, "registeredLeadOpen");

    public static final h_2<LeadUniqueUser> registeredUserContacted = new h_2<>(__INSTANCE, 9, 25, boolean.class, "registeredUserContacted");

    @SuppressWarnings("unchecked")
    public static final h_2<LeadUniqueUser>[] __ALL_PROPERTIES = new h_2[]{lastInteraction, userId, userName, userEmail, userCpf, userScore, id, dealerId, registeredLeadOpen, registeredUserContacted};

    public static final h_2<LeadUniqueUser> __ID_PROPERTY = id;

    @Override
    public h_2<LeadUniqueUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.j.b_2<LeadUniqueUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<LeadUniqueUser> getIdGetter() {
        return __ID_GETTER;
    }

    public h_2<LeadUniqueUser> getIdProperty() {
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

    public int getEntityId() {
        return 9;
    }

    public String getEntityName() {
        return "LeadUniqueUser";
    }

    static final class LeadUniqueUserIdGetter implements io.objectbox.j.c_2<LeadUniqueUser> {
        public long getId(LeadUniqueUser object) {
            return object.getId();
        }
    }
}
