package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

public final class City_ implements c_2<City> {
  public static final Class<City> __ENTITY_CLASS = City.class;

  public static final b_2<City> __CURSOR_FACTORY = new CityCursor.Factory();

  static final CityIdGetter __ID_GETTER = new CityIdGetter();

  public static final City_ __INSTANCE = new City_();

  public static final h_2<City> cityId =
      new h_2<City>(__INSTANCE, 0, 3, String.class, "cityId");

  public static final h_2<City> description =
      new h_2<City>(__INSTANCE, 1, 4, String.class, "description");

  public static final h_2<City> quantity =
      new h_2<City>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final h_2<City> percentage =
      new h_2<City>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final h_2<City> pricesInterval =
      new h_2<City>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  public static final h_2<City> id =
      new h_2<City>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final h_2<City> userPreferencesId =
      new h_2<City>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final h_2<City>[] __ALL_PROPERTIES = new h_2[]{
      cityId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final h_2<City> __ID_PROPERTY = id;


  @Override
  public h_2<City>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<City> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Class<City> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class CityIdGetter implements io.objectbox.j.c_2<City> {
    public long getId(City object) {
      return object.getId();
    }
  }

  @Override
  public b_2<City> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.j.c_2<City> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "City";
  }

  public static final String __DB_NAME = "City";

  public static final String __ENTITY_NAME = "City";

  public static final int __ENTITY_ID = 29;
}
