/*
 * Describes the Chronology entity to ObjectBox: entity id 31, its names and class, the
 * ChronologyCursor factory, an id getter and four Property fields. ChronologyCursor takes its
 * property ids and its id getter from here. Static initialisers run in text order, so __INSTANCE
 * stays above the Property fields that use it as owner, and __ALL_PROPERTIES below them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Chronology".
 */
public final class Chronology_ implements EntityInfo<Chronology> {

    /**
     * Returns the Chronology's own id for ChronologyCursor.getId and for the runtime.
     */
    static final class ChronologyIdGetter implements IdGetter<Chronology> {
        @Override
        public long getId(Chronology object) {
            return object.getId();
        }
    }

    public static final String __DB_NAME = "Chronology";

    public static final int __ENTITY_ID = 31;

    public static final String __ENTITY_NAME = "Chronology";

    public static final Class<Chronology> __ENTITY_CLASS = Chronology.class;

    public static final CursorFactory<Chronology> __CURSOR_FACTORY = new ChronologyCursor.Factory();

    static final ChronologyIdGetter __ID_GETTER = new ChronologyIdGetter();

    public static final Chronology_ __INSTANCE = new Chronology_();

    /**
     * Ordinal 0 with property id 3. The id field has ordinal 2 but property id 1, and
     * analysisDateId has ordinal 3 but property id 2.
     */
    public static final Property<Chronology> calendarType = new Property<>(__INSTANCE, 0, 3, String.class, "calendarType");

    public static final Property<Chronology> chronologyId = new Property<>(__INSTANCE, 1, 4, String.class, "chronologyId");

    public static final Property<Chronology> id = new Property<>(__INSTANCE, 2, 1, long.class, "id", true, "id");

    public static final Property<Chronology> analysisDateId = new Property<>(__INSTANCE, 3, 2, long.class, "analysisDateId");

    /**
     * Index equals ordinal, from calendarType at 0 to analysisDateId at 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Chronology>[] __ALL_PROPERTIES = new Property[]{
            calendarType,
            chronologyId,
            id,
            analysisDateId
    };

    public static final Property<Chronology> __ID_PROPERTY = id;

    @Override
    public Property<Chronology>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Chronology> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Chronology> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Chronology> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Chronology> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "Chronology";
    }

    /**
     * Returns 31 as a literal, so it has to track __ENTITY_ID.
     */
    public int getEntityId() {
        return 31;
    }

    @Override
    public String getDbName() {
        return "Chronology";
    }
}
