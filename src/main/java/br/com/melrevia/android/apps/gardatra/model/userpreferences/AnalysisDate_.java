/*
 * Holds the ObjectBox metadata for AnalysisDate: entity id 25, the database name, the entity
 * class, the factory that builds AnalysisDateCursor, the id getter and one Property per field.
 * AnalysisDateCursor reads its property ids from here and gets ids through __ID_GETTER. Every
 * static is built in text order, so __INSTANCE has to stay above the Property fields that take it
 * as owner, and __ALL_PROPERTIES below them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AnalysisDate".
 */
public final class AnalysisDate_ implements EntityInfo<AnalysisDate> {

    /**
     * Returns the entity's own id; AnalysisDateCursor.getId delegates to it.
     */
    static final class AnalysisDateIdGetter implements IdGetter<AnalysisDate> {
        @Override
        public long getId(AnalysisDate object) {
            return object.getId();
        }
    }

    public static final String __DB_NAME = "AnalysisDate";

    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "AnalysisDate";

    public static final Class<AnalysisDate> __ENTITY_CLASS = AnalysisDate.class;

    public static final CursorFactory<AnalysisDate> __CURSOR_FACTORY = new AnalysisDateCursor.Factory();

    static final AnalysisDateIdGetter __ID_GETTER = new AnalysisDateIdGetter();

    public static final AnalysisDate_ __INSTANCE = new AnalysisDate_();

    /**
     * Ordinal 0 with property id 3. Ordinals match positions in __ALL_PROPERTIES, while ids are
     * the numbers the cursor sends with each value, so ids 1 and 2 go to id and userPreferencesId
     * at ordinals 8 and 9.
     */
    public static final Property<AnalysisDate> year = new Property<>(__INSTANCE, 0, 3, int.class, "year");

    public static final Property<AnalysisDate> month = new Property<>(__INSTANCE, 1, 4, String.class, "month");

    public static final Property<AnalysisDate> dayOfMonth = new Property<>(__INSTANCE, 2, 5, int.class, "dayOfMonth");

    public static final Property<AnalysisDate> dayOfWeek = new Property<>(__INSTANCE, 3, 6, String.class, "dayOfWeek");

    public static final Property<AnalysisDate> era = new Property<>(__INSTANCE, 4, 7, String.class, "era");

    public static final Property<AnalysisDate> dayOfYear = new Property<>(__INSTANCE, 5, 8, int.class, "dayOfYear");

    /**
     * A boolean property, which AnalysisDateCursor writes as 1 for true and 0 for false.
     */
    public static final Property<AnalysisDate> leapYear = new Property<>(__INSTANCE, 6, 9, boolean.class, "leapYear");

    public static final Property<AnalysisDate> monthValue = new Property<>(__INSTANCE, 7, 10, int.class, "monthValue");

    public static final Property<AnalysisDate> id = new Property<>(__INSTANCE, 8, 1, long.class, "id", true, "id");

    /**
     * A plain long, not marked as the id, that the cursor writes in a long slot on each put.
     */
    public static final Property<AnalysisDate> userPreferencesId = new Property<>(__INSTANCE, 9, 2, long.class, "userPreferencesId");

    /**
     * Each entry sits at the index equal to its ordinal, from year at 0 through userPreferencesId
     * at 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AnalysisDate>[] __ALL_PROPERTIES = new Property[]{
            year,
            month,
            dayOfMonth,
            dayOfWeek,
            era,
            dayOfYear,
            leapYear,
            monthValue,
            id,
            userPreferencesId
    };

    public static final Property<AnalysisDate> __ID_PROPERTY = id;

    @Override
    public Property<AnalysisDate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AnalysisDate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AnalysisDate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AnalysisDate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<AnalysisDate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "AnalysisDate";
    }

    /**
     * Returns the literal 25 rather than __ENTITY_ID, so the two must change together.
     */
    public int getEntityId() {
        return 25;
    }

    @Override
    public String getDbName() {
        return "AnalysisDate";
    }
}
