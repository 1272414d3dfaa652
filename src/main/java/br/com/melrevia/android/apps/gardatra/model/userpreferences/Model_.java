package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.c_2;
import io.objectbox.h_2;
import io.objectbox.j.b_2;

public final class Model_ implements c_2<Model> {
  public static final Class<Model> __ENTITY_CLASS = Model.class;

  public static final b_2<Model> __CURSOR_FACTORY = new ModelCursor.Factory();

  static final ModelIdGetter __ID_GETTER = new ModelIdGetter();

  public static final Model_ __INSTANCE = new Model_();

  public static final h_2<Model> modelId =
      new h_2<Model>(__INSTANCE, 0, 3, String.class, "modelId");

  public static final h_2<Model> description =
      new h_2<Model>(__INSTANCE, 1, 4, String.class, "description");

  public static final h_2<Model> quantity =
      new h_2<Model>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final h_2<Model> percentage =
      new h_2<Model>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final h_2<Model> pricesInterval =
      new h_2<Model>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  public static final h_2<Model> id =
      new h_2<Model>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final h_2<Model> userPreferencesId =
      new h_2<Model>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  @SuppressWarnings("unchecked")
  public static final h_2<Model>[] __ALL_PROPERTIES = new h_2[]{
      modelId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final h_2<Model> __ID_PROPERTY = id;


  @Override
  public h_2<Model>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public h_2<Model> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Class<Model> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class ModelIdGetter implements io.objectbox.j.c_2<Model> {
    public long getId(Model object) {
      return object.getId();
    }
  }

  @Override
  public b_2<Model> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.j.c_2<Model> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Model";
  }

  public static final String __DB_NAME = "Model";

  public static final String __ENTITY_NAME = "Model";

  public static final int __ENTITY_ID = 27;
}
