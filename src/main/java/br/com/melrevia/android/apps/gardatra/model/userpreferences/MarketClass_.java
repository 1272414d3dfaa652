/*
 * Supplies ObjectBox with everything it needs about MarketClass: the Java class, seven Property
 * descriptors with ordinals and property ids, the id property, an id reader and the cursor
 * factory. MarketClassCursor reads the property ids straight from these fields, and ObjectBox
 * reaches them through the EntityInfo getters.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class MarketClass_ implements EntityInfo<MarketClass> {
  public static final Class<MarketClass> __ENTITY_CLASS = MarketClass.class;

  public static final CursorFactory<MarketClass> __CURSOR_FACTORY = new MarketClassCursor.Factory();

  static final MarketClassIdGetter __ID_GETTER = new MarketClassIdGetter();

  /**
   * Declared before the properties on purpose: Java initializes statics in order, and each
   * Property below is built with this instance.
   */
  public static final MarketClass_ __INSTANCE = new MarketClass_();

  /**
   * Ordinal 0 and property id 3; the cursor sends 3 for this string, or 0 when it is null.
   */
  public static final Property<MarketClass> marketClassId =
      new Property<MarketClass>(__INSTANCE, 0, 3, String.class, "marketClassId");

  public static final Property<MarketClass> description =
      new Property<MarketClass>(__INSTANCE, 1, 4, String.class, "description");

  public static final Property<MarketClass> quantity =
      new Property<MarketClass>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final Property<MarketClass> percentage =
      new Property<MarketClass>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final Property<MarketClass> pricesInterval =
      new Property<MarketClass>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  /**
   * The id property: ordinal 5, property id 1, and the true flag sets it apart from the others.
   */
  public static final Property<MarketClass> id =
      new Property<MarketClass>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final Property<MarketClass> userPreferencesId =
      new Property<MarketClass>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  /**
   * Entries must follow ordinals 0 to 6, and the array sits after the properties so none of them
   * is still null.
   */
  @SuppressWarnings("unchecked")
  public static final Property<MarketClass>[] __ALL_PROPERTIES = new Property[]{
      marketClassId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final Property<MarketClass> __ID_PROPERTY = id;


  @Override
  public Property<MarketClass>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<MarketClass> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Class<MarketClass> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Lets MarketClassCursor.getId and ObjectBox read the id through MarketClass.getId.
   */
  static final class MarketClassIdGetter implements io.objectbox.internal.IdGetter<MarketClass> {
    public long getId(MarketClass object) {
      return object.getId();
    }
  }

  @Override
  public CursorFactory<MarketClass> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<MarketClass> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "MarketClass";
  }

  public static final String __DB_NAME = "MarketClass";

  public static final String __ENTITY_NAME = "MarketClass";

  /**
   * Identifies the MarketClass type in the store's model; getEntityId returns it.
   */
  public static final int __ENTITY_ID = 26;
}
