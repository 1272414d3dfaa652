/*
 * Writes Token entities to an ObjectBox store in one native collect call, using property ids from
 * Token_. put maps the three strings, the two dates and the two int durations into the call's
 * fixed slots and skips any null value. The call returns the store id, which is copied back to the
 * entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class TokenCursor extends Cursor<Token> {
    private final static Token_.TokenIdGetter ID_GETTER = Token_.__ID_GETTER;

    private final static int __ID_accessToken = Token_.accessToken.id;
    private final static int __ID_refreshToken = Token_.refreshToken.id;
    private final static int __ID_tokenType = Token_.tokenType.id;
    private final static int __ID_expiresIn = Token_.expiresIn.id;
    private final static int __ID_refreshExpiresIn = Token_.refreshExpiresIn.id;
    private final static int __ID_expiresDate = Token_.expiresDate.id;
    private final static int __ID_refreshExpiresDate = Token_.refreshExpiresDate.id;

    public TokenCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Token_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Token entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (same as {@link #getId(Object)})
     */
    @Override
    public final long put(Token entity) {
        String accessToken = entity.getAccessToken();
        // A zero id makes the collector skip the slot, so a null access token stores nothing for
        // that property.
        int __id1 = accessToken != null ? __ID_accessToken : 0;
        String refreshToken = entity.getRefreshToken();
        int __id2 = refreshToken != null ? __ID_refreshToken : 0;
        String tokenType = entity.getTokenType();
        int __id3 = tokenType != null ? __ID_tokenType : 0;
        Date expiresDate = entity.getExpiresDate();
        int __id6 = expiresDate != null ? __ID_expiresDate : 0;
        Date refreshExpiresDate = entity.getRefreshExpiresDate();
        int __id7 = refreshExpiresDate != null ? __ID_refreshExpiresDate : 0;

        // Flag 3 makes this single call both the first and the last part of the put, and a key of
        // 0 asks for a new id. Dates are sent as getTime() milliseconds behind the same zero-id
        // check, so a null Date is never dereferenced. For example, a null expiresDate gives slot
        // id 0 and value 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, accessToken, __id2, refreshToken, __id3, tokenType, 0, null, __id6, __id6 != 0 ? expiresDate.getTime() : 0, __id7, __id7 != 0 ? refreshExpiresDate.getTime() : 0, 0, 0,
                __ID_expiresIn, entity.getExpiresIn(), __ID_refreshExpiresIn, entity.getRefreshExpiresIn(), 0, 0, 0, 0.0F, 0, 0.0);

        // Stored back on the entity so the next put updates this row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Token> {
        @Override
        public Cursor<Token> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TokenCursor(tx, cursor, boxStore);
        }
    }
}
