/*
 * Describes the Price entity for ObjectBox: class, seven Property descriptors with ordinals and
 * property ids, the id property, an id reader and the PriceCursor factory. PriceCursor reads its
 * property ids from these fields, and ObjectBox uses the EntityInfo getters to reach them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class Price_ implements EntityInfo<Price> {
  public static final Class<Price> __ENTITY_CLASS = Price.class;

  public static final CursorFactory<Price> __CURSOR_FACTORY = new PriceCursor.Factory();

  static final PriceIdGetter __ID_GETTER = new PriceIdGetter();

  /**
   * Must precede the Property fields, since Java initializes statics in textual order and each
   * Property is constructed with this instance.
   */
  public static final Price_ __INSTANCE = new Price_();

  /**
   * Ordinal 0, its index in __ALL_PROPERTIES, and property id 3, which PriceCursor sends when
   * priceId is not null.
   */
  public static final Property<Price> priceId =
      new Property<Price>(__INSTANCE, 0, 3, String.class, "priceId");

  public static final Property<Price> description =
      new Property<Price>(__INSTANCE, 1, 4, String.class, "description");

  public static final Property<Price> quantity =
      new Property<Price>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final Property<Price> percentage =
      new Property<Price>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final Property<Price> pricesInterval =
      new Property<Price>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  /**
   * The true flag marks this as the id property; ordinal 5 differs from property id 1.
   */
  public static final Property<Price> id =
      new Property<Price>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final Property<Price> userPreferencesId =
      new Property<Price>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  /**
   * Ordered by ordinal 0 to 6 and placed after the properties, so every element is already set.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Price>[] __ALL_PROPERTIES = new Property[]{
      priceId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final Property<Price> __ID_PROPERTY = id;


  @Override
  public Property<Price>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Price> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Class<Price> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * PriceCursor.getId delegates here, reading the id via Price.getId.
   */
  static final class PriceIdGetter implements io.objectbox.internal.IdGetter<Price> {
    public long getId(Price object) {
      return object.getId();
    }
  }

  @Override
  public CursorFactory<Price> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Price> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Price";
  }

  public static final String __DB_NAME = "Price";

  public static final String __ENTITY_NAME = "Price";

  /**
   * Identifies the Price type in the store's model; getEntityId returns it.
   */
  public static final int __ENTITY_ID = 24;
}
