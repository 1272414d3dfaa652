/*
 * Stores Model objects in ObjectBox. put reads the entity's fields, writes the four strings in a
 * first native call and the two numeric fields in a second that returns the id, then sets that id
 * on the entity. Property ids are read from Model_, which hands the nested Factory to ObjectBox
 * for creating this cursor within a transaction.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class ModelCursor extends Cursor<Model> {
  /* Properties */

  private final static Model_.ModelIdGetter ID_GETTER = Model_.__ID_GETTER;
  /**
   * Fixed at class load from Model_; modelId is 3 and userPreferencesId is 2.
   */
  private final static int __ID_modelId = Model_.modelId.id;
  private final static int __ID_description = Model_.description.id;
  private final static int __ID_quantity = Model_.quantity.id;
  private final static int __ID_percentage = Model_.percentage.id;
  private final static int __ID_pricesInterval = Model_.pricesInterval.id;
  private final static int __ID_userPreferencesId = Model_.userPreferencesId.id;

  public ModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Model_.__INSTANCE, boxStore);
  }

  @SuppressWarnings("unused")
  @Override
  public final long getId(Model object) {
    return ID_GETTER.getId(object);
  }

  @SuppressWarnings("unused")
  @Override
  public final long put(final Model entity) {
    String modelId = entity.getModelId();
    // Id 0 stands for an empty slot, so a null modelId is not written at all.
    int __id3 = modelId != null ? __ID_modelId : 0;
    String description = entity.getDescription();
    int __id4 = description != null ? __ID_description : 0;
    String quantity = entity.getQuantity();
    int __id5 = quantity != null ? __ID_quantity : 0;
    String pricesInterval = entity.getPricesInterval();
    int __id7 = pricesInterval != null ? __ID_pricesInterval : 0;

    // Flag 1 starts the put; the strings are written before the numeric fields.
    collect400000(cursor, 0, 1,
            __id3, modelId, __id4, description, __id5, quantity, __id7, pricesInterval);

    // writes the remaining properties and returns the entity's id
    long insertedId = collect004000(cursor, entity.getId(), 2,
            __ID_userPreferencesId, entity.getUserPreferencesId(),
            __ID_percentage, entity.getPercentage(),
            0, 0, 0, 0);

    // The final call, flag 2, had widened percentage to long and passed the entity id; an id of 0
    // makes ObjectBox assign one. Setting it here lets a second put of the same object update it.
    entity.setId(insertedId);
    return insertedId;
  }

  static final class Factory implements CursorFactory<Model> {
    @Override
    public Cursor<Model> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ModelCursor(tx, cursor, boxStore);
    }
  }
}
