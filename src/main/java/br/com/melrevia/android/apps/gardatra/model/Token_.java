/*
 * Describes Token to ObjectBox as static constants (store name, entity id, eight properties,
 * cursor factory, id getter), which the EntityInfo getters return. TokenCursor reads its property
 * ids from here. The id property is a primitive long that sits sixth in the list but carries
 * property id 1, and for every property here the list position differs from the property id.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 *
 * Properties for entity "Token". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Token_ implements EntityInfo<Token> {

    public final static String __DB_NAME = "Token";

    public final static int __ENTITY_ID = 11;

    public final static String __ENTITY_NAME = "Token";

    public final static Class<Token> __ENTITY_CLASS = Token.class;

    public final static CursorFactory<Token> __CURSOR_FACTORY = new TokenCursor.Factory();

    final static TokenIdGetter __ID_GETTER = new TokenIdGetter();

    /**
     * Created before the Property fields below, because each of them takes it as owner during
     * static initialisation.
     */
    public final static Token_ __INSTANCE = new Token_();

    /**
     * Position 0 in the list, but TokenCursor writes its value under property id 4.
     */
    public final static Property<Token> accessToken = new Property<>(__INSTANCE, 0, 4, String.class, "accessToken");

    public final static Property<Token> refreshToken = new Property<>(__INSTANCE, 1, 5, String.class, "refreshToken");

    public final static Property<Token> tokenType = new Property<>(__INSTANCE, 2, 6, String.class, "tokenType");

    public final static Property<Token> expiresIn = new Property<>(__INSTANCE, 3, 7, Integer.TYPE, "expiresIn");

    public final static Property<Token> refreshExpiresIn = new Property<>(__INSTANCE, 4, 8, Integer.TYPE, "refreshExpiresIn");

    /**
     * A primitive Long.TYPE key flagged true, so an unsaved Token holds id 0 rather than null.
     */
    public final static Property<Token> id = new Property<>(__INSTANCE, 5, 1, Long.TYPE, "id", true, "id");

    /**
     * TokenCursor stores both Date properties as epoch milliseconds.
     */
    public final static Property<Token> expiresDate = new Property<>(__INSTANCE, 6, 2, Date.class, "expiresDate");

    public final static Property<Token> refreshExpiresDate = new Property<>(__INSTANCE, 7, 3, Date.class, "refreshExpiresDate");

    /**
     * Ordered by each property's first constructor argument, 0 through 7, not by property id.
     */
    public final static Property<Token>[] __ALL_PROPERTIES = new Property[]{
            accessToken,
            refreshToken,
            tokenType,
            expiresIn,
            refreshExpiresIn,
            id,
            expiresDate,
            refreshExpiresDate
    };

    public final static Property<Token> __ID_PROPERTY = id;

    @Override
    public Property<Token>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Token> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Token> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Token> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Token> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class TokenIdGetter implements io.objectbox.internal.IdGetter<Token> {
        @Override
        public long getId(Token object) {
            // Returned without the null check the Terms getter has, since the id property is
            // declared as a primitive long.
            return object.getId();
        }
    }
}
