package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

public final class Price_ implements c_2<Price> {
  public static final Class<Price> __ENTITY_CLASS = Price.class;

  public static final b_2<Price> __CURSOR_FACTORY = new PriceCursor.Factory();

  static final PriceIdGetter __ID_GETTER = new PriceIdGetter();

  public static final Price_ __INSTANCE = new Price_();

  public static final h_2<Price> priceId =
      new h_2<Price>(__INSTANCE, 0, 3, String.class, "priceId");

  public static final h_2<Price> description =
      new h_2<Price>(__INSTANCE, 1, 4, String.class, "description");

  public static final h_2<Price> quantity =
      new h_2<Price>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final h_2<Price> percentage =
      new h_2<Price>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final h_2<Price> pricesInterval =
      new h_2<Price>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  public static final h_2<Price> id =
      new h_2<Price>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final h_2<Price> userPreferencesId =
      new h_2<Price>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final h_2<Price>[] __ALL_PROPERTIES = new h_2[]{
      priceId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final h_2<Price> __ID_PROPERTY = id;


  @Override
  public h_2<Price>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<Price> getIdProperty() {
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

  static final class PriceIdGetter implements io.objectbox.j.c_2<Price> {
    public long getId(Price object) {
      return object.getId();
    }
  }

  @Override
  public b_2<Price> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.j.c_2<Price> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Price";
  }

  public static final String __DB_NAME = "Price";

  public static final String __ENTITY_NAME = "Price";

  public static final int __ENTITY_ID = 24;
}
