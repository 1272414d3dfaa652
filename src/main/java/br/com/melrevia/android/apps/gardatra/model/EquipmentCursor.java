/*
 * Writes Equipment objects into the ObjectBox store. The nested Factory builds one cursor per
 * transaction. Property ids are read once from Equipment_ into static fields. put flattens one
 * entity into a single native collect call, first turning the category and segment values into
 * strings through their converters. The id returned by the store is written back onto the entity.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.EquipmentCategoryConverter;
import br.com.melrevia.android.apps.gardatra.model.converter.SegmentConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Equipment}.
 */
public final class EquipmentCursor extends Cursor<Equipment> {
    /**
     * Each cursor holds its own converter instances, used only in put to turn EquipmentCategory
     * and Segment values into the strings stored in the database.
     */
    private final EquipmentCategoryConverter equipmentCategoryConverter = new EquipmentCategoryConverter();
    private final SegmentConverter segmentConverter = new SegmentConverter();

    static final class Factory implements CursorFactory<Equipment> {
        @Override
        public Cursor<Equipment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EquipmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final int __ID_name = Equipment_.name.id;
    private static final int __ID_equipmentCategory = Equipment_.equipmentCategory.id;
    private static final int __ID_catalogAvailability = Equipment_.catalogAvailability.id;
    private static final int __ID_segment = Equipment_.segment.id;

    private static final Equipment_.EquipmentIdGetter ID_GETTER = Equipment_.__ID_GETTER;


    public EquipmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Equipment_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Equipment entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Equipment entity) {
        String name = entity.getName();
        // A null name is sent with property id 0, the same marker the call uses for its unused
        // slots, so that slot carries no value.
        int __id_name = name != null ? __ID_name : 0;

        EquipmentCategory equipmentCategory = entity.getEquipmentCategory();
        int __id_equipmentCategory = equipmentCategory != null ? __ID_equipmentCategory : 0;
        // The converter runs only for a non-null category, so it never receives null from here; a
        // null category goes out as id 0 with a null string.
        String __converted_equipmentCategory = __id_equipmentCategory != 0 ? equipmentCategoryConverter.convertToDatabaseValue(equipmentCategory) : null;

        Segment segment = entity.getSegment();
        int __id_segment = segment != null ? __ID_segment : 0;
        String __converted_segment = __id_segment != 0 ? segmentConverter.convertToDatabaseValue(segment) : null;

        // catalogAvailability is stored as a number, true as 1 and false as 0. The trailing zero
        // pairs fill slots this entity has no fields for. Passing entity.getId() as the key lets
        // an existing record be replaced, and the id that comes back is set on the entity before
        // returning.
        long id = collect313311(cursor, entity.getId(), 3, __id_name, name, __id_equipmentCategory, __converted_equipmentCategory, __id_segment, __converted_segment, 0, null, __ID_catalogAvailability, entity.getCatalogAvailability() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }
}
