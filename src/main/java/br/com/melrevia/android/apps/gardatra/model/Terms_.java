package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

/**
 *
 * Properties for entity "Terms". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Terms_ implements c_2<Terms> {

    public final static String __DB_NAME = "Terms";

    public final static int __ENTITY_ID = 33;

    public final static String __ENTITY_NAME = "Terms";

    public final static Class<Terms> __ENTITY_CLASS = Terms.class;

    public final static b_2<Terms> __CURSOR_FACTORY = new TermsCursor.Factory();

    final static TermsIdGetter __ID_GETTER = new TermsIdGetter();

    public final static Terms_ __INSTANCE = new Terms_();

    public final static h_2<Terms> id = new h_2<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static h_2<Terms> termId = new h_2<>(__INSTANCE, 1, 2, Long.TYPE, "termId");

    public final static h_2<Terms> termName = new h_2<>(__INSTANCE, 2, 3, String.class, "termName");

    public final static h_2<Terms> termDescription = new h_2<>(__INSTANCE, 3, 4, String.class, "termDescription");

    public final static h_2<Terms> termVersion = new h_2<>(__INSTANCE, 4, 5, Integer.TYPE, "termVersion");

    public final static h_2<Terms> termCreationDate = new h_2<>(__INSTANCE, 5, 6, Long.TYPE, "termCreationDate");

    public final static h_2<Terms> advertiserId = new h_2<>(__INSTANCE, 6, 7, Long.TYPE, "advertiserId");

    public final static h_2<Terms> archiveUrl = new h_2<>(__INSTANCE, 7, 8, String.class, "archiveUrl");

    public final static h_2<Terms> signatureDate = new h_2<>(__INSTANCE, 8, 9, Long.class, "signatureDate");

    public final static h_2<Terms> signatureUserEmail = new h_2<>(__INSTANCE, 9, 10, String.class, "signatureUserEmail");

    public final static h_2<Terms> isSigned = new h_2<>(__INSTANCE, 10, 11, Boolean.TYPE, "isSigned");

    public final static h_2<Terms>[] __ALL_PROPERTIES = new h_2[]{
            id,
            termId,
            termName,
            termDescription,
            termVersion,
            termCreationDate,
            advertiserId,
            archiveUrl,
            signatureDate,
            signatureUserEmail,
            isSigned
    };

    public final static h_2<Terms> __ID_PROPERTY = id;

    @Override
    public h_2<Terms>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<Terms> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<Terms> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<Terms> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Terms> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class TermsIdGetter implements io.objectbox.j.c_2<Terms> {
        @Override
        public long getId(Terms object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
