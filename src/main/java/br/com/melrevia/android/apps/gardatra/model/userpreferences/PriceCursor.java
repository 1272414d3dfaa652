/*
 * Writes Price objects into ObjectBox. put collects the four strings for an opening native call
 * and the two numbers for a closing call; the closing call returns the id, and put stores it on
 * the entity. Property ids come from Price_, which exposes the nested Factory so ObjectBox can
 * create this cursor per transaction.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PriceCursor extends Cursor<Price> {
  /* Properties */

  private final static Price_.PriceIdGetter ID_GETTER = Price_.__ID_GETTER;
  /**
   * Taken from Price_ once at class load; priceId is 3 and pricesInterval is 7.
   */
  private final static int __ID_priceId = Price_.priceId.id;
  private final static int __ID_description = Price_.description.id;
  private final static int __ID_quantity = Price_.quantity.id;
  private final static int __ID_percentage = Price_.percentage.id;
  private final static int __ID_pricesInterval = Price_.pricesInterval.id;
  private final static int __ID_userPreferencesId = Price_.userPreferencesId.id;

  public PriceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Price_.__INSTANCE, boxStore);
  }

  @SuppressWarnings("unused")
  @Override
  public final long getId(Price object) {
    return ID_GETTER.getId(object);
  }

  @SuppressWarnings("unused")
  @Override
  public final long put(final Price entity) {
    String priceId = entity.getPriceId();
    // Pairing a null string with id 0 makes ObjectBox skip it, so nothing is written for that
    // property.
    int __id3 = priceId != null ? __ID_priceId : 0;
    String description = entity.getDescription();
    int __id4 = description != null ? __ID_description : 0;
    String quantity = entity.getQuantity();
    int __id5 = quantity != null ? __ID_quantity : 0;
    String pricesInterval = entity.getPricesInterval();
    int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;

    // Flag 1 marks the opening call; the entity id is not included yet.
    collect400000(cursor, 0, 1,
            __id3, priceId, __id4, description, __id5, quantity, __id7, pricesInterval);

    // writes the remaining properties and returns the entity's id
    long insertedId = collect004000(cursor, entity.getId(), 2,
            __ID_userPreferencesId, entity.getUserPreferencesId(),
            __ID_percentage, entity.getPercentage(),
            0, 0, 0, 0);

    // Flag 2 on the call above ends the put, with percentage widened to long. An id of 0 on the
    // entity yields a newly assigned id, and keeping it here makes a later put update the same
    // object.
    entity.setId(insertedId);
    return insertedId;
  }

  static final class Factory implements CursorFactory<Price> {
    @Override
    public Cursor<Price> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PriceCursor(tx, cursor, boxStore);
    }
  }
}
