/*
 * Writes Make objects into an ObjectBox store. put reads each field from the entity, sends the
 * four strings in one native call and the two numbers in a second, then stores the returned id
 * back on the entity. Property ids come from Make_, whose factory lets ObjectBox create this
 * cursor inside a transaction.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MakeCursor extends Cursor<Make> {
  /* Properties */

  private final static Make_.MakeIdGetter ID_GETTER = Make_.__ID_GETTER;
  /**
   * Resolved once when the class loads; for example makeId resolves to 3 and userPreferencesId to
   * 2.
   */
  private final static int __ID_makeId = Make_.makeId.id;
  private final static int __ID_description = Make_.description.id;
  private final static int __ID_quantity = Make_.quantity.id;
  private final static int __ID_percentage = Make_.percentage.id;
  private final static int __ID_pricesInterval = Make_.pricesInterval.id;
  private final static int __ID_userPreferencesId = Make_.userPreferencesId.id;

  public MakeCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Make_.__INSTANCE, boxStore);
  }

  @SuppressWarnings("unused")
  @Override
  public final long getId(Make object) {
    return ID_GETTER.getId(object);
  }

  @SuppressWarnings("unused")
  @Override
  public final long put(final Make entity) {
    String makeId = entity.getMakeId();
    // A null string is paired with property id 0, which ObjectBox treats as an empty slot, so that
    // property is left unset instead of written.
    int __id3 = makeId != null ? __ID_makeId : 0;
    String description = entity.getDescription();
    int __id4 = description != null ? __ID_description : 0;
    String quantity = entity.getQuantity();
    int __id5 = quantity != null ? __ID_quantity : 0;
    String pricesInterval = entity.getPricesInterval();
    int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;

    // Flag 1 opens the put, and these four strings go out first; the object's id is not passed
    // until the final call.
    collect400000(cursor, 0, 1,
            __id3, makeId, __id4, description, __id5, quantity, __id7, pricesInterval);

    // writes the remaining properties and returns the entity's id
    long insertedId = collect004000(cursor, entity.getId(), 2,
            __ID_userPreferencesId, entity.getUserPreferencesId(),
            __ID_percentage, entity.getPercentage(),
            0, 0, 0, 0);

    // The second call passes flag 2 to finish the put and widens percentage from int to long. An
    // entity id of 0 lets ObjectBox assign a new id, and keeping the result on the entity makes a
    // later put update this same object.
    entity.setId(insertedId);
    return insertedId;
  }

  static final class Factory implements CursorFactory<Make> {
    @Override
    public Cursor<Make> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MakeCursor(tx, cursor, boxStore);
    }
  }
}
