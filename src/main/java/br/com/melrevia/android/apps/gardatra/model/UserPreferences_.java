/*
 * Describes the UserPreferences entity to the ObjectBox runtime: its name, entity id, class,
 * cursor factory, id getter and one Property per stored field. Each Property pairs an ordinal,
 * which is its position in __ALL_PROPERTIES, with a property id that cursors use to address the
 * value in the store. Static initializers run in text order, so __INSTANCE has to stay above the
 * Property fields that take it as owner, and __ALL_PROPERTIES below them; moving them would leave
 * nulls behind. The getters hand back these shared statics or the same literals.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.InterestLevelTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserPreferences".
 */
public final class UserPreferences_ implements EntityInfo<UserPreferences> {

    public static final String __DB_NAME = "UserPreferences";

    /**
     * Entity id 22 names this entity in the store's model; getEntityId returns the literal rather
     * than reading this field, so the two must change together.
     */
    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "UserPreferences";

    public static final Class<UserPreferences> __ENTITY_CLASS = UserPreferences.class;

    public static final CursorFactory<UserPreferences> __CURSOR_FACTORY = new UserPreferencesCursor.Factory();

    static final UserPreferencesIdGetter __ID_GETTER = new UserPreferencesIdGetter();

    public final static UserPreferences_ __INSTANCE = new UserPreferences_();

    /**
     * Ordinal 0 and property id 2. Ordinals follow the order of __ALL_PROPERTIES while property
     * ids use their own numbering, so id 1 belongs to the id field at ordinal 8.
     */
    public final static Property<UserPreferences> message = new Property<>(__INSTANCE, 0, 2, String.class, "message");

    public final static Property<UserPreferences> mostSearchedModel = new Property<>(__INSTANCE, 1, 3, String.class, "mostSearchedModel");

    public final static Property<UserPreferences> mostSearchedPrice = new Property<>(__INSTANCE, 2, 4, String.class, "mostSearchedPrice");

    public final static Property<UserPreferences> mostSearchedCategory = new Property<>(__INSTANCE, 3, 5, String.class, "mostSearchedCategory");

    public final static Property<UserPreferences> mostSearchedColor = new Property<>(__INSTANCE, 4, 6, String.class, "mostSearchedColor");

    /**
     * Kept in the store as an int but exposed as InterestLevelType, with
     * InterestLevelTypeConverter translating between the two; false marks it as not the id, and
     * the repeated name is its database name.
     */
    public final static Property<UserPreferences>
            interestLevel = new Property<>(__INSTANCE, 5, 10, int.class, "interestLevel", false, "interestLevel", InterestLevelTypeConverter.class, InterestLevelType.class);

    public final static Property<UserPreferences> showMostSearched = new Property<>(__INSTANCE, 6, 8, boolean.class, "showMostSearched");

    public final static Property<UserPreferences> referenceDateAnalysis = new Property<>(__INSTANCE, 7, 9, String.class, "referenceDateAnalysis");

    /**
     * The true flag makes this long the entity's id property, the one __ID_PROPERTY and
     * getIdProperty return.
     */
    public final static Property<UserPreferences> id = new Property<>(__INSTANCE, 8, 1, long.class, "id", true, "id");

    public final static Property<UserPreferences> leadId = new Property<>(__INSTANCE, 9, 11, long.class, "leadId");

    /**
     * Each property sits at the index equal to its ordinal, from message at 0 to leadId at 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserPreferences>[] __ALL_PROPERTIES = new Property[]{
            message,
            mostSearchedModel,
            mostSearchedPrice,
            mostSearchedCategory,
            mostSearchedColor,
            interestLevel,
            showMostSearched,
            referenceDateAnalysis,
            id,
            leadId
    };

    public final static Property<UserPreferences> __ID_PROPERTY = id;

    @Override
    public Property<UserPreferences>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<UserPreferences> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UserPreferences> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserPreferences> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "UserPreferences";
    }

    @Override
    public Class<UserPreferences> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return 22;
    }

    public String getEntityName() {
        return "UserPreferences";
    }

    /**
     * Supplies an entity's id by calling its getId, and is what getIdGetter hands to the runtime.
     */
    static final class UserPreferencesIdGetter implements IdGetter<UserPreferences> {

        @Override
        public long getId(UserPreferences object) {
            return object.getId();
        }
    }
}
