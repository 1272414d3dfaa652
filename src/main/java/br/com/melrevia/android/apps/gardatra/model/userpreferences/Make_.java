package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

public final class Make_ implements c_2<Make> {
  public static final Class<Make> __ENTITY_CLASS = Make.class;

  public static final b_2<Make> __CURSOR_FACTORY = new MakeCursor.Factory();

  static final MakeIdGetter __ID_GETTER = new MakeIdGetter();

  public static final Make_ __INSTANCE = new Make_();

  public static final h_2<Make> makeId =
      new h_2<Make>(__INSTANCE, 0, 3, String.class, "makeId");

  public static final h_2<Make> description =
      new h_2<Make>(__INSTANCE, 1, 4, String.class, "description");

  public static final h_2<Make> quantity =
      new h_2<Make>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final h_2<Make> percentage =
      new h_2<Make>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final h_2<Make> pricesInterval =
      new h_2<Make>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  public static final h_2<Make> id =
      new h_2<Make>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final h_2<Make> userPreferencesId =
      new h_2<Make>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final h_2<Make>[] __ALL_PROPERTIES = new h_2[]{
      makeId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final h_2<Make> __ID_PROPERTY = id;


  @Override
  public h_2<Make>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<Make> getIdProperty() {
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

  static final class MakeIdGetter implements io.objectbox.j.c_2<Make> {
    public long getId(Make object) {
      return object.getId();
    }
  }

  @Override
  public b_2<Make> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.j.c_2<Make> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Make";
  }

  public static final String __DB_NAME = "Make";

  public static final String __ENTITY_NAME = "Make";

  public static final int __ENTITY_ID = 23;
}
