/*
 * Describes the Terms entity to ObjectBox: its store name, entity id, the property list used by
 * queries and by TermsCursor, the cursor factory and the id getter. Static fields are initialised
 * from top to bottom, so __INSTANCE exists before the Property fields that take it as their owner.
 * The getters only hand back these static values, so the store and query code work from one
 * EntityInfo instance.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 *
 * Properties for entity "Terms". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Terms_ implements EntityInfo<Terms> {

    public final static String __DB_NAME = "Terms";

    public final static int __ENTITY_ID = 33;

    public final static String __ENTITY_NAME = "Terms";

    public final static Class<Terms> __ENTITY_CLASS = Terms.class;

    /**
     * Builds a TermsCursor whenever the store needs a cursor for Terms within a transaction.
     */
    public final static CursorFactory<Terms> __CURSOR_FACTORY = new TermsCursor.Factory();

    final static TermsIdGetter __ID_GETTER = new TermsIdGetter();

    /**
     * Must stay above the Property fields, which receive __INSTANCE during static initialisation
     * and would see null if it came later.
     */
    public final static Terms_ __INSTANCE = new Terms_();

    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id the cursor writes under,
     * the Java type and the name; true marks this as the id property. The type is Long, so the id
     * can be null before the first put.
     */
    public final static Property<Terms> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<Terms> termId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "termId");

    public final static Property<Terms> termName = new Property<>(__INSTANCE, 2, 3, String.class, "termName");

    public final static Property<Terms> termDescription = new Property<>(__INSTANCE, 3, 4, String.class, "termDescription");

    /**
     * Integer.TYPE and Long.TYPE mark primitive fields, which TermsCursor writes without a null
     * check.
     */
    public final static Property<Terms> termVersion = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "termVersion");

    public final static Property<Terms> termCreationDate = new Property<>(__INSTANCE, 5, 6, Long.TYPE, "termCreationDate");

    public final static Property<Terms> advertiserId = new Property<>(__INSTANCE, 6, 7, Long.TYPE, "advertiserId");

    public final static Property<Terms> archiveUrl = new Property<>(__INSTANCE, 7, 8, String.class, "archiveUrl");

    /**
     * Long.class rather than Long.TYPE, because the signature date may be null, and put skips it
     * in that case.
     */
    public final static Property<Terms> signatureDate = new Property<>(__INSTANCE, 8, 9, Long.class, "signatureDate");

    public final static Property<Terms> signatureUserEmail = new Property<>(__INSTANCE, 9, 10, String.class, "signatureUserEmail");

    public final static Property<Terms> isSigned = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isSigned");

    /**
     * The order matches each property's first constructor argument, 0 through 10.
     */
    public final static Property<Terms>[] __ALL_PROPERTIES = new Property[]{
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

    public final static Property<Terms> __ID_PROPERTY = id;

    @Override
    public Property<Terms>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Terms> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Terms> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Terms> getIdGetter() {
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

    static final class TermsIdGetter implements io.objectbox.internal.IdGetter<Terms> {
        @Override
        public long getId(Terms object) {
            // A Terms object that was never stored may have a null id; it is reported as 0, the
            // same key put sends for a new object.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
