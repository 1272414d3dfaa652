/*
 * Describes the Picture entity to the ObjectBox store: entity id 6, five properties with their
 * ordinals and stored property ids, the id property, and the cursor factory and id getter that
 * PictureCursor relies on. The shared __INSTANCE is created before the properties so each can be
 * bound to it, and __ALL_PROPERTIES must list them in ordinal order.
 */
package br.com.melrevia.android.apps.gardatra.model;

import br.com.melrevia.android.apps.gardatra.model.converter.UploadStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/** Properties for entity "Picture". Can be used for QueryBuilder and for referencing DB names. */
public final class Picture_ implements EntityInfo<Picture> {
  public static final String __DB_NAME = "Picture";

  /**
   * getEntityId also returns 6 as a literal; keep the two equal.
   */
  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "Picture";

  public static final Class<Picture> __ENTITY_CLASS = Picture.class;

  public static final io.objectbox.internal.CursorFactory<Picture> __CURSOR_FACTORY = new PictureCursor.Factory();

  /** ID getter shared with the cursor. */
  static final PictureIdGetter __ID_GETTER = new PictureIdGetter();

  public static final Picture_ __INSTANCE = new Picture_();

  /**
   * Ordinal 0 and property id 1, flagged true as the object id; PictureCursor passes its value as
   * the put key, not in a field slot.
   */
  public static final Property<Picture> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Picture> pictureId = new Property<>(__INSTANCE, 1, 2, String.class, "pictureId");

  public static final Property<Picture> order = new Property<>(__INSTANCE, 2, 3, int.class, "order");

  /**
   * Stored as a String column; UploadStatusConverter maps the UploadStatus field to and from it,
   * and PictureCursor calls the converter only for non-null values.
   */
  public static final Property<Picture> uploadStatus =
      new Property<>(__INSTANCE, 3, 6, String.class, "uploadStatus", false, "uploadStatus", UploadStatusConverter.class, UploadStatus.class);

  /**
   * Ordinal 4 but property id 5, while uploadStatus at ordinal 3 has id 6: ids follow the stored
   * model, not field order.
   */
  public static final Property<Picture> dealId = new Property<>(__INSTANCE, 4, 5, String.class, "dealId");

  @SuppressWarnings("unchecked")
  public static final Property<Picture>[] __ALL_PROPERTIES = new Property[]{
      id,
      pictureId,
      order,
      uploadStatus,
      dealId
  };

  public static final Property<Picture> __ID_PROPERTY = id;

  public Class<Picture> getEntityClass() {
    return Picture.class;
  }

  public int getEntityId() {
    return 6;
  }

  public String getEntityName() {
    return "Picture";
  }

  @SuppressWarnings("unchecked")
  public Property<Picture>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Picture> getIdProperty() {
    return __ID_PROPERTY;
  }

  public String getDbName() {
    return "Picture";
  }

  public io.objectbox.internal.CursorFactory<Picture> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  public io.objectbox.internal.IdGetter<Picture> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads the id from Picture.getId; PictureCursor.getId delegates here through __ID_GETTER.
   */
  static final class PictureIdGetter implements io.objectbox.internal.IdGetter<Picture> {
    @Override
    public long getId(Picture object) {
      return object.getId();
    }
  }
}
