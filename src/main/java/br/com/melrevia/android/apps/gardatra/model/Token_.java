package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

import java.util.Date;

/**
 *
 * Properties for entity "Token". Can be used for QueryBuilder and for referencing DB names.
 *
 */
public final class Token_ implements c_2<Token> {

    public final static String __DB_NAME = "Token";

    public final static int __ENTITY_ID = 11;

    public final static String __ENTITY_NAME = "Token";

    public final static Class<Token> __ENTITY_CLASS = Token.class;

    public final static b_2<Token> __CURSOR_FACTORY = new TokenCursor.Factory();

    final static TokenIdGetter __ID_GETTER = new TokenIdGetter();

    public final static Token_ __INSTANCE = new Token_();

    public final static h_2<Token> accessToken = new h_2<>(__INSTANCE, 0, 4, String.class, "accessToken");

    public final static h_2<Token> refreshToken = new h_2<>(__INSTANCE, 1, 5, String.class, "refreshToken");

    public final static h_2<Token> tokenType = new h_2<>(__INSTANCE, 2, 6, String.class, "tokenType");

    public final static h_2<Token> expiresIn = new h_2<>(__INSTANCE, 3, 7, Integer.TYPE, "expiresIn");

    public final static h_2<Token> refreshExpiresIn = new h_2<>(__INSTANCE, 4, 8, Integer.TYPE, "refreshExpiresIn");

    public final static h_2<Token> id = new h_2<>(__INSTANCE, 5, 1, Long.TYPE, "id", true, "id");

    public final static h_2<Token> expiresDate = new h_2<>(__INSTANCE, 6, 2, Date.class, "expiresDate");

    public final static h_2<Token> refreshExpiresDate = new h_2<>(__INSTANCE, 7, 3, Date.class, "refreshExpiresDate");

    public final static h_2<Token>[] __ALL_PROPERTIES = new h_2[]{
            accessToken,
            refreshToken,
            tokenType,
            expiresIn,
            refreshExpiresIn,
            id,
            expiresDate,
            refreshExpiresDate
    };

    public final static h_2<Token> __ID_PROPERTY = id;

    @Override
    public h_2<Token>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2<Token> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<Token> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.j.c_2<Token> getIdGetter() {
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

    static final class TokenIdGetter implements io.objectbox.j.c_2<Token> {
        @Override
        public long getId(Token object) {
            return object.getId();
        }
    }
}
