package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

public final class MarketClass_ implements c_2<MarketClass> {
  public static final Class<MarketClass> __ENTITY_CLASS = MarketClass.class;

  public static final b_2<MarketClass> __CURSOR_FACTORY = new MarketClassCursor.Factory();

  static final MarketClassIdGetter __ID_GETTER = new MarketClassIdGetter();

  public static final MarketClass_ __INSTANCE = new MarketClass_();

  public static final h_2<MarketClass> marketClassId =
      new h_2<MarketClass>(__INSTANCE, 0, 3, String.class, "marketClassId");

  public static final h_2<MarketClass> description =
      new h_2<MarketClass>(__INSTANCE, 1, 4, String.class, "description");

  public static final h_2<MarketClass> quantity =
      new h_2<MarketClass>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final h_2<MarketClass> percentage =
      new h_2<MarketClass>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final h_2<MarketClass> pricesInterval =
      new h_2<MarketClass>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  public static final h_2<MarketClass> id =
      new h_2<MarketClass>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final h_2<MarketClass> userPreferencesId =
      new h_2<MarketClass>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final h_2<MarketClass>[] __ALL_PROPERTIES = new h_2[]{
      marketClassId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final h_2<MarketClass> __ID_PROPERTY = id;


  @Override
  public h_2<MarketClass>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<MarketClass> getIdProperty() {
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

  static final class MarketClassIdGetter implements io.objectbox.j.c_2<MarketClass> {
    public long getId(MarketClass object) {
      return object.getId();
    }
  }

  @Override
  public b_2<MarketClass> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.j.c_2<MarketClass> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "MarketClass";
  }

  public static final String __DB_NAME = "MarketClass";

  public static final String __ENTITY_NAME = "MarketClass";

  public static final int __ENTITY_ID = 26;
}
