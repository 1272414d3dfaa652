/*
 * Persists MarketClass objects through ObjectBox. put gathers the entity's four strings and sends
 * them in an opening native call, then sends userPreferencesId and percentage in a closing call
 * that returns the id, which is written back to the entity. The property ids are taken from
 * MarketClass_, and the nested Factory is what MarketClass_ gives ObjectBox for building this
 * cursor.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MarketClassCursor extends Cursor<MarketClass> {
  /* Properties */

  private final static MarketClass_.MarketClassIdGetter ID_GETTER = MarketClass_.__ID_GETTER;
  /**
   * Copied from MarketClass_ when this class loads, e.g. marketClassId becomes 3 and percentage 6.
   */
  private final static int __ID_marketClassId = MarketClass_.marketClassId.id;
  private final static int __ID_description = MarketClass_.description.id;
  private final static int __ID_quantity = MarketClass_.quantity.id;
  private final static int __ID_percentage = MarketClass_.percentage.id;
  private final static int __ID_pricesInterval = MarketClass_.pricesInterval.id;
  private final static int __ID_userPreferencesId = MarketClass_.userPreferencesId.id;

  public MarketClassCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MarketClass_.__INSTANCE, boxStore);
  }

  @SuppressWarnings("unused")
  @Override
  public final long getId(MarketClass object) {
    return ID_GETTER.getId(object);
  }

  @SuppressWarnings("unused")
  @Override
  public final long put(final MarketClass entity) {
    String marketClassId = entity.getMarketClassId();
    // Null strings get property id 0 so ObjectBox skips the slot; a non-null string, even an empty
    // one, is sent with its real id.
    int __id3 = marketClassId != null ? __ID_marketClassId : 0;
    String description = entity.getDescription();
    int __id4 = description != null ? __ID_description : 0;
    String quantity = entity.getQuantity();
    int __id5 = quantity != null ? __ID_quantity : 0;
    String pricesInterval = entity.getPricesInterval();
    int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;

    // Opening call, flag 1, with no id; only the closing call carries the entity's id.
    collect400000(cursor, 0, 1,
            __id3, marketClassId, __id4, description, __id5, quantity, __id7, pricesInterval);

    // writes the remaining properties and returns the entity's id
    long insertedId = collect004000(cursor, entity.getId(), 2,
            __ID_userPreferencesId, entity.getUserPreferencesId(),
            __ID_percentage, entity.getPercentage(),
            0, 0, 0, 0);

    // Flag 2 on the previous call completes the write. If the entity had id 0, ObjectBox gives it
    // a new id here; storing it means the next put updates this object rather than adding a second
    // one.
    entity.setId(insertedId);
    return insertedId;
  }

  static final class Factory implements CursorFactory<MarketClass> {
    @Override
    public Cursor<MarketClass> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MarketClassCursor(tx, cursor, boxStore);
    }
  }
}
