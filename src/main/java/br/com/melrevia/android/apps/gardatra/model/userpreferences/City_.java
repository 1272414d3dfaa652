/*
 * Describes the City entity to ObjectBox: its Java class, its seven stored properties with their
 * ordinals and property ids, which property is the id, how to read an object's id, and which
 * cursor factory to use. ObjectBox reaches these static fields through the EntityInfo methods
 * below, and the City cursor reads its property ids from here when writing objects.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class City_ implements EntityInfo<City> {
  public static final Class<City> __ENTITY_CLASS = City.class;

  public static final CursorFactory<City> __CURSOR_FACTORY = new CityCursor.Factory();

  static final CityIdGetter __ID_GETTER = new CityIdGetter();

  /**
   * Has to be initialized before the Property fields, because Java runs static initializers top to
   * bottom and each Property is built with this instance; placed lower, they would all get null.
   */
  public static final City_ __INSTANCE = new City_();

  /**
   * The second argument is the ordinal, equal to the property's index in __ALL_PROPERTIES, and the
   * third is the property id; cityId is index 0 with id 3.
   */
  public static final Property<City> cityId =
      new Property<City>(__INSTANCE, 0, 3, String.class, "cityId");

  public static final Property<City> description =
      new Property<City>(__INSTANCE, 1, 4, String.class, "description");

  public static final Property<City> quantity =
      new Property<City>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final Property<City> percentage =
      new Property<City>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final Property<City> pricesInterval =
      new Property<City>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  /**
   * The true flag marks the id property; its ordinal is 5 but its property id is 1, so ordinal and
   * id need not match.
   */
  public static final Property<City> id =
      new Property<City>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final Property<City> userPreferencesId =
      new Property<City>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final Property<City>[] __ALL_PROPERTIES = new Property[]{
      cityId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final Property<City> __ID_PROPERTY = id;


  @Override
  public Property<City>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<City> getIdProperty() {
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

  static final class CityIdGetter implements io.objectbox.internal.IdGetter<City> {
    public long getId(City object) {
      return object.getId();
    }
  }

  @Override
  public CursorFactory<City> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<City> getIdGetter() {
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
