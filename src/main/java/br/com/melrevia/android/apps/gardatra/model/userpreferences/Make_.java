/*
 * Holds the ObjectBox metadata for Make: the class, seven Property descriptors, the id property,
 * an id reader and the MakeCursor factory. MakeCursor takes its property ids from these fields,
 * and ObjectBox reads them through the EntityInfo methods.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class Make_ implements EntityInfo<Make> {
  public static final Class<Make> __ENTITY_CLASS = Make.class;

  public static final CursorFactory<Make> __CURSOR_FACTORY = new MakeCursor.Factory();

  static final MakeIdGetter __ID_GETTER = new MakeIdGetter();

  /**
   * Must stay above the Property fields: static fields initialize in textual order, and each
   * Property receives this instance, which would still be null if declared later.
   */
  public static final Make_ __INSTANCE = new Make_();

  public static final Property<Make> makeId =
      new Property<Make>(__INSTANCE, 0, 3, String.class, "makeId");

  public static final Property<Make> description =
      new Property<Make>(__INSTANCE, 1, 4, String.class, "description");

  public static final Property<Make> quantity =
      new Property<Make>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final Property<Make> percentage =
      new Property<Make>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final Property<Make> pricesInterval =
      new Property<Make>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  /**
   * Marked as the id by the true flag; ordinal 5 is its position in __ALL_PROPERTIES, while
   * property id 1 is what cursors and queries use.
   */
  public static final Property<Make> id =
      new Property<Make>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final Property<Make> userPreferencesId =
      new Property<Make>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  /**
   * Listed in ordinal order 0 to 6; declaring it after the properties ensures every entry is
   * already set.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Make>[] __ALL_PROPERTIES = new Property[]{
      makeId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final Property<Make> __ID_PROPERTY = id;


  @Override
  public Property<Make>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Make> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Class<Make> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * MakeCursor.getId delegates here, so the entity's id is read only through Make.getId.
   */
  static final class MakeIdGetter implements io.objectbox.internal.IdGetter<Make> {
    public long getId(Make object) {
      return object.getId();
    }
  }

  @Override
  public CursorFactory<Make> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Make> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Returns the same text as __DB_NAME and __ENTITY_NAME, so a rename has to update all three.
   */
  @Override
  public String getDbName() {
    return "Make";
  }

  public static final String __DB_NAME = "Make";

  public static final String __ENTITY_NAME = "Make";

  public static final int __ENTITY_ID = 23;
}
