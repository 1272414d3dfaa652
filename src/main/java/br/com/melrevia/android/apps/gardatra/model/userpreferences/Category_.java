/*
 * Gives the ObjectBox runtime the metadata for Category: entity id 32, its names and class, a
 * factory for CategoryCursor, an id getter and a Property for each of seven fields. CategoryCursor
 * reads each Property's id and uses the shared __ID_GETTER. Static fields initialise top to
 * bottom, so __INSTANCE has to come before the Property fields that take it as owner, and
 * __ALL_PROPERTIES after them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Category".
 */
public final class Category_ implements EntityInfo<Category> {

    /**
     * Reads the id from the Category itself; CategoryCursor.getId calls it.
     */
    static final class CategoryIdGetter implements IdGetter<Category> {
        @Override
        public long getId(Category object) {
            return object.getId();
        }
    }

    public static final String __DB_NAME = "Category";

    public static final int __ENTITY_ID = 32;

    public static final String __ENTITY_NAME = "Category";

    public static final Class<Category> __ENTITY_CLASS = Category.class;

    public static final CursorFactory<Category> __CURSOR_FACTORY = new CategoryCursor.Factory();

    static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();

    public static final Category_ __INSTANCE = new Category_();

    /**
     * Ordinal 0 with property id 3. Ordinals follow __ALL_PROPERTIES and ids are what the cursor
     * sends, so id 1 is the id field at ordinal 5.
     */
    public static final Property<Category> categoryId = new Property<>(__INSTANCE, 0, 3, String.class, "categoryId");

    public static final Property<Category> description = new Property<>(__INSTANCE, 1, 4, String.class, "description");

    public static final Property<Category> quantity = new Property<>(__INSTANCE, 2, 5, String.class, "quantity");

    /**
     * Kept as an int, while quantity and pricesInterval are kept as strings.
     */
    public static final Property<Category> percentage = new Property<>(__INSTANCE, 3, 6, int.class, "percentage");

    public static final Property<Category> pricesInterval = new Property<>(__INSTANCE, 4, 7, String.class, "pricesInterval");

    /**
     * The true flag makes this the id property, the one getIdProperty returns.
     */
    public static final Property<Category> id = new Property<>(__INSTANCE, 5, 1, long.class, "id", true, "id");

    public static final Property<Category> userPreferencesId = new Property<>(__INSTANCE, 6, 2, long.class, "userPreferencesId");

    @SuppressWarnings("unchecked")
    public static final Property<Category>[] __ALL_PROPERTIES = new Property[]{
            categoryId,
            description,
            quantity,
            percentage,
            pricesInterval,
            id,
            userPreferencesId
    };

    public static final Property<Category> __ID_PROPERTY = id;

    @Override
    public Property<Category>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Category> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Category> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Category> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Category> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "Category";
    }

    /**
     * Returns the literal 32, which has to match __ENTITY_ID.
     */
    public int getEntityId() {
        return 32;
    }

    @Override
    public String getDbName() {
        return "Category";
    }
}
