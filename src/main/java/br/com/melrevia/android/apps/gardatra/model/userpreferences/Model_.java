/*
 * Gives ObjectBox the Model entity's metadata: the Java class, seven Property descriptors, the id
 * property, an id reader and the ModelCursor factory. ModelCursor uses the property ids defined
 * here, and ObjectBox reads the rest through the EntityInfo methods.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

public final class Model_ implements EntityInfo<Model> {
  public static final Class<Model> __ENTITY_CLASS = Model.class;

  public static final CursorFactory<Model> __CURSOR_FACTORY = new ModelCursor.Factory();

  static final ModelIdGetter __ID_GETTER = new ModelIdGetter();

  /**
   * Each Property below receives this instance, and static fields initialize in textual order, so
   * it must stay declared before them.
   */
  public static final Model_ __INSTANCE = new Model_();

  /**
   * Ordinal 0 matches its index in __ALL_PROPERTIES; 3 is the property id ModelCursor sends for
   * this string.
   */
  public static final Property<Model> modelId =
      new Property<Model>(__INSTANCE, 0, 3, String.class, "modelId");

  public static final Property<Model> description =
      new Property<Model>(__INSTANCE, 1, 4, String.class, "description");

  public static final Property<Model> quantity =
      new Property<Model>(__INSTANCE, 2, 5, String.class, "quantity");

  public static final Property<Model> percentage =
      new Property<Model>(__INSTANCE, 3, 6, int.class, "percentage");

  public static final Property<Model> pricesInterval =
      new Property<Model>(__INSTANCE, 4, 7, String.class, "pricesInterval");

  /**
   * The true flag designates the id property, at ordinal 5 with property id 1.
   */
  public static final Property<Model> id =
      new Property<Model>(__INSTANCE, 5, 1, long.class, "id", true, "id");

  public static final Property<Model> userPreferencesId =
      new Property<Model>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

  /**
   * Keeps the ordinal order 0 to 6 and comes after the properties so that no entry is null.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Model>[] __ALL_PROPERTIES = new Property[]{
      modelId,
      description,
      quantity,
      percentage,
      pricesInterval,
      id,
      userPreferencesId
  };

  public static final Property<Model> __ID_PROPERTY = id;


  @Override
  public Property<Model>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Model> getIdProperty() {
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

  /**
   * ModelCursor.getId calls this, so the id always comes from Model.getId.
   */
  static final class ModelIdGetter implements io.objectbox.internal.IdGetter<Model> {
    public long getId(Model object) {
      return object.getId();
    }
  }

  @Override
  public CursorFactory<Model> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<Model> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Returns the same name as __DB_NAME and __ENTITY_NAME, so all three have to change together.
   */
  @Override
  public String getDbName() {
    return "Model";
  }

  public static final String __DB_NAME = "Model";

  public static final String __ENTITY_NAME = "Model";

  public static final int __ENTITY_ID = 27;
}
